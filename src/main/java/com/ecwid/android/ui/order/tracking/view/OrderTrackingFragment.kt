/*
 * Plain tracking variant: the order id comes from the arguments, the carrier and tracking number
 * are always null, and validity follows the shipping-order flag, which is false unless set.
 */
package com.ecwid.android.ui.order.tracking.view

import arguments.BooleanArgDelegateFactory
import arguments.StringArgumentDelegate

internal class OrderTrackingFragment : AbstractOrderTrackingFragment() {

    var argOrderId: String? by StringArgumentDelegate("key_order_id")
    var argForShippingOrder: Boolean by BooleanArgDelegateFactory("key_for_shipping_order", false)

    override val orderId: String?
        get() = argOrderId

    override val isEditorMode: Boolean
        get() = false

    override val isValidOrder: Boolean
        get() = argForShippingOrder

    override fun getCarrierName(): String? = null

    /**
     * With a null order id, the reference event posted on becoming visible therefore carries no
     * tracking number.
     */
    override fun getTrackingNumber(): String? = null

    companion object
}
