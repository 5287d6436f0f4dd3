/*
 * Creates a new option on top of the detail presenter's steps. refresh adds the saving footer, and
 * the choices step also hides the card editor and clears the name field. Done stores the option
 * with addOption only after saveName accepts the name, while cancel and back leave without adding
 * anything.
 */
package app.product.options2

import app.navigation4.NavigationHelper
import app.products.options.ProductOptionDetails
import app.ui.listeners2.ProductOptionDetailsView
import products.options.ProductOptionManager

/**
 * Controller for product option creation.
 */
class OptionCreatePresenter internal constructor(override var state: ProductOptionDetails, view: ProductOptionDetailsView,
                                                 override var mode: OptionMode) : OptionDetailPresenter(state, view, mode) {


    override fun refresh() {
        super.refresh()
        // Runs after every base step, so the saving footer replaces the one updateFooter set.
        view.showSaving()
    }


    override fun getView(): ProductOptionDetailsView {
        return view
    }


    /**
     * addOption runs only when saveName accepted the name; after an error nothing is added.
     */
    override fun onDoneClicked() {
        if (saveName()) ProductOptionManager.addOption(state.productId, state.option)
    }


    override fun onCancel() {
        // Closes before navigating back, and nothing reaches ProductOptionManager.
        view.closeAfterSave()
        NavigationHelper.navigateBack()
    }


    override fun onBackClicked() {
        NavigationHelper.navigateBack()
    }


    override fun updateChoicesVisibility() {
        // The inherited step hides the add button first, then the card editor is hidden and the
        // name cleared.
        super.updateChoicesVisibility()
        view.hideCardEditor()
        view.clearName()
    }


}
