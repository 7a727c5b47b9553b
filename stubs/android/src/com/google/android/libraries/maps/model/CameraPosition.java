// Stand-in for the Maps SDK v3 beta's com.google.android.libraries.maps.model.CameraPosition.
package com.google.android.libraries.maps.model;

/**
 * Unlike the SDK class, holds no tilt or bearing.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
