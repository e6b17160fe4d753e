/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not usable here): a marker on the map (kept by
 * the map, not drawn).
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

import java.util.ArrayList;

public class Marker {
    private final AMap map;
    private LatLng position;
    private final String title;
    private final ArrayList<BitmapDescriptor> icons = new ArrayList<>();

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        if (options.icon != null) {
            icons.add(options.icon);
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public void setIcon(BitmapDescriptor icon) {
        icons.clear();
        icons.add(icon);
    }

    public void setZIndex(float zIndex) {
    }

    public void setVisible(boolean visible) {
    }

    /** Pins the marker to a screen point: its position becomes the map point under it. */
    public void setPositionByPixels(int x, int y) {
        position = map.getProjection().fromScreenLocation(new android.graphics.Point(x, y));
    }

    public void setAnimation(Animation animation) {
    }

    /** Markers are not drawn, so there is nothing to animate. */
    public void startAnimation() {
    }

    public void remove() {
        map.removeMarker(this);
    }
}
