/*
 * Wraps one HomeAdBean, stored under the name homePageAwardVo, as the payload of a BaseBean
 * response.
 */
package com.jaldelor.moumoulook.model.vo;

public class HomeAdBeans extends BaseBean {
            private  HomeAdBean homePageAwardVo;

    public HomeAdBean getHomePageAwardVo() {
        return homePageAwardVo;
    }

    public void setHomePageAwardVo(HomeAdBean homePageAwardVo) {
        this.homePageAwardVo = homePageAwardVo;
    }
}
