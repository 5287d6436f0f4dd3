/*
 * Parcelable choice between a new tracking entry, with an empty default number, and an existing
 * order by id.
 */
package com.ecwid.android.ui.order.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OrderTrackingMode : Parcelable {

    @Parcelize
    data class New(val trackingNumber: String = "") : OrderTrackingMode()

    @Parcelize
    data class Existing(val orderId: String) : OrderTrackingMode()
}
