package app.account.settings2

import android.location.Location
import kotlin.Unit

internal class FreshLocationCheck(
    private val fetcher: LocationResolver,
    private val onLocation: (LocationState) -> Unit,
    private val onStale: () -> Unit
) : (Location?) -> Unit {

    override fun invoke(location: Location?)
    {
        // A null fix, or one at least MAX_LOCATION_AGE_MILLIS old by the wall clock, counts as
        // stale and goes to onStale.
        if (location != null && (System.currentTimeMillis() - location.time) < LocationResolver.MAX_LOCATION_AGE_MILLIS)
        {
            LocationResolver.resolveAddress(fetcher, location, onLocation)
        }
        else
        {
            onStale()
        }
    }
}
