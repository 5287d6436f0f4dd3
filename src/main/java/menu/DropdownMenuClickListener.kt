package menu

import android.view.View
import androidx.fragment.app.FragmentManager
import com.ecwid.android.uikit.widgets.dropdown.DropdownMenuItemsFragment
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget

/**
 * A tap on the dropdown field opens its items in a bottom sheet; the picked position goes back to
 * the widget. Written from its caller (DropdownWidget.bindClickToMenu).
 */
class DropdownMenuClickListener(
    private val widget: DropdownWidget,
    private val fragmentManager: FragmentManager,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        widget.onMenuOpenedListener?.invoke()
        DropdownMenuItemsFragment().also {
            it.argItems = widget.menuItems.orEmpty()
            it.onItemSelectedListener = widget::onMenuItemSelected
        }.show(fragmentManager, "dropdown_menu")
    }
}
