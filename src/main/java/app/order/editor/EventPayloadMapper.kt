/*
 * Turns analytics events into name and string pairs and logs them under one screen name in a
 * single logger call.
 */
package app.order.editor

import app.analytics4.Analytics.ScreenEventLogger
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.orders.model.events.OrderAddress

class EventPayloadMapper(){
    val emptyAddress = OrderAddress("", Location("", "", "", "", "", ""), "")

    companion object {
        // A null event value is logged as the text "null", since toString is called on the
        // nullable value.
        @JvmStatic
        fun sendEvents(logger: ScreenEventLogger, screen: String, events: List<AnalyticsEvent>) =
            logger.logEvent(screen, *events.map { it.name to it.value.toString() }.toTypedArray())
    }
}
