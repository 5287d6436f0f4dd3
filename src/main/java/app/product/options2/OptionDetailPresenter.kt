/*
 * Shows option details through the view actions from createViewActions instead of the fragment's
 * value-list panel. Four refresh steps become view-action calls: title, required hint, hidden add
 * button and disabled drag handles. Several overrides are final, so subclasses such as
 * OptionCreatePresenter keep them. Done only runs saveName, and back compares the working option
 * with the stored one.
 */
package app.product.options2

import app.navigation2.OptionsOrCategoriesSelectScreen
import app.navigation4.NavigationHelper
import app.product.model.OptionType
import app.product.repository.ProductsModel
import app.products.options.ProductOptionDetails
import app.ui.listeners2.ProductOptionDetailsView
import products.options.ProductOptionManager

/**
 * Controller between base product option details and domain data.
 */
open class OptionDetailPresenter internal constructor(override var state: ProductOptionDetails, view: ProductOptionDetailsView,
                                                      override var mode: OptionMode) : OptionBasePresenter(state, view, mode) {

    override fun refresh() {
        // The values list is shown before the base steps run, because updateValues here no longer
        // shows it.
        getView().showValuesList()
        super.refresh()
    }


    override fun getView(): ProductOptionDetailsView {
        return view
    }


    override fun onDoneClicked() {
        saveName()
    }


    /**
     * Final, so every subclass opens the type selection with the INPUT name rather than the base's
     * SELECTION name.
     */
    final override fun onSelectionChanged(select: Boolean) {
        // modal
        if (select) {
            val productId = getView().getProductId()
            val modal = NavigationHelper.getModalNavigator()
            modal.navigateTo(OptionsOrCategoriesSelectScreen(productId, OptionType.INPUT.getName()))
        } else {
            NavigationHelper.navigateBack()
        }

    }


    override fun onCancel() {
        returnToView()
    }


    override fun onBackClicked() {
        if (mode === OptionMode.EDIT_MODE) {
            saveName()
        } else {
            val options = ProductsModel.getOrCreateProduct(state.productId).product?.options
            // getOrNull gives null when the position is out of range, including -1. Then the
            // non-null working option never equals it, so the option is written in EXIT_MODE
            // instead of leaving.
            val currentOption = options?.getOrNull(state.position)

            if (state.option == currentOption) {
                NavigationHelper.navigateBack()
            } else {
                mode = OptionMode.EXIT_MODE
                ProductOptionManager.updateOption(state.position, state.productId, state.option)
            }
        }
    }


    /**
     * Sets only the dirty flag and the hint. The checkbox branch of the base version is not
     * applied here.
     */
    final override fun updateRequiredState() {
        val view = getView()
        view.setDirty(state.option.required)
        val actions = view.createViewActions()
        actions.setRequiredHint()
    }


    final override fun updateName() {
        getView().createViewActions().setTitle(state.option.name)
    }


    override fun updateChoicesVisibility() {
        getView().createViewActions().hideAddButton()
    }


    /**
     * Final, so no subclass shows values through this step. The list is shown by refresh instead.
     */
    final override fun updateValues() {
        getView().createViewActions().disableDragHandles()
    }


}
