// Stand-in for the Maps SDK v3 beta's com.google.android.libraries.maps.model.MarkerOptions.
package com.google.android.libraries.maps.model;

/**
 * Only position, flat and title are kept; the SDK class also has icon, snippet and more.
 */
public final class MarkerOptions {

    private LatLng position;
    private boolean flat;
    private String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isFlat() {
        return flat;
    }

    public String getTitle() {
        return title;
    }
}
