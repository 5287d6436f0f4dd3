package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Product update that sets its categories: the default (parent) category and every category id.
 */
@Keep
data class UpdateProductCategoriesBody(
    @SerializedName("defaultCategoryId") val parentCategoryId: Long?,
    @SerializedName("categoryIds") val ids: Collection<Long>,
)
