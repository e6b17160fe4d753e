/*
 * Wraps one HomeShareBean, held under the name shareHomePageAwardVo, as the payload of a BaseBean
 * response. It is null until set.
 */
package com.jaldelor.moumoulook.model.vo;

public class HomeShareBeans extends BaseBean {
            private HomeShareBean shareHomePageAwardVo;

    public HomeShareBean getShareHomePageAwardVo() {
        return shareHomePageAwardVo;
    }

    public void setShareHomePageAwardVo(HomeShareBean shareHomePageAwardVo) {
        this.shareHomePageAwardVo = shareHomePageAwardVo;
    }
}
