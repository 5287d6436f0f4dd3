package menutint

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import app.account2.ResourceStrings

/**
 * Draws the item's title in the colour of [colorRes]; an item without a title is left as it is.
 */
fun setMenuItemColor(colorRes: Int, menuItem: MenuItem) {
    val title = menuItem.title ?: return
    val colored = SpannableString(title)
    colored.setSpan(ForegroundColorSpan(ResourceStrings.getColor(colorRes)), 0, colored.length, 0)
    menuItem.title = colored
}
