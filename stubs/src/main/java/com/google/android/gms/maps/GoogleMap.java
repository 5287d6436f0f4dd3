// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): the map a MapView hands to
// its OnMapReadyCallback. The stand-in MapView never loads one, so nothing here is reached on this
// host; the members keep the real signatures.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    private CameraUpdate camera;

    public void moveCamera(CameraUpdate update) {
        this.camera = update;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options.getPosition());
    }
}
