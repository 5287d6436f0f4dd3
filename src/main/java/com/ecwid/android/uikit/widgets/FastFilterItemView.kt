/*
 * Filter row: a ConstraintLayout that inflates its layout and requires count, header and
 * min-height views, then fills the width with a ripple background and takes its label from the
 * android:text attribute. The text and count setters write to their views once those exist, and
 * setCountOrGone uses the count to show or hide the whole row.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.DrawableIds
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import views.ViewUtils

class FastFilterItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var header: TextView
    private lateinit var countView: TextView

    var text: String? = null
        set(value) {
            field = value
            if (::header.isInitialized) header.text = value
        }

    var count: Long = 0
        set(count) {
            field = count
            if (::countView.isInitialized) countView.text = count.toString()
        }

    init {
        LayoutInflater.from(context).inflate(Layout.view_fast_filter_item, this)
        // These views are found before the attribute read below, so the guard in the text setter
        // passes and the label reaches the header.
        countView = ViewUtils.findView<TextView>(ViewIds.view_fast_filter_item_count, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(ViewIds.view_fast_filter_item_count)
            )
        header = ViewUtils.findView<TextView>(ViewIds.view_fast_filter_item_header, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(ViewIds.view_fast_filter_item_header)
            )
        ViewUtils.findView<View>(ViewIds.view_fast_filter_item_min_height, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(ViewIds.view_fast_filter_item_min_height)
            )

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundResource(
            DrawableIds.uikit_ripple
        )

        val attributes = context.obtainStyledAttributes(
            attrs,
            StyleableIds.FastFilterItemView,
            defStyleAttr, 0
        )
        text = attributes.getString(
            StyleableIds.FastFilterItemView_android_text
        )
        attributes.recycle()
    }

    fun setCountOrGone(count: Long) {
        // Zero or a negative count hides the row and keeps the previous number: setCountOrGone(5)
        // shows the row with "5", then setCountOrGone(0) hides it while countView still reads "5".
        val isVisible = count > 0
        ViewUtils.setVisible(this, isVisible)
        if (isVisible) this.count = count
    }

}
