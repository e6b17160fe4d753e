/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not usable here): a marker animation (markers are
 * not drawn, so it is only configured).
 */
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public class Animation {

    public void setDuration(long duration) {
    }

    public void setInterpolator(Interpolator interpolator) {
    }
}
