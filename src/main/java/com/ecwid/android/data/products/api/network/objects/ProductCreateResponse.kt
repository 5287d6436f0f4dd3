package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep

/**
 * Answer to a product creation: the new product's id.
 */
@Keep
data class ProductCreateResponse(
    val id: Long
)
