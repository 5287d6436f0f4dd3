/*
 * Edits a new option held only in state until done is pressed, then adds it with addOption.
 * setRequired, selectDefault, removeChoice and onAddChoice first copy the typed name into state,
 * then call refresh so the screen is redrawn from state. Done checks, in order, for an empty name,
 * a taken name and an empty choice list, and each failure shows its own error.
 */
package app.product.options2

import app.navigation4.NavigationHelper
import app.products.options.ProductOptionDetails
import app.ui.listeners2.ProductOptionDetailsView
import com.ecwid.android.data.products.objects.ProductOptionValue
import products.options.ProductOptionManager

/**
 * Controller between product option editor and domain data.
 */
class OptionEditPresenter internal constructor(override var state: ProductOptionDetails, view: ProductOptionDetailsView, override var mode: OptionMode)
    : OptionBasePresenter(state, view, mode) {


    /**
     * Example with choices [A, B]: required true clears both default flags, and false marks A
     * default while B keeps its current flag.
     */
    override fun setRequired(flag: Boolean) {
        state.option.name = view.getName()
        state.option.required = flag

        if (flag) {
            val choices = state.choices

            for (i in choices.indices) {
                choices[i].isDefault = false
            }
        } else {
            val firstOption = state.choices.firstOrNull()

            if (firstOption != null) {
                firstOption.isDefault = true
            }
        }

        refresh()
    }


    override fun refresh() {
        super.refresh()
        view.clearName()
    }


    override fun getView(): ProductOptionDetailsView {
        return view
    }


    /**
     * Only moves the view to the position, with no navigation, because the option is not stored
     * yet.
     */
    override fun openChoice(value: Int) {
        view.setPosition(value)
    }


    override fun onDoneClicked() {
        val name = view.getName()

        if (name.isEmpty()) {
            view.showEmptyNameError()
        } else if (ProductOptionManager.isNameTaken(state.productId, name, state.option)) {
            view.showValidationError()
        } else if (state.option.choices.isEmpty()) {
            view.showLastValueDeleteError()
        } else {
            mode = OptionMode.VIEW_MODE
            state.option.name = name
            ProductOptionManager.addOption(state.productId, state.option)
        }
    }


    override fun selectDefault(value: ProductOptionValue) {
        val choices = state.choices

        for (i in choices.indices) {
            // Each choice is compared with equals, so every entry equal to the value becomes
            // default and all others are cleared.
            choices[i].isDefault = choices[i] == value
        }
        state.option.name = view.getName()

        refresh()
    }


    override fun onAddChoice() {
        state.option.name = view.getName()
        view.openValueEditor(state.option)
    }


    override fun onCancel() {
        view.closeAfterSave()
        NavigationHelper.navigateBack()
    }


    /**
     * Always false for this presenter.
     */
    override fun isNameUnique(): Boolean {
        return false
    }


    override fun removeChoice(value: ProductOptionValue) {
        val choices = state.choices
        // A new list replaces the old one instead of removing in place. remove drops only the
        // first equal entry, and no minimum size is checked here.
        val data = ArrayList<ProductOptionValue>(choices)
        data.remove(value)
        state.option.choices = data
        state.option.name = view.getName()
        refresh()
    }


    override fun onBackClicked() {
        NavigationHelper.navigateBack()
    }


    override fun updateChoicesVisibility() {
        view.hideCardEditor()
    }


    override fun updateFooter() {
        view.showSaving()
    }


}
