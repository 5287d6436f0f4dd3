/*
 * Implements EventTracker by opening a DescriptionEditorScreen2 in "multilingual" mode with the
 * given value and context.
 */
package analytics.events

import app.navigation4.NavigationHelper
import app.screens.DescriptionEditorScreen2
import app.analytics5.EventTracker

class MultilingualEventSender : EventTracker {
    override fun logEvent(id: String, value: String?, additionalCtx: String) {
        val screen = DescriptionEditorScreen2(value, additionalCtx, "multilingual")
        // The navigator is fetched at call time, so whichever navigator is current handles it.
        NavigationHelper.getCurrentNavigator().navigate(screen)
    }

    override fun logError(id: String, additionalCtx: String) {
        // Errors open the same screen, with no value.
        logEvent(id, null, additionalCtx)
    }
}
