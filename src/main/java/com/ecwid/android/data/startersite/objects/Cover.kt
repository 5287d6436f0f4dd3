/*
 * Models a starter site cover as nested immutable data: a background holding a list of images, a
 * title holding text, and a layout string. Every property is nullable or has a default, so a Cover
 * can be built with no arguments.
 */
package com.ecwid.android.data.startersite.objects

import androidx.annotation.Keep

@Keep
data class Cover(
    val background: CoverBackground? = null,
    val title: CoverTitle? = null,
    val layout: String = LAYOUT_FULL_COVER
) {
    companion object {
        private const val LAYOUT_FULL_COVER = "FULL_COVER"
    }

    /**
     * The images list defaults to empty but can still be null, so callers must check for both.
     */
    @Keep
    data class CoverBackground(
        val images: List<StarterSiteImage>? = emptyList()
    )

    @Keep
    data class CoverTitle(
        val text: String?
    ) {
        companion object
    }

    @Keep
    data class StarterSiteImage(
        val url: String?,
        val thumbnail: String?,
        val mobileUrl: String?,
        val mobileThumbnail: String?,
        val description: String?,
        val id: Int?,
    ) {
        companion object
    }
}
