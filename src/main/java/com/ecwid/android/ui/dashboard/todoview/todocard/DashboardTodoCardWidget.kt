/*
 * Card view that inflates its layout into itself and keeps three parts: a toolbar, an inner
 * container for card content and a progress bar. The constructor reads two styled attributes: one
 * decides whether the toolbar menu is set up and the progress bar shown, and the other is an
 * optional title. addView sends child views that carry the content tag into the container and all
 * other views to the frame itself. Callers drive the card through setMaxProgress and setProgress.
 * They switch between the progress, mark-as-done and done-all states, and each state changes menu
 * item visibility and the progress bar.
 */
package com.ecwid.android.ui.dashboard.todoview.todocard

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.biometric.i0_2

import app.async.ToolbarMenuHelper
import app.listeners.ToolbarMenuListener
import app.resources2.StyleableIds
import views.ViewUtils
import com.myeshop.android.R
import com.myeshop.android.R.id as ViewIds

class DashboardTodoCardWidget constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Public callbacks for other code to set; this class invokes only onProgressClick itself, and
     * the other two are reachable through the widget handed to ToolbarMenuListener.
     */
    var onDoneClick: (() -> Any?)? = null
    var onCloseClick: (() -> Any?)? = null
    var onProgressClick: (() -> Any?)? = null

    lateinit var toolbar: Toolbar
    private lateinit var container: ViewGroup
    private lateinit var progressBar: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_todo_card_widget, this)

        toolbar = findViewById(ViewIds.view_dashboard_todo_card_widget_toolbar_title)
        container = findViewById(ViewIds.view_dashboard_todo_card_widget_linear_layout_container)

        progressBar = findViewById(ViewIds.view_dashboard_todo_card_widget_progressbar)

        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.DashboardTodoCardWidget, 0, 0)

        // Index 1 is the toolbar-setup flag, which defaults to true when the attribute is absent;
        // index 0 is the title, which is null when absent and then leaves the inflated title
        // untouched.
        val setupToolbar = attributes.getBoolean(1, true)
        val customTitle = attributes.getString(0)

        if (setupToolbar) {
            ToolbarMenuHelper.setupToolbarMenu(
                toolbar,
                R.menu.menu_todo_dashboard,
                ViewIds.menu_dashboard_todo_mark_as_done,
                ViewIds.menu_dashboard_todo_done_all
            )
            ViewUtils.setVisibility(View.VISIBLE, progressBar)
        }

        customTitle?.let { toolbar.title = it }

        // The listener reads onProgressClick at click time, so the callback can be assigned after
        // construction; while it is null, taps do nothing.
        progressBar.setOnClickListener { onProgressClick?.invoke() }

        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))

        // Recycled only after every attribute has been read, since a TypedArray must not be read
        // after recycle.
        attributes.recycle()
    }

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        // Views tagged as card content go into the inner container
        if (context.getString(R.string.card_view_content_tag) == view?.tag) {
            container.addView(view, ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ))
        } else {
            super.addView(view, params)
        }
    }

    fun setProgress(progress: Int) {
        // The animated setProgress overload exists only from API 24 (N); older devices update the
        // bar without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true)
        } else {
            progressBar.setProgress(progress)
        }
    }

    fun setMaxProgress(maxProgress: Int) {
        progressBar.setMax(maxProgress)
    }

    /**
     * Declared nullable, but once init has run it always returns the progress bar.
     */
    val anchorView: View?
        get() = progressBar

    fun showProgressState() {
        i0_2.t(toolbar, ViewIds.menu_dashboard_todo_done_all)
        i0_2.t(toolbar, ViewIds.menu_dashboard_todo_mark_as_done)
        // Of the three states, only the progress state makes the progress bar visible.
        ViewUtils.setVisibility(View.VISIBLE, progressBar)
    }

    fun showMarkAsDoneState() {
        i0_2.t(toolbar, ViewIds.menu_dashboard_todo_done_all)
        // This state explicitly turns on only the mark-as-done item and hides the progress bar;
        // showDoneAllState mirrors it for the done-all item.
        toolbar.menu.findItem(ViewIds.menu_dashboard_todo_mark_as_done).isVisible = true
        ViewUtils.hide(progressBar)
    }

    fun showDoneAllState() {
        toolbar.menu.findItem(ViewIds.menu_dashboard_todo_done_all).isVisible = true
        i0_2.t(toolbar, ViewIds.menu_dashboard_todo_mark_as_done)
        ViewUtils.hide(progressBar)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
