// Stand-in for the Maps SDK v3 beta's com.google.android.libraries.maps.CameraUpdate: the camera
// position to move to.
package com.google.android.libraries.maps;

import com.google.android.libraries.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
