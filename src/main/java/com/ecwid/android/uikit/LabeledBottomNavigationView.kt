/*
 * A bottom navigation bar that centres every item label and sizes the label text from a fixed
 * ladder of candidate sizes. The constructor reads minimum, maximum and step dimensions from
 * styled attributes and expands them into itemStops. After inflation, onFinishInflate stretches
 * each item's label views to full width. It then passes each label, with itemStops, to
 * TextSizeCalculator. Labels that are not yet laid out get a TextSizeLayoutListener that shares
 * the same result list and label list, so sizes gathered now and sizes gathered later are all
 * applied through applyUniformTextSize.
 */
package com.ecwid.android.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.account2.StyleableIds
import app.ui2.TextSizeCalculator
import app.ui2.TextSizeLayoutListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.myeshop.android.R
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.android.material.navigation.NavigationBarItemView

class LabeledBottomNavigationView : BottomNavigationView {

    /**
     * Holds candidate text sizes in pixels, ascending from the minimum to the maximum in steps of
     * the precision.
     */
    private val itemStops: MutableList<Float>
    val pendingLayoutItems: MutableSet<Pair<Int, String>>

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
            super(context, attr, defStyleAttr) {
        val styledAttrs = context.obtainStyledAttributes(
            attr, StyleableIds.LabeledBottomNavigationView, 0, 0
        )
        // Attribute index 1 is the minimum, 0 is the maximum and 2 is the step. The defaults 8, 12
        // and 1 are raw pixels because getDimension returns pixels. This is a var because the loop
        // below advances it.
        var itemLabelMinSize = styledAttrs.getDimension(
            1,
            8f
        )
        val itemLabelMaxSize = styledAttrs.getDimension(
            0,
            12f
        )
        val itemLabelPrecision = styledAttrs.getDimension(
            2,
            1f
        )
        // The array is recycled before validation, so it is returned even when a require below
        // throws.
        styledAttrs.recycle()

        require(itemLabelMinSize <= itemLabelMaxSize)
        // A zero or negative step would keep the loop below from ever ending. A failed requirement
        // throws IllegalArgumentException out of the constructor.
        require(itemLabelPrecision > 0)

        itemStops = mutableListOf<Float>()
        // With the defaults this yields 8, 9, 10, 11 and 12. The maximum is included only when
        // repeated addition lands on it exactly.
        while (itemLabelMinSize <= itemLabelMaxSize) {
            itemStops.add(itemLabelMinSize)
            itemLabelMinSize += itemLabelPrecision
        }

        pendingLayoutItems = mutableSetOf<Pair<Int, String>>()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child 0 is taken as the menu view; if it is missing or is not a ViewGroup, no label is
        // adjusted.
        val menuView: ViewGroup = getChildAt(0) as? ViewGroup ?: return
        val menuItems = mutableListOf<View>()
        for (i in 0 until menuView.childCount) {
            menuView.getChildAt(i)?.let { menuItems.add(it) }
        }
        val labelViews: MutableList<TextView> = mutableListOf()
        for (menuItem: View in menuItems) {
            // The result is assigned to a non-null type, so every item must contain both label
            // views and the labels group.
            val buttonActiveLargeLabel: TextView =
                menuItem.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
            // Centring inside a full-width view keeps a short label in the middle of its item.
            buttonActiveLargeLabel.gravity = Gravity.CENTER
            setWidthToMatchParent(buttonActiveLargeLabel)
            buttonActiveLargeLabel.setPadding(0, 0, 0, 0)

            val buttonActiveSmallLabel: TextView =
                menuItem.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)
            buttonActiveSmallLabel.gravity = Gravity.CENTER
            setWidthToMatchParent(buttonActiveSmallLabel)

            setWidthToMatchParent(menuItem.findViewById<View>(R.id.navigation_bar_item_labels_group))
            // Both label views of every item go into one list, so the uniform size covers all of
            // them.
            labelViews.add(buttonActiveSmallLabel)
            labelViews.add(buttonActiveLargeLabel)
        }

        val textSizes = mutableListOf<Float>()
        for (labelView in labelViews) {
            // Only a view that is laid out with no pending layout has a size to measure against;
            // any other view gets its size from the layout listener.
            if (ViewCompat.isLaidOut(labelView) && !labelView.isLayoutRequested) {
                textSizes.add(
                    TextSizeCalculator.calculateTextSize(labelView, itemStops)
                )

                // This runs after each added size with the whole labelViews list, so earlier
                // labels are resized again as textSizes grows.
                TextSizeCalculator.applyUniformTextSize(textSizes, labelViews)
            } else {
                // try later, when measured
                labelView.addOnLayoutChangeListener(
                    TextSizeLayoutListener(labelView, itemStops, textSizes, labelViews)
                )
            }
        }
    }

    /**
     * Reassigning layoutParams, rather than only mutating them, makes the view request a new
     * layout.
     */
    private fun setWidthToMatchParent(view: View) {
        val labelLayoutParams = view.layoutParams
        labelLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = labelLayoutParams
    }

    /**
     * action runs only when the first child is a NavigationBarMenuView and the child at index is a
     * NavigationBarItemView.
     */
    fun withItemAt(index: Int, action: (NavigationBarItemView) -> Unit) {
        (getChildAt(0) as? NavigationBarMenuView)?.getChildAt(index)?.let { it as? NavigationBarItemView }?.also(action)
    }

    companion object {
        const val ITEM_LABEL_DEFAULT: Int = 0
    }
}
