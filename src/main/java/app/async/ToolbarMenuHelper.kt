/*
 * Inflates a menu into a toolbar and gives each requested item that exists and has an action view
 * a MenuItemClickListener built from the menu and that item.
 */
package app.async

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar

object ToolbarMenuHelper {
  @JvmStatic
  fun setupToolbarMenu(toolbar: Toolbar, @MenuRes menuRes: Int, vararg itemIds: Int) {
    toolbar.inflateMenu(menuRes)
    val menu = toolbar.menu ?: return
    val items = itemIds.map { menu.findItem(it) }
    items.filterNotNull().forEach { item -> item.actionView?.setOnClickListener(MenuItemClickListener(menu, item)) }
  }
}
