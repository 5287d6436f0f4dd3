package androidx.appcompat.widget

import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoCardWidget

/**
 * App code the shrinker placed here: the delayed step that shows a dashboard to-do card in its
 * "all done" state (kind 1, the only one its callers use).
 */
class t1_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as DashboardTodoCardWidget).showDoneAllState()
    }
}
