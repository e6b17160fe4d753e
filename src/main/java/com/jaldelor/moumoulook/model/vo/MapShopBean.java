/*
 * Extends ResultBean with a list of MapMarkerInfo markers and an authenticationVos string.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class MapShopBean extends ResultBean {
    /**
     * markerInfoList has package access instead of private, so classes in this package can read or
     * replace it without going through the accessors.
     */
    List<MapMarkerInfo> markerInfoList;
    private String authenticationVos;

    public List<MapMarkerInfo> getMarkerInfoList() {
        return markerInfoList;
    }

    public void setMarkerInfoList(List<MapMarkerInfo> markerInfoList) {
        this.markerInfoList = markerInfoList;
    }

    public String getAuthenticationVos() {
        return authenticationVos;
    }

    public void setAuthenticationVos(String authenticationVos) {
        this.authenticationVos = authenticationVos;
    }
}
