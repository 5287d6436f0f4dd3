/*
 * Implements EventTracker by opening a DescriptionEditorScreen for the product whose number is id,
 * passing the value, or null from logError.
 */
package analytics.events

import app.navigation4.NavigationHelper
import app.screens.DescriptionEditorScreen
import app.analytics5.EventTracker

class ProductDescriptionEventSender : EventTracker {

    override fun logEvent(id: String, value: String?, additionalCtx: String) {
        // An id past the Long range, such as "99999999999999999999", parses to null, so nothing is
        // opened.
        id.toLongOrNull()?.let {
            val screen = DescriptionEditorScreen(productId = it, value)
            NavigationHelper.getCurrentNavigator().navigate(screen)
        }
    }

    override fun logError(id: String, additionalCtx: String) {
        logEvent(id, null, additionalCtx)
    }

}
