/*
 * Lists what the pickup schedule screen sends to the fulfillment store as a sealed
 * FulfillmentAction subtype, so a when over OrderAction can be exhaustive.
 */
package app.fulfillment

import app.order4.Order
import fulfillment.PickupScheduleState

/**
 * What the pickup schedule screen sends to the fulfillment store.
 */
sealed class OrderAction : FulfillmentAction() {
    /**
     * Init and Close are single objects. The other cases are plain classes, so two instances with
     * equal fields do not compare equal.
     */
    object Init : OrderAction()
    class LoadSchedule(val kind: PickupScheduleState.ViewType) : OrderAction()
    class DateChanged(val kind: PickupScheduleState.ViewType) : OrderAction()
    class Load(val kind: PickupScheduleState.ViewType) : OrderAction()
    class SetLoading(val loading: Boolean) : OrderAction()
    class ItemClicked(val order: Order, val isOutstanding: Boolean) : OrderAction()
    class ViewTypeToggled(val order: Order, val kind: PickupScheduleState.ViewType) : OrderAction()
    object Close : OrderAction()
}
