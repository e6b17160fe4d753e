/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not usable here): map point <-> screen pixel, a
 * flat projection around the camera target (256 px per 360 degrees at zoom 0).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, camera.zoom) / 360;
    }

    public Point toScreenLocation(LatLng latLng) {
        int x = (int) Math.round(width / 2.0 + (latLng.longitude - camera.target.longitude) * pixelsPerDegree());
        int y = (int) Math.round(height / 2.0 - (latLng.latitude - camera.target.latitude) * pixelsPerDegree());
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(camera.target.latitude - (point.y - height / 2.0) / pixelsPerDegree(),
                camera.target.longitude + (point.x - width / 2.0) / pixelsPerDegree());
    }
}
