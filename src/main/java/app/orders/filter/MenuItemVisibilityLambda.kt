/*
 * Sets a fixed visibility on a menu item; a null item is skipped.
 */
package app.orders.filter

import android.view.MenuItem

internal class MenuItemVisibilityLambda(private val visible: Boolean) : Function1<MenuItem?, Unit> {
    override fun invoke(menuItem: MenuItem?) {
        if (menuItem != null) {
            menuItem.isVisible = visible
        }
    }
}
