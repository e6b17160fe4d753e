/*
 * Stand-in for the AMap search SDK (com.amap.api:search, not usable here): "what is at this point".
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
    }
}
