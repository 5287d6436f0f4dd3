/*
 * Carries a category update as nullable fields; @Keep stops code shrinking from removing or
 * renaming the class, and the companion object is empty.
 */
package com.ecwid.android.data.categories.api.network.objects

import androidx.annotation.Keep

@Keep
data class UpdateCategoryBody(
    val name: String?,
    val nameTranslated: Map<String, String>?,
    val description: String?,
    val descriptionTranslated: Map<String, String>?,
    val enabled: Boolean?,
    val productIds: List<Long>?
){
    companion object
}
