package menus

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import app.async.ToolbarMenuHelper

/**
 * Inflates [menuRes] into this toolbar and wires the action views of [itemIds]. Written from its
 * callers; the work is ToolbarMenuHelper's, which does the same for the card widgets.
 */
fun Toolbar.setVisibleMenuItems(@MenuRes menuRes: Int, vararg itemIds: Int) =
    ToolbarMenuHelper.setupToolbarMenu(this, menuRes, *itemIds)
