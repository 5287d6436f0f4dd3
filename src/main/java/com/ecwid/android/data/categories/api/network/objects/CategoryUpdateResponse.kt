/*
 * Carries the count of updated records from a category update.
 */
package com.ecwid.android.data.categories.api.network.objects

import androidx.annotation.Keep

@Keep
data class CategoryUpdateResponse(
    var updateCount: Long,
)
