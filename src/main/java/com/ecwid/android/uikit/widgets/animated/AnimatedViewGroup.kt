/*
 * An AnimatedView whose values are ViewGroups. Each createLayout returns an empty, centered
 * FrameLayout that fills the width, and binding moves the value view into it.
 */
package com.ecwid.android.uikit.widgets.animated

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class AnimatedViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AnimatedView<View, Any>(context, attrs, defStyleAttr) {

    val viewMap = mutableMapOf<Int, ViewGroup>()

    /**
     * A reset rebinds at once, so position 0 is shown again.
     */
    final override fun onReset() = updateViews()

    final override fun bindView(view: View, value: Any) {
        // A view can have only one parent, so the value's current parent is emptied before the
        // move. This also detaches any siblings the value had there.
        val parentView = value as ViewGroup
        (parentView.parent as? ViewGroup)?.removeAllViews()
        (view as ViewGroup).addView(parentView)
    }

    final override fun clearView(view: View) {
        (view as ViewGroup).removeAllViews()
    }

    final override fun createLayout() = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }
}
