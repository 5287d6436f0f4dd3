/*
 * Inflates the view_horizontal_divider layout as this FrameLayout's child when the view is created
 * from XML.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources2.Layout

class HorizontalDivider(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        inflate(context, Layout.view_horizontal_divider, this)
    }
}
