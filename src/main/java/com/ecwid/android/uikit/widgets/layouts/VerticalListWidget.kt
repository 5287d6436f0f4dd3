/*
 * A card-style container that inflates a header and a vertical LinearLayout, then moves the
 * children declared inside it in XML into that LinearLayout. The init block builds the binding and
 * applies the header text and divider attributes. onFinishInflate, which runs after the XML
 * children are added, moves them and attaches the card. The header container is hidden when the
 * header text is blank.
 */
package com.ecwid.android.uikit.widgets.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.account2.ResourceStrings
import app.databinding.CardContainerBinding
import views.ViewUtils
import app.resources2.StyleableIds
import com.myeshop.android.R

class VerticalListWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CardContainerBinding

    /**
     * The children are copied to a list and all removed before being re-added, because a view that
     * still has a parent cannot be added to another. The card is added last so it is not moved
     * into its own content.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children declared in XML are moved into the vertical container of the inflated card
        val tmpList: List<View> = (0 until this.childCount)
                .map { getChildAt(it) }

        removeAllViews()

        for (view in tmpList) {
            binding.contentLayout.addView(view)
        }
        addView(binding.frameView)
    }

    init {
        // attachToRoot is false, so the card is not a child yet and is not picked up as a declared
        // child in onFinishInflate.
        val view = LayoutInflater.from(context).inflate(R.layout.v_vertical_list_widget, this, false)
        val layout = view as FrameLayout

        val header: TextView = ViewUtils.findViewOrNull(R.id.widget_header, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.widget_header))
        val headerContainer: FrameLayout = ViewUtils.findViewOrNull(R.id.widget_header_container, view) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.widget_header_container))
        val verticalContainer: LinearLayout = ViewUtils.findViewOrNull(R.id.widgets_vertical_container, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.widgets_vertical_container))

        binding = CardContainerBinding(layout, layout, header, headerContainer, verticalContainer)

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.VerticalListWidget, defStyleAttr, 0)

        // The header text comes from index 1 of the styleable and the divider mode from index 0.
        // Missing text becomes empty, which hides the header container, and a missing divider mode
        // defaults to SHOW_DIVIDER_MIDDLE.
        val text = typedArray.getString(1) ?: ""
        val showDividers = typedArray.getInt(0, LinearLayout.SHOW_DIVIDER_MIDDLE)

        header.text = text
        ViewUtils.setVisible(headerContainer, !text.isBlank())
        verticalContainer.showDividers = showDividers
        verticalContainer.dividerPadding = ResourceStrings.getInt(R.dimen.large_space)

        typedArray.recycle()
    }
}
