// Stand-in for the Maps SDK v3 beta's com.google.android.libraries.maps.CameraUpdateFactory.
package com.google.android.libraries.maps;

import com.google.android.libraries.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
