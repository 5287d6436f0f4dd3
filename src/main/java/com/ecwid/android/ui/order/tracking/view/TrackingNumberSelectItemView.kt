/*
 * A row that shows one tracking number and an optional divider. Its layout is inflated into this
 * FrameLayout at construction, and each accessor finds its child view by id on every call instead
 * of caching it.
 */
package com.ecwid.android.ui.order.tracking.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.general.base.views.TextWidget

import views.setVisible

import com.myeshop.android.R.layout as LayoutIds
import app.scanner.res.ViewIds

class TrackingNumberSelectItemView(context: Context) : FrameLayout(context) {

    init {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        // Passing this as the root attaches the inflated views directly to this frame, which is
        // why the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(LayoutIds.view_tracking_number_select_item, this)
    }

    fun getText(): String {
        return findViewById<TextWidget>(ViewIds.view_tracking_number_select_item_text_widget_number).text
    }

    fun setText(text: String) {
        findViewById<TextWidget>(ViewIds.view_tracking_number_select_item_text_widget_number).text =
            text
    }

    fun setDividerVisibility(isVisible: Boolean) {
        val divider = findViewById<HorizontalDivider>(ViewIds.view_tracking_number_select_item_horizontal_divider)
        // setVisible is applied to the divider found in the inflated layout; the text widget is
        // left unchanged.
        divider.setVisible(isVisible)
    }
}
