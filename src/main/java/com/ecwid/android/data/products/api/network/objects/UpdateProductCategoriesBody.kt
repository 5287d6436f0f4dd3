package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Product update that sets its categories and its place on the store front page (-1: not shown there).
 */
@Keep
data class UpdateProductCategoriesBody(
    @SerializedName("showOnFrontpage") val parentCategoryId: Long?,
    @SerializedName("categoryIds") val ids: Collection<Long>,
)
