// Stand-in for com.google.android.gms.maps.MapView (play-services-maps). The real view draws its map
// through Google Play services, which this host does not have, so this one is an empty frame: it takes
// the lifecycle calls its screen forwards (there is no map to start or stop) and draws nothing.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
        // Nothing is cached here, so there is nothing to release.
    }

    /**
     * Asks for the map. Without Play services no map ever loads here, so the callback is never
     * called.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
    }
}
