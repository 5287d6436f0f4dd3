/*
 * Adds a barcode-scan icon to OneLineTitleEditView by overriding its icon hooks, which the base
 * init reads to set the drawable, content description and visibility. onValueIconClick passes the
 * click to onScanClickListener.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources2.DrawableIds
import app.resources.StringIds

/**
 * [OneLineTitleEditView] + scan button
 */
class OneLineTitleEditScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OneLineTitleEditView(
    context,
    attrs,
    defStyleAttr
) {

    var onScanClickListener: (() -> Unit)? = null

    /**
     * Overrides the visibility the base init gave the icon; GONE also frees its space.
     */
    fun setCameraAvailable(available: Boolean) {
        val visibility = if (available) {
            View.VISIBLE
        } else {
            View.GONE
        }
        valueIconView.visibility = visibility
    }

    @StringRes
    override fun getValueIconContentDescriptionResId(): Int? {
        return StringIds.search_barcode_accessibility_label
    }

    @DrawableRes
    override fun getValueIconResId(): Int? {
        return DrawableIds.vec_ecw_scanner_accent_fg
    }

    override fun onValueIconClick() {
        onScanClickListener?.invoke()
    }
}
