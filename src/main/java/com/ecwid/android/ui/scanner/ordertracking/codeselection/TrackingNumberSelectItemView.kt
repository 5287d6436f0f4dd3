/*
 * Builds one row of the tracking-number picker by inflating a layout into this FrameLayout. The
 * row exposes the number's text and lets the caller hide the divider under it.
 */
package com.ecwid.android.ui.scanner.ordertracking.codeselection

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.general.base.views.TextWidget
import app.scanner.res.LayoutIds
import app.scanner.res.ViewIds
import views.ViewUtils

class TrackingNumberSelectItemView(
    context: Context
) : FrameLayout(
    context,
    null,
    0,
    0,
) {

    val numberText: TextWidget
    private val divider: HorizontalDivider

    init {
        // The layout is inflated without attaching and then added explicitly as the only child.
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.view_tracking_number_select_item, this, false)
            .also(::addView)
        // Tracks the view that is checked last, so a missing one can be reported by name
        var viewId = ViewIds.view_tracking_number_select_item_horizontal_divider
        val foundDivider = ViewUtils.findChildViewById(viewId, view) as HorizontalDivider?
        var foundNumber: TextWidget? = null
        if (foundDivider != null) {
            viewId = ViewIds.view_tracking_number_select_item_text_widget_number
            foundNumber = ViewUtils.findChildViewById(viewId, view) as TextWidget?
        }
        // This checks both views, because foundNumber stays null when the divider lookup failed.
        if (foundDivider == null || foundNumber == null) {
            val resourceName = view.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        numberText = foundNumber
        divider = foundDivider
    }

    /**
     * The value is read from and written to the number widget; no separate copy is kept.
     */
    var text: String
        get() = numberText.text
        set(value) {
            numberText.text = value
        }

    fun setDividerVisibility(isVisible: Boolean) {
        ViewUtils.setVisible(divider, isVisible)
    }

}
