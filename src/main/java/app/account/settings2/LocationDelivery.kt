/*
 * Adapts LocationResolver.resolveAddress to a (Location) -> Unit, so a received fix is resolved
 * and passed on to onLocation.
 */
package app.account.settings2

import android.location.Location
import kotlin.Unit

internal class LocationDelivery(
    private val fetcher: LocationResolver,
    private val onLocation: (LocationState) -> Unit
): (Location) -> Unit
{
    override fun invoke(location: Location)
    {
        fetcher.resolveAddress(location, onLocation)
    }
}
