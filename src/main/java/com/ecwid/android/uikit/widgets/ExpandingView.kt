/*
 * Collapsible vertical section: a header row with a title and chevron sits above content children
 * whose visibility follows expanded. The layout and its three required views are set up first,
 * then XML attributes set title, expanded and isExpandable. Those setters skip view work until the
 * lateinit fields are assigned, so init applies the state by hand afterwards. Tapping the header
 * goes through toggle, which flips expanded only while expandable, and children added later take
 * the current visibility through addView.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import app.account2.ResourceStrings
import app.resources.StringIds
import app.resources2.ColorResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import views.ViewUtils

class ExpandingView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Gets the new value on each assignment to expanded, including taps through toggle; while init
     * reads attributes it is still null, so the initial value isn't reported.
     */
    var onExpandedListener: ((Boolean) -> Unit)? = null
    var expanded = true
        set(value) {
            field = value
            // While init reads attributes the views aren't assigned yet, so this guard skips view
            // updates and init applies them once the views exist.
            if (::chevron.isInitialized) {
                updateChevron(value)
                setChildrenVisible(value)
            }
            onExpandedListener?.invoke(value)
        }

    var title: String? = null
        set(value) {
            field = value
            if (::titleView.isInitialized) titleView.text = value
        }

    private var expandable = true

    private lateinit var header: RelativeLayout
    private lateinit var chevron: ImageView
    private lateinit var titleView: TextView

    init {
        LayoutInflater.from(context).inflate(Layout.view_expanding, this)
        // A view missing from the inflated layout fails construction with its resource name in the
        // message.
        val chevronView = ViewUtils.findView<ImageView>(ViewIds.view_expanding_chevron, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(ViewIds.view_expanding_chevron)
            )
        val headerView = ViewUtils.findView<RelativeLayout>(ViewIds.view_expanding_header_relative_layout, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(ViewIds.view_expanding_header_relative_layout)
            )
        val titleTextView = ViewUtils.findView<TextView>(ViewIds.view_expanding_title, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(ViewIds.view_expanding_title)
            )

        orientation = VERTICAL
        context.obtainStyledAttributes(
            attrs, StyleableIds.ExpandingView, defStyleAttr, 0
        ).apply {
            title = getString(
                StyleableIds.ExpandingView_android_title
            )
            // Both default to true when the attribute is absent, so a plain ExpandingView starts
            // open and tappable.
            expanded = getBoolean(StyleableIds.ExpandingView_isExpanded, true)
            isExpandable = getBoolean(StyleableIds.ExpandingView_isExpandable, true)
            recycle()
        }

        header = headerView
        chevron = chevronView
        titleView = titleTextView

        titleView.text = title
        setChevron(expanded)
        setChildrenVisible(expanded)
        applyExpandableState()

        header.setOnClickListener { toggle(this) }
    }

    private fun setChevron(expanded: Boolean) {
        // 180 degrees marks the open state, and the description names the action a tap would take:
        // collapse while open, expand while closed. Unlike updateChevron, this sets the rotation
        // at once with no animation.
        chevron.rotation = if (expanded) 180f else 0f
        chevron.contentDescription = ResourceStrings.getStringRes(
            if (expanded) StringIds.order_editor_section_collapse_accessibility_label
            else StringIds.order_editor_section_expand_accessibility_label
        )
    }

    private fun setChildrenVisible(visible: Boolean) {
        // Only direct children are touched and the header is skipped, so the title row stays
        // visible while the section is collapsed.
        children.filter { it != header }.forEach { ViewUtils.setVisible(it, visible) }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        // Children added after construction, such as those declared inside the tag in XML, take
        // the current expanded state, so a section created collapsed hides them.
        child?.run { ViewUtils.setVisible(this, expanded) }
    }

    companion object {
        @JvmStatic
        fun toggle(view: ExpandingView) {
            // A non-expandable section ignores taps here even though its header still has a click
            // listener.
            if (view.expandable) {
                view.expanded = !view.expanded
                view.updateChevron(view.expanded)
                view.setChildrenVisible(view.expanded)
            }
        }
    }

    var isExpandable: Boolean
        get() = expandable
        set(value) {
            // Only a real change reapplies the header state; before the views exist the value is
            // just stored, and init applies it later.
            if (expandable != value) {
                expandable = value
                if (::titleView.isInitialized) {
                    applyExpandableState()
                }
            }
        }

    fun updateChevron(isExpanded: Boolean) {
        chevron.animate().rotation(if (isExpanded) 180f else 0f).start()
        chevron.contentDescription = ResourceStrings.getStringRes(
            if (isExpanded) StringIds.order_editor_section_collapse_accessibility_label
            else StringIds.order_editor_section_expand_accessibility_label
        )
    }

    fun applyExpandableState() {
        val color = ResourceStrings.getColor(
            if (expandable) ColorResources.color_system_blue
            else ColorResources.color_system_label_medium_emphasis
        )
        titleView.setTextColor(color)

        // A non-expandable header is disabled and its chevron hidden, so the title shows as plain
        // text in the medium-emphasis color.
        header.isEnabled = expandable
        header.isClickable = expandable

        ViewUtils.setVisible(chevron, expandable)
    }

}
