package product.wizard

import app.account2.FeatureFlags
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import app.support.SupportManager

/**
 * Sends analytics event for the ADD PRODUCT button click,
 * including useful event parameter: screen to navigate
 */
internal class AddProductAnalyticsLambda(private val presenter: AddFirstProductPresenter) : (Long) -> Unit {
    override fun invoke(id: Long) {
        val screen = when {
            // WELCOME only for a zero or negative id while support is not ready on a supported
            // platform; otherwise TODAY.
            id <= 0 && !SupportManager.isReady() && FeatureFlags.supportedPlatform -> AnalyticsScreen.WELCOME
            else -> AnalyticsScreen.TODAY
        }
        // Reaches the tracker through the presenter's public eventTracker.
        presenter.eventTracker.logGlobalEvent(
            AnalyticsEvent.ADD_PRODUCT.eventName,
            EventProperty.SCREEN_NAME.propertyName to screen.screenName
        )
    }
}
