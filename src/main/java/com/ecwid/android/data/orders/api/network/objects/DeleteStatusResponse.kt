/*
 * Carries a delete count, which stays 0 until it is set.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
class DeleteStatusResponse {
    var deleteCount: Int = 0
}
