/*
 * Holds a private deletion count from removing a category image.
 */
package com.ecwid.android.data.categories.api.network.objects

import androidx.annotation.Keep

@Keep
class DeleteCategoryImageResponse {
    private var deleteCount: Long = 0
}
