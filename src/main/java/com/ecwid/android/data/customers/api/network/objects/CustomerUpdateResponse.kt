package com.ecwid.android.data.customers.api.network.objects

import androidx.annotation.Keep

/**
 * Answer to a customer creation (the new id) or update (the count of updated customers).
 */
@Keep
data class CustomerUpdateResponse(
    val id: Long? = null,
    val updateCount: Long? = null
)
