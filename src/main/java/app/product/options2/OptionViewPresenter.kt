/*
 * Shows a stored option in fixed view mode. It opens value screens with a true flag and adds new
 * choices at position -1. Its refresh steps show the name field, the require switch, drag handles,
 * the values with selection mode cleared and a dropdown, and the saving footer. Done, cancel and
 * back come from the base, so in VIEW_MODE done applies the panel's choices and cancel returns to
 * the stored option.
 */
package app.product.options2

import app.navigation2.ProductOptionValueScreen
import app.navigation4.NavigationHelper
import app.products.options.ProductOptionDetails
import app.ui.listeners2.ProductOptionDetailsView

/**
 * Controller between product option details UI and data.
 */
class OptionViewPresenter
/**
 * The mode starts as VIEW_MODE but stays writable. The base onBackClicked can set EXIT_MODE.
 */
internal constructor(state: ProductOptionDetails, view: ProductOptionDetailsView) : OptionBasePresenter(state, view, OptionMode.VIEW_MODE) {


    override fun openChoice(position: Int) {
        val option = getView().getProductOption()

        if (option != null) {
            val productId = getView().getProductId()
            val modal = NavigationHelper.getModalNavigator()
            // The trailing flag is true here, while the base presenter passes false.
            modal.navigateTo(ProductOptionValueScreen(productId, option, position, true))
        }
    }


    override fun onAddChoice() {
        val option = getView().getProductOption()

        if (option != null) {
            val productId = getView().getProductId()
            val modal = NavigationHelper.getModalNavigator()
            modal.navigateTo(ProductOptionValueScreen(productId, option, -1, true))
        }
    }


    override fun updateTitle() {
        getView().showNameField()
    }


    override fun updateRequiredState() {
        getView().showRequireSwitch()
        // Unlike the base step, the list change is signalled even for required or checkbox
        // options.
        detailsPanel.onListChanged()
    }


    override fun updateChoicesVisibility() {
        detailsPanel.onDragOn()
    }


    override fun updateValues() {
        detailsPanel.showValues(state.choices)
        getView().clearSelectionMode()
        getView().showValuesList()
        getView().showDropdown()
    }


    override fun updateFooter() {
        getView().showSaving()
    }


}
