/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not usable here): moves a marker towards a point.
 */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {

    public TranslateAnimation(LatLng target) {
    }
}
