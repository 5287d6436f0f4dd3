/*
 * Defines profile actions as a sealed subtype of ProfileEvent: one carries loaded account
 * settings, the other the analytics source string and an optional UTM source.
 */
package app.elledex

import app.account.settings2.AccountSettings
import com.ecwid.android.analytics.AnalyticsSource
import com.ecwid.android.utm.UtmSource as CacheOwner

sealed class ProfileAction : ProfileEvent() {
    data class ProfileLoaded(
        val profile: AccountSettings,
    ) : ProfileAction()

    data class SetSources(
        val analyticsSource: String,
        val utmSource: CacheOwner?,
    ) : ProfileAction() {
        override fun toString() = "SetSources(analyticsSource=${AnalyticsSource(analyticsSource)}, utmSource=$utmSource)"
    }
}
