/*
 * Holds the fields sent to create a category; only name is required.
 */
package com.ecwid.android.data.categories.api.network.objects

import androidx.annotation.Keep

@Keep
data class CreateCategoryBody(
    val name: String,
    val nameTranslated: Map<String, String>?,

    val parentId: Long?,

    val description: String?,
    val descriptionTranslated: Map<String, String>?,

    val enabled: Boolean?,
) {
    /**
     * The empty companion object lets extension functions be called on the type itself.
     */
    companion object
}
