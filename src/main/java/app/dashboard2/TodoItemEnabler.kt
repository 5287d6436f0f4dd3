package app.dashboard2

import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoItemView

/**
 * Passed as a plain no-argument function; it holds only the item view it acts on.
 */
class TodoItemEnabler(private val view: DashboardTodoItemView) : () -> Unit {
    override fun invoke() {
        // Re-enables the item's action button
        view.actionButton.isEnabled = true
    }
}
