/*
 * Holds an invoice string, which stays null until it is assigned.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
class OrderInvoiceResponse {
    var invoice: String? = null
}
