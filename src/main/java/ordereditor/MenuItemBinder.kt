/*
 * Sets up a menu item's MenuButton action view with the given label and enables it from the view
 * state's save flag.
 */
package ordereditor

import android.view.MenuItem
import app.checkout2.ViewState
import com.ecwid.android.uikit.widgets.menu.MenuButton

class MenuItemBinder(
    val label: CharSequence,
    private val state: ViewState
) : (MenuItem?) -> Unit {
  override fun invoke(item: MenuItem?) {
    // Does nothing when the item or its action view is null.
    item?.actionView?.let { view ->
      (view as MenuButton).apply {
        textView.setText(label)
        isEnabled = state.isCreateSaveButtonEnabled
      }
    }
  }
}
