/*
 * Defines upsell screen events under ProfileEvent: view creation carrying the analytics and
 * optional UTM sources, pause and dismissal as singletons, and a click on a plan feature card.
 */
package app.elledex

import com.ecwid.android.analytics.AnalyticsSource
import com.ecwid.android.utm.UtmSource as CacheOwner

sealed class UpsaleEvent : ProfileEvent() {
    data class ViewCreated(
        val analyticsSource: String,
        val utmSource: CacheOwner?,
    ) : UpsaleEvent() {
        override fun toString() = "ViewCreated(analyticsSource=${AnalyticsSource(analyticsSource)}, utmSource=$utmSource)"
    }

    object ViewPaused : UpsaleEvent()
    object ViewDismissed : UpsaleEvent()

    data class FeatureCardClick(
        val feature: PlanFeature,
    ) : UpsaleEvent()
}
