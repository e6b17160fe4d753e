/*
 * Combines follow and fan results on top of ResultBean, with a list and a count for each side. The
 * counts are set separately from the lists, so followsCount need not equal followsConfig.size()
 * and fansCount need not equal fansConfig.size(). Nothing here keeps them in step.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class FansBeans extends ResultBean {

    private List<FollowsBean> followsConfig;
    private int followsCount;
    private List<FansBean> fansConfig;
    private int fansCount;

    public List<FollowsBean> getFollowsConfig() {
        return followsConfig;
    }

    public void setFollowsConfig(List<FollowsBean> followsConfig) {
        this.followsConfig = followsConfig;
    }

    public int getFollowsCount() {
        return followsCount;
    }

    public void setFollowsCount(int followsCount) {
        this.followsCount = followsCount;
    }

    public List<FansBean> getFansConfig() {
        return fansConfig;
    }

    public void setFansConfig(List<FansBean> fansConfig) {
        this.fansConfig = fansConfig;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }
}
