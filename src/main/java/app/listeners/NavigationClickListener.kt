package app.listeners

import android.view.View
import app.navigation2.OptionsOrCategoriesSelectScreen
import app.navigation4.NavigationHelper
import app.product.model.OptionType
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment

/**
 * Click of the options row of the product edit menu (kind 8, the only one used): opens the product's
 * options list for the SELECTION type, then closes the menu, like the menu's other rows.
 */
class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val presenter = (target as ProductDetailsEditMenuDialogFragment).viewPresenter
        // Without a view there is no product id, so nothing opens; the menu still closes.
        presenter.view?.let {
            NavigationHelper.instance.modalNavigator.showDialog(
                OptionsOrCategoriesSelectScreen(it.getProductId(), OptionType.SELECTION.getName())
            )
        }
        presenter.closeView()
    }
}
