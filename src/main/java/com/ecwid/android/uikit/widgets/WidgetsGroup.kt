/*
 * A FrameLayout that reads a style attribute, inflates one of three layouts for it, and moves the
 * children declared in XML into that layout's vertical container. The init block inflates the
 * layout and finds the container. onFinishInflate then runs, so both lateinit fields are already
 * set when it needs them. Before the move, each child's top and bottom margins are zeroed, and so
 * are those of its nested children.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds

class WidgetsGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.WidgetsGroup,
            0,
            0,
        ).apply {
            val styleInt = getInt(StyleableIds.WidgetsGroup_widgetGroupStyle, 0)
            // Indexes start at 1, so the attribute default 0, or any value that matches no index,
            // falls back to REGULAR; a value of 2, for example, selects COMPACT.
            val widgetStyle = WidgetStyle.values()
                .firstOrNull { it.index == styleInt }
                ?: WidgetStyle.REGULAR
            val layoutId = when (widgetStyle) {
                WidgetStyle.REGULAR -> Layout.v_widgets_group
                WidgetStyle.COMPACT -> Layout.v_widgets_group_compact
                WidgetStyle.WIDGET -> Layout.v_widgets_group_widget
            }
            // It is inflated with a null root, so it stays detached until onFinishInflate adds it
            // after the original children have been moved into it.
            inflatedView = inflate(context, layoutId, null)
            verticalContainer = inflatedView.findViewById(ViewIds.widgets_vertical_container)
            recycle()
        }
    }

    /**
     * These fields have no initializers, so declaring them after the init block cannot overwrite
     * the values init assigned.
     */
    private lateinit var inflatedView: View
    private lateinit var verticalContainer: ViewGroup

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children are copied into a list before any are removed, because removal shifts the
        // indexes that getChildAt reads.
        val originalViews = (0 until childCount).map { getChildAt(it) }
        originalViews.forEach { view -> ViewMargins.resetMarginsRecursively(view) }
        // A view that still has a parent cannot be added to another one, so every child is
        // detached here before verticalContainer takes it.
        removeAllViews()
        originalViews.forEach { view -> verticalContainer.addView(view) }
        addView(inflatedView)
    }

    enum class WidgetStyle(val index: Int) {
        REGULAR(1),
        COMPACT(2),
        WIDGET(3);

        fun isRegular() = this == REGULAR
        fun isCompact() = this == COMPACT

        companion object
    }

    object ViewMargins {
        /**
         * TextViews, MaterialButton included, reset only their own margins. A TextInputLayout
         * resets its own but its children are left alone. Other ViewGroups recurse into every
         * child, and any other view is left unchanged.
         */
        fun resetMarginsRecursively(view: View) {
            when (view) {
                is MaterialButton -> resetVerticalMargins(view)
                is TextView -> resetVerticalMargins(view)
                is ViewGroup -> {
                    resetVerticalMargins(view)
                    if (view is TextInputLayout) return
                    val children = (0 until view.childCount).map { view.getChildAt(it) }
                    children.forEach { resetMarginsRecursively(it) }
                }
            }
        }

        fun resetVerticalMargins(view: View) {
            // Views whose layout params carry no margins are skipped; left and right margins are
            // kept.
            val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            lp.setMargins(lp.leftMargin, 0, lp.rightMargin, 0)
        }
    }
}
