/*
 * Models one page of categories returned by a network API: total, count, offset and limit describe
 * the page, and items holds the categories. Every field has a default, so a missing value leaves
 * zero, an empty list or null. Each Category carries translated text maps, product counts and
 * image URLs, and ImageDetails describes its original image.
 */
package com.ecwid.android.data.categories.api.network.objects

import androidx.annotation.Keep

@Keep
data class CategoriesResponse(

    val total: Int = 0,
    val count: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val items: List<Category> = emptyList(),
) {
    /**
     * Every field is nullable and defaults to null, so a partial category can still be built.
     */
    @Keep
    data class Category(
        val id: Long? = null,
        val parentId: Long? = null,
        val name: String? = null,
        val nameTranslated: Map<String, String>? = null,
        val description: String? = null,
        val descriptionTranslated: Map<String, String>? = null,
        val productIds: List<Long>? = null,
        val productCount: Long? = null,
        val enabledProductCount: Long? = null,
        val enabled: Boolean? = null,
        val orderBy: Int? = null,
        val url: String? = null,
        val thumbnailUrl: String? = null,
        val hdThumbnailUrl: String? = null,
        val imageUrl: String? = null,
        val originalImageUrl: String? = null,
        val originalImage: ImageDetails? = null,
    )

    /**
     * Holds the URL and size of a category's original image; any part may be null.
     */
    @Keep
    data class ImageDetails(
        val url: String? = null,
        val width: Int? = null,
        val height: Int? = null,
    )
}
