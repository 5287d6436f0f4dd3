/*
 * Holds a private deletion count from removing a category.
 */
package com.ecwid.android.data.categories.api.network.objects

import androidx.annotation.Keep

@Keep
class DeleteCategoryResponse {
    private var deleteCount: Long = 0
}
