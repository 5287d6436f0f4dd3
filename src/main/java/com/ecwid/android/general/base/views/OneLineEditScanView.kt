/*
 * A one-line edit field whose value icon is a blue barcode-scanner drawable with a barcode-search
 * accessibility label. The base view calls performScanClick, which is forwarded to
 * onScanClickListener and does nothing while that listener is null.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.util.AttributeSet

import ui.TypographyDrawables
import com.myeshop.android.R.string as TypographyStrings

class OneLineEditScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): OneLineEditView(context, attrs, defStyleAttr) {
    var onScanClickListener: (() -> Unit)? = null

    override fun performScanClick() {
        onScanClickListener?.invoke()
    }

    override fun getValueIconContentDescriptionResId(): Int? {
        return TypographyStrings.search_barcode_accessibility_label
    }

    override fun getValueIconResId(): Int? {
        return TypographyDrawables.vec_ecw_scanner_blue
    }
}
