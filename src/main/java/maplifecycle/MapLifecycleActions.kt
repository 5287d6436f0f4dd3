package maplifecycle

import com.google.android.gms.maps.MapView

// The map view's lifecycle calls, each as an action a screen hands to its address view's map holder
// (written from their callers).

object MapStart : (MapView) -> Unit {
    override fun invoke(map: MapView) = map.onStart()
}

object MapResume : (MapView) -> Unit {
    override fun invoke(map: MapView) = map.onResume()
}

object MapPause : (MapView) -> Unit {
    override fun invoke(map: MapView) = map.onPause()
}

object MapStop : (MapView) -> Unit {
    override fun invoke(map: MapView) = map.onStop()
}

object MapDestroy : (MapView) -> Unit {
    override fun invoke(map: MapView) = map.onDestroy()
}

object MapLowMemory : (MapView) -> Unit {
    override fun invoke(map: MapView) = map.onLowMemory()
}
