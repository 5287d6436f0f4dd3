/*
 * Posts its sort setting as a SortOrdersEvent on the default EventBus each time post is called.
 */
package sortorders

import app.order4.SortOrdersSettings
import org.greenrobot.eventbus.EventBus
import sort.orders.SortOrdersEvent

internal class SortOrderEventPoster(private val sortOption: SortOrdersSettings) {

    fun post() {
        EventBus.getDefault().post(SortOrdersEvent(sortOption))
    }
}
