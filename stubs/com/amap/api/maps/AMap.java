/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap is served, but it renders through native libraries
 * that cannot load here). The map keeps its camera and markers without drawing them: camera moves are
 * reported to the camera listener on the main looper, enabling "my location" activates the location
 * source, and the loaded callback comes once after MapView.onCreate. A tap on a marker (within 20 px)
 * goes to the marker-click listener.
 */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera and a list of markers but draws nothing. moveCamera stores the new position at
 * once and tells the camera listener later, through a post to the main looper, calling
 * onCameraChange and onCameraChangeFinish back to back. MapView passes touches in: a release
 * within 10 px of the press is a tap, tried on markers newest first within 20 px and then as a map
 * click. A longer drag recentres the camera.
 */
public class AMap {
    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.908692, 116.397477), 10);
    private LocationSource locationSource;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapTouchListener mapTouchListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        final CameraPosition position = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(position);
                    cameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            // Locations given to this listener are discarded, so no my-location dot appears,
            // unlike the SDK's map, which shows one.
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(android.location.Location location) {
                    // The my-location dot is not drawn.
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * The listener is dropped here, unlike the SDK, which calls it when a marker's info window is
     * tapped. The drag listener and the info window adapter below are ignored in the same way.
     */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    void loaded() {
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    /** A drag pans the map under the finger; a tap is a map click. */
    void touch(MotionEvent event, float downX, float downY) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return;
        }
        Projection projection = getProjection();
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
            for (int i = markers.size() - 1; i >= 0 && markerClickListener != null; i--) {
                Marker marker = markers.get(i);
                android.graphics.Point at = marker.getPosition() == null ? null : projection.toScreenLocation(marker.getPosition());
                if (at != null && Math.hypot(at.x - event.getX(), at.y - event.getY()) <= 20
                        && markerClickListener.onMarkerClick(marker)) {
                    return;
                }
            }
            if (mapClickListener != null) {
                mapClickListener.onMapClick(projection.fromScreenLocation(new android.graphics.Point((int) event.getX(), (int) event.getY())));
            }
            return;
        }
        LatLng target = projection.fromScreenLocation(new android.graphics.Point(
                (int) (mapView.getWidth() / 2 - dx), (int) (mapView.getHeight() / 2 - dy)));
        moveCamera(CameraUpdateFactory.newLatLngZoom(target, camera.zoom));
    }
}
