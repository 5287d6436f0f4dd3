/*
 * Opens a themed popup menu beside a file row. The menu gets a delete listener, and its first item
 * is retitled in a colored span.
 */
package app.product.files

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.widget.PopupMenu
import app.account2.ResourceStrings
import com.ecwid.android.ui.product.files.ProductFilesFragment
import com.myeshop.android.R

/**
 * Shows the per-file popup menu anchored to the tapped view, for the file with id fileId.
 */
class FileMenuAction(private val fragment: ProductFilesFragment) : (android.view.View, Long) -> Unit {
    override fun invoke(anchor: android.view.View, fileId: kotlin.Long) {
        // Records the chosen file on the presenter before the menu appears, so the id is already
        // set by the time any menu item is clicked.
        fragment.presenter.selectedFileId = fileId
        val context = ContextThemeWrapper(fragment.context, R.style.popup_menu_style)
        val popup = PopupMenu(context, anchor)

        popup.setOnMenuItemClickListener(MenuDeleteFileListener(fragment))
        popup.inflate(R.menu.menu_product_files)

        // Only the first item is recolored, so this assumes the delete entry comes first in
        // menu_product_files.
        val menuItem = popup.menu.getItem(0)
        val menuText = ResourceStrings.getStringRes(R.string.product_files_menu_delete_file)
        val spannableTitle = SpannableString(menuText)
        val textColor = ResourceStrings.getColor(R.color.orange_red)
        val span = ForegroundColorSpan(textColor)

        // The span runs from 0 to the title's full length, with no span flags.
        spannableTitle.setSpan(span, 0, spannableTitle.length, 0)
        menuItem.title = spannableTitle
        popup.show()
    }
}
