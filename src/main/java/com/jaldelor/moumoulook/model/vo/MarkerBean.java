/*
 * Serializable holder for an ArrayList of MarkerInfo entries. The field and both accessors use the
 * concrete ArrayList type, so the setter needs an ArrayList and will not take any other List.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class MarkerBean implements Serializable {
    private ArrayList<MarkerInfo> infoArrayList;

    public ArrayList<MarkerInfo> getInfoArrayList() {
        return infoArrayList;
    }

    public void setInfoArrayList(ArrayList<MarkerInfo> infoArrayList) {
        this.infoArrayList = infoArrayList;
    }
}
