/*
 * Holds children as centered cards: every child added through the two-argument addView gets
 * elevation and the system background, and the caller's layout params are replaced by a
 * full-height, zero-width match constraint tied to both parent edges and capped at the card width
 * dimension.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.myeshop.android.R
import app.account2.ResourceStrings

@Deprecated(message = "Use CardWidget or com.ecwid.android.general.base.views.BoundedLinearLayout")
class RestrictedWidthContainerView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    init {
        setBackgroundColor(ResourceStrings.instance.getColor(R.color.color_system_background))
    }

    /**
     * Width 0 with left and right bound to the parent stretches the child up to
     * matchConstraintMaxWidth and centers it once the parent is wider.
     */
    private fun getMaxWidthParams(): LayoutParams {
        return LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            matchConstraintMaxWidth = resources.getDimensionPixelSize(R.dimen.card_view_width)
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    private fun setChildElevation(child: View) {
        child.elevation = context.resources.getDimension(R.dimen.card_view_elevation)
        child.setBackgroundColor(ContextCompat.getColor(context, R.color.color_system_background))
    }

    /**
     * The params argument is discarded; getMaxWidthParams always decides the child's size and
     * position.
     */
    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        setChildElevation(view)
        super.addView(view, getMaxWidthParams())
    }
}
