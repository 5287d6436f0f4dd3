/*
 * A frame layout that moves its XML children into a vertical container inside an inflated
 * template. The template is inflated detached at construction. When inflation finishes, each child
 * goes through resetMarginsRecursively from WidgetsGroup.ViewMargins. The children are then
 * detached and added to the container in their original order, and the template becomes the sole
 * child.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import views.findView
import com.myeshop.android.R.id as TypographyIds
import com.myeshop.android.R.layout as TypographyLayouts

class TypographyGroup(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private lateinit var root: View
    private lateinit var widgetsContainer: ViewGroup

    init {
        init(context = context, attrs = attrs)
    }

    // region [Init]
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val inflated = inflateLayout(context)
        bindViews(root = inflated)
    }

    /**
     * @return inflated [View]
     */
    private fun inflateLayout(context: Context): View = inflate(context, TypographyLayouts.view_typography_group, null)
    // endregion

    // region [Bindings]
    private fun bindViews(root: View) {
        this.root = root
        val view: View = findView(root, TypographyIds.typography_vertical_container)
        widgetsContainer = view as ViewGroup
    }
    // endregion

    // region [Children management]
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children are copied into a list first so that their order survives removeAllViews.
        val children = arrayListOf<View>()
        for (i in 0 until childCount) {
            children.add(getChildAt(i))
        }

        with(WidgetsGroup.ViewMargins) {
            for (view in children) {
                resetMarginsRecursively(view)
            }
        }

        // Removal must come before re-adding, because a view that still has a parent cannot be
        // added to the container.
        removeAllViews()
        for (child in children) {
            widgetsContainer.addView(child)
        }
        addView(root)
    }
    // endregion
}
