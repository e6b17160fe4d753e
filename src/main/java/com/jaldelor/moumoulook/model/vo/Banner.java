/*
 * Pairs two lists, one of BannerBean entries and one of BannerBeanUp entries; both start null, and
 * each setter keeps the very list it is given, so later changes to that list show through the
 * getter.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The home page's banner pictures and icon row.
 */
public class Banner implements Serializable {
    private List<BannerBean> listBanner;
    private List<BannerBeanUp> listIcon;

    public List<BannerBean> getListBanner() {
        return listBanner;
    }

    public void setListBanner(List<BannerBean> listBanner) {
        this.listBanner = listBanner;
    }

    public List<BannerBeanUp> getListIcon() {
        return listIcon;
    }

    public void setListIcon(List<BannerBeanUp> listIcon) {
        this.listIcon = listIcon;
    }
}
