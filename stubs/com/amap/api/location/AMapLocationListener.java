/*
 * Stand-in for the AMap location SDK (com.amap.api:location, not usable here): receives position fixes.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
