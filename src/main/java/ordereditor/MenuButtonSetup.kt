/*
 * Attaches ActionClickListener to the text of a menu item's action view; a null item or action
 * view attaches nothing.
 */
package ordereditor

import android.view.MenuItem
import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import com.ecwid.android.uikit.widgets.menu.MenuButton

internal class MenuButtonSetup(private val fragment: OrderEditorFragment) : (MenuItem?) -> Unit {
    override fun invoke(item: MenuItem?) {
        val actionView = item?.actionView
        if (actionView != null) {
            // The action view must be a MenuButton, or this cast throws.
            val btnMenu = actionView as MenuButton
            btnMenu.textView.setOnClickListener(ActionClickListener(fragment))
        }
    }
}
