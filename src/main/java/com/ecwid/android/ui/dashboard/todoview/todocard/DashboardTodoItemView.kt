/*
 * Row view for one to-do task: a title, description, emoji, count and an action button, plus a
 * content layout that serves as the row's tap target. The constructor reads description, title,
 * icon and count color from styled attributes and applies them through the same setters callers
 * use later. It also wires the button to checkItem and the content layout to cardClick.
 * showChecked and showUnchecked restyle the title and swap the button icon and its accessibility
 * label, and that label is built from the title text at the moment of the call.
 */
package com.ecwid.android.ui.dashboard.todoview.todocard

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import app.account2.ResourceStrings
import app.async.AppResources
import views.ViewUtils
import app.resources2.StyleableIds
import com.myeshop.android.R
import com.myeshop.android.R.id as ViewIds

class DashboardTodoItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val helper = AppResources(context)

    var checkItem: (() -> Any?)? = null
    var cardClick: (() -> Any?)? = null

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var emojiView: TextView
    internal lateinit var actionButton: ImageButton
    internal lateinit var contentLayout: View
    private lateinit var countView: TextView
    lateinit var bottomDivider: View

    init {
        // The local attrs shadows the constructor parameter; the right-hand side still reads the
        // parameter, because the local is not in scope until it is declared.
        val attrs = context.obtainStyledAttributes(attrs, StyleableIds.DashboardTodoItemView, 0, 0)

        val taskDescription = attrs.getString(0)
        val taskTitle = attrs.getString(1)
        // 0 is both the default and the "no icon" case; only a non-zero id makes the action button
        // visible and loads its image.
        val taskIcon = attrs.getResourceId(2, 0)
        // The count text color falls back to the high-emphasis label color when the attribute is
        // missing.
        val color = attrs.getColor(3, ResourceStrings.getColor(R.color.color_system_label_high_emphasis))

        LayoutInflater.from(context).inflate(R.layout.view_todo_dashboard_item, this)

        titleView = findViewById(ViewIds.view_todo_dashboard_item_text_view_title)
        descriptionView = findViewById(ViewIds.view_todo_dashboard_item_text_view_description)
        emojiView = findViewById(ViewIds.view_todo_dashboard_item_emoji_text_view)
        actionButton = findViewById(ViewIds.view_todo_dashboard_item_image_button_action)
        contentLayout = findViewById(ViewIds.view_todo_dashboard_item_constraint_layout_view)
        countView = findViewById(ViewIds.view_todo_dashboard_item_text_view_count)
        bottomDivider = findViewById(ViewIds.view_todo_dashboard_item_bottom_divider)

        // Both callbacks are looked up at click time, so they can be set after construction; while
        // they are unset, taps do nothing.
        actionButton.setOnClickListener { checkItem?.invoke() }
        contentLayout.setOnClickListener { cardClick?.invoke() }

        setDescription(taskDescription)
        setTitle(taskTitle)

        countView.setTextColor(color)

        if (taskIcon != 0) {
            ViewUtils.setVisibility(View.VISIBLE, actionButton)
            setImage(taskIcon)
        }

        attrs.recycle()
    }

    fun showChecked() {
        titleView.apply {
            // The OR sets only the strike-through bit, and the AND with its inverse in
            // showUnchecked clears only that bit, so other paint flags survive both calls.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            setTextColor(ResourceStrings.getColor(R.color.color_system_label_medium_emphasis))

            actionButton.apply {
                setImageDrawable(ResourceStrings.getDrawable(R.drawable.vec_done_blue))

                // The label uses titleView.text as it is now; if setTitle runs afterwards, the
                // label stays stale until showChecked or showUnchecked runs again.
                contentDescription = ResourceStrings.formatWithPairs(
                    R.string.dashboard_todo_card_widget_uncheck_accessibility_label,
                    "title" to titleView.text
                )
            }
        }
    }

    fun showUnchecked() {
        titleView.apply {
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            setTextColor(ResourceStrings.getColor(R.color.color_system_label_high_emphasis))

            actionButton.apply {
                setImageDrawable(ResourceStrings.getDrawable(R.drawable.vec_done_medium_emphasis))

                contentDescription = ResourceStrings.formatWithPairs(
                    R.string.dashboard_todo_card_widget_check_accessibility_label,
                    "title" to titleView.text
                )
            }
        }
    }

    fun setTitle(taskTitle: String?) {
        titleView.text = taskTitle
    }

    fun setDescription(taskDescription: String?) {
        descriptionView.text = taskDescription
    }

    fun setImage(taskIcon: Int) {
        val drawable = helper.getDrawable(taskIcon)

        // When helper returns null, the button keeps its previous image.
        drawable?.let { actionButton.setImageDrawable(drawable) }
    }

    fun setCount(count: Long) {
        // For example, a count of 3 gives true and the text "3"; a count of 0 or below gives false
        // for both the content layout and the count view, so the row's tap target follows the
        // count as well, and the text is still set, e.g. "0".
        val shouldShow = count > 0

        ViewUtils.setVisible(contentLayout, shouldShow)
        ViewUtils.setVisible(countView, shouldShow)

        countView.text = count.toString()
    }

    fun setEmoji(emoji: String?) {
        emojiView.text = emoji
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
