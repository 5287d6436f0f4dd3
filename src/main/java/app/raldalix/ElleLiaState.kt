/*
 * Store state holding the SitePlatform values to show; by default it holds every value passing
 * isPlatform() except NOT_SPECIFIED.
 */
package app.raldalix

import app.account.settings2.AccountSettings.SitePlatform

data class ElleLiaState(val platformTypes: List<SitePlatform>) {
    constructor() : this(
        SitePlatform.values()
            .filter { it.isPlatform() && it != SitePlatform.NOT_SPECIFIED },
    )
}
