/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not usable here): the source of the "my
 * location" layer; the map activates it when that layer is enabled.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
