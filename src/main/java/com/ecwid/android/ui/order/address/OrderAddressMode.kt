/*
 * Tells an address screen either to start from a preset address for a new order or to work on an
 * existing order given by its id.
 */
package com.ecwid.android.ui.order.address

import android.os.Parcelable

import com.ecwid.android.orders.model.events.OrderAddress

import kotlinx.parcelize.Parcelize

sealed class OrderAddressMode: Parcelable {

    @Parcelize
    data class New(val presetValue: OrderAddress): OrderAddressMode()

    @Parcelize
    data class Existing(val orderId: String): OrderAddressMode()

}
