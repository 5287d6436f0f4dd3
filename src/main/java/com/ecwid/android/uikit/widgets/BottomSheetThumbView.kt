/*
 * A small view that paints the bottom sheet thumb drawable and forces its own width and height
 * onto any layout params assigned to it, whatever size the parent requested.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.account2.ResourceStrings as ResourceHelper
import app.resources2.DimenResources
import app.resources2.DrawableIds

class BottomSheetThumbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs, 0, 0) {

    init {
        setBackgroundResource(DrawableIds.shape_bottom_sheet_thumb)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if (params != null) {
            // The caller's params object is changed in place, and null params go through
            // untouched.
            params.width = ResourceHelper.getInteger(DimenResources.bottom_sheet_thumb_width)
            params.height = ResourceHelper.getInteger(DimenResources.bottom_sheet_thumb_height)
        }
        super.setLayoutParams(params)
    }
}
