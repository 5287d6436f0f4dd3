/*
 * Gives each payment status a numeric id through the OrderStatus interface, and offers arrays of
 * every status except ALL.
 */
package com.ecwid.android.ui.order.items

import androidx.annotation.Keep

import statuses.OrderStatus

@Keep enum class OrderPaymentStatus(override val id: Int): OrderStatus {
    ALL(0),
    PAID(10),
    CANCELLED(20),
    AWAITING_PAYMENT(40),
    REFUNDED(30),
    PARTIALLY_REFUNDED(300);

    companion object {

        /**
         * Both helpers build a new array holding the same five statuses, every one but ALL, in
         * declaration order, so the ids come out as 10, 20, 40, 30, 300.
         */
        @JvmStatic
        fun exceptStatusAll(): Array<OrderStatus> {
            return arrayOf(
                PAID,
                CANCELLED,
                AWAITING_PAYMENT,
                REFUNDED,
                PARTIALLY_REFUNDED,
            )
        }

        @JvmStatic
        fun userStatuses(): Array<OrderStatus> {
            return arrayOf(
                PAID, CANCELLED, AWAITING_PAYMENT, REFUNDED, PARTIALLY_REFUNDED
            )
        }
    }


}
