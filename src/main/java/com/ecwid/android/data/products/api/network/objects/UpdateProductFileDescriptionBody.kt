package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep

/**
 * Update of a product file: its new description.
 */
@Keep
data class UpdateProductFileDescriptionBody(
    val description: String?,
)
