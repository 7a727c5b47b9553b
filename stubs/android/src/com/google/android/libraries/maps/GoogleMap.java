// Stand-in for the Maps SDK v3 beta's com.google.android.libraries.maps.GoogleMap: keeps the markers
// added, the camera position moved to and the map style; draws nothing.
package com.google.android.libraries.maps;

import com.google.android.libraries.maps.model.CameraPosition;
import com.google.android.libraries.maps.model.MapStyleOptions;
import com.google.android.libraries.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private MapStyleOptions mapStyle;

    GoogleMap() {
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /** The options of every marker added, in order. */
    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    /** The last position moved to, or null before any move. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMapStyle(MapStyleOptions style) {
        mapStyle = style;
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }
}
