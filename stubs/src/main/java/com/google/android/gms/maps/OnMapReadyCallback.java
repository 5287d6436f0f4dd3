// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps): called with the
// map once MapView.getMapAsync has one.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
