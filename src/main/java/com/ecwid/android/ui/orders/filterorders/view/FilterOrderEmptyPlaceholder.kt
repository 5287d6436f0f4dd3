/*
 * Inflates the empty-results layout into this frame and routes clicks on its changeFilter row to a
 * DetailsClickListener built with this view. If that row is missing from the layout, construction
 * throws with the resource name.
 */
package com.ecwid.android.ui.orders.filterorders.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.clicks.DetailsClickListener
import views.ViewUtils
import com.myeshop.android.R

class FilterOrderEmptyPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onClickListener: (() -> Unit)? = null

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout becomes this
        // frame's only child.
        LayoutInflater.from(context).inflate(R.layout.view_filter_order_empty_placeholder, this, false).apply {
            addView(this)
            val changeFilter = ViewUtils.findChildViewById(R.id.changeFilter, this) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.changeFilter))
            changeFilter.setOnClickListener(DetailsClickListener(this@FilterOrderEmptyPlaceholder, 4))
        }
    }
}
