/*
 * Holds the number of records a customer deletion call reports as removed.
 */
package com.ecwid.android.data.customers.api.network.objects

import androidx.annotation.Keep

@Keep
data class CustomerDeletionResponse(
    var deleteCount: Long,
)
