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
        // A null fix, or one at least an hour old by the wall clock, counts as
        // stale and goes to onStale.
        if (location != null && (System.currentTimeMillis() - location.time) < LocationResolver.HOUR_IN_MILLIS)
        {
            fetcher.resolveAddress(location, onLocation)
        }
        else
        {
            onStale()
        }
    }
}
