/*
 * Inflates view_horizontal_space into this FrameLayout and adds no behavior, so its size comes
 * from that layout.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources2.Layout

class HorizontalSpace(
    context: Context, attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    init {
        inflate(context, Layout.view_horizontal_space, this)
    }

}
