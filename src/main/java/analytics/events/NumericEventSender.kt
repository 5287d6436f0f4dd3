/*
 * Implements EventTracker by reading id as a product number and opening a
 * ProductDescriptionEditorScreen with the given value, or with null from logError.
 */
package analytics.events

import app.navigation4.NavigationHelper
import app.screens.ProductDescriptionEditorScreen
import app.analytics5.EventTracker

class NumericEventSender : EventTracker {

    override fun logEvent(id: String, value: String?, additionalCtx: String) {
        // Ids that are not a whole Long, such as "abc" or "12.5", yield null and no screen opens;
        // "42" opens product 42.
        id.toLongOrNull()?.let {
            val screen = ProductDescriptionEditorScreen(productId = it, value)
            NavigationHelper.getCurrentNavigator().navigate(screen)
        }
    }

    override fun logError(id: String, additionalCtx: String) {
        logEvent(id, null, additionalCtx)
    }
}
