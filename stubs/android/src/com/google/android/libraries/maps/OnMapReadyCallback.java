// Stand-in for the Maps SDK v3 beta's com.google.android.libraries.maps.OnMapReadyCallback.
package com.google.android.libraries.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
