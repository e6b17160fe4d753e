/*
 * Groups the marker's root View, its round and background ImageViews and the AMap MarkerOptions in
 * one holder. The getters return the same instances that were set, so changing them changes the
 * live views.
 */
package com.jaldelor.moumoulook.model.vo;

import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.model.MarkerOptions;
import com.jaldelor.moumoulook.view.widget.XCRoundImageView;

/**
 * The views of one map marker, kept so its picture can be replaced once loaded.
 */
public class MarkerView {
    /**
     * Fields start null, and each getter returns null until its setter has run, so all views are
     * set before any is used.
     */
    private XCRoundImageView imageView;
    private ImageView imageViewBg;
    private MarkerOptions markerOption;
    private View view;

    public XCRoundImageView getImageView() {
        return imageView;
    }

    public void setImageView(XCRoundImageView imageView) {
        this.imageView = imageView;
    }

    public void setImageViewBg(ImageView imageViewBg) {
        this.imageViewBg = imageViewBg;
    }

    public MarkerOptions getMarkerOption() {
        return markerOption;
    }

    public void setMarkerOption(MarkerOptions markerOption) {
        this.markerOption = markerOption;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
