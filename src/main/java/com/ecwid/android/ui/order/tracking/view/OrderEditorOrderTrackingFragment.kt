/*
 * Editor variant that reads the order id, shipping method and tracking number from its arguments,
 * and always reports editor mode and an invalid order.
 */
package com.ecwid.android.ui.order.tracking.view

import arguments.StringArgumentDelegate

internal class OrderEditorOrderTrackingFragment : AbstractOrderTrackingFragment() {

    var argOrderId: String? by StringArgumentDelegate("key_order_id")
    var argShippingMethod: String? by StringArgumentDelegate("key_shipping_method")
    var argTrackingNumber: String? by StringArgumentDelegate("key_order_tracking_number")

    override val orderId: String?
        get() = argOrderId

    override val isEditorMode: Boolean
        get() = true

    override val isValidOrder: Boolean
        get() = false

    override fun getCarrierName() = argShippingMethod

    /**
     * When no order id is set, this value goes into the reference event posted by onBecomeVisible.
     */
    override fun getTrackingNumber() = argTrackingNumber

    companion object
}
