package com.ecwid.android.data.categories.api.network.objects

import androidx.annotation.Keep

/**
 * Answer to a category creation: the new category's id.
 */
@Keep
data class CreateCategoryResponse(
    val id: Long? = null
)
