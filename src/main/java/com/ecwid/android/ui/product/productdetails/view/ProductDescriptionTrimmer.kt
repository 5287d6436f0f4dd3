package com.ecwid.android.ui.product.productdetails.view

import kotlin.text.take
import kotlin.text.trim

internal class ProductDescriptionTrimmer(
    private val owner: ProductDetailsFragment.CategoryButtonsBinder
) : (String) -> String {

    // Short text is returned trimmed; long text is cut to its first 40 characters plus an ellipsis.
    override fun invoke(external: String): String {
        val sanitized = external.trim()
        // Length is measured on the trimmed input, and the cut is taken from it too. A
        // 45-character input yields its first 40 characters plus "...", 43 in all. Exactly 40
        // characters is kept whole.
        val rawLength = sanitized.length
        val threshold = 40
        if (rawLength <= threshold) return sanitized
        val ellipsis = "..."
        val truncated = sanitized.take(threshold)
        val truncatedWithEllipsis = StringBuilder()
            .append(truncated)
            .append(ellipsis)
            .toString()
        return truncatedWithEllipsis
    }
}
