/*
 * Nullable product and category id lists that scope an update's catalogLimit.
 */
package com.ecwid.android.data.discountcoupons.api.network.update

import androidx.annotation.Keep

@Keep
data class CatalogLimit(
    val products: Collection<Long>? = null,
    val categories: Collection<Long>? = null,
)
