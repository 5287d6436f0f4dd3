package app.today

import com.ecwid.android.ui.dashboard.todolist.ToDoListFragment

private object ToDoListFragmentFactory : Function0<ToDoListFragment> {
    override fun invoke(): ToDoListFragment = ToDoListFragment()
}
