/*
 * Presents one product option on a details screen, keeping the working copy in state and sending
 * changes to ProductOptionManager and its store. refresh runs six open update steps in a fixed
 * order, and each subclass replaces some of those steps to change what its screen shows. The mode
 * field decides what the finishing actions do: EDIT_MODE saves the name, DRAG_MODE applies
 * reordered choices, and the other modes either return to the stored option or write the edited
 * one. Value editors and type selection are opened through NavigationHelper's modal navigator,
 * with the product and option taken from the view.
 */
package app.product.options2

import app.ids2.ProductId
import app.ids2.ProductOptionRef
import app.navigation2.OptionsOrCategoriesSelectScreen
import app.navigation2.ProductOptionValueScreen
import app.navigation4.NavigationHelper
import app.product.model.OptionType
import app.product.model.ProductEditedData
import app.product.model.ProductOptionType
import app.product.repository.ProductsModel
import app.products.options.ProductOptionDetails
import app.ui.listeners2.ProductOptionDetailsView
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment
import products.options.ProductOptionManager

/**
 * Controller between product option view and domain data.
 */
open class OptionBasePresenter(override var state: ProductOptionDetails,internal val view: ProductOptionDetailsView,
                               override var mode: OptionMode
) : OptionPresenter<ProductOptionDetailsView> {


    /**
     * Subclasses override this, but every version in these files returns the same view passed to
     * the constructor.
     */
    open fun getView(): ProductOptionDetailsView {
        return view
    }


    /**
     * Each read asks the view for a new callbacks object, so nothing is cached between steps. The
     * casts below expect it to be the fragment's OptionDetailsViewImpl, and any other type throws
     * ClassCastException.
     */
    val detailsPanel: ProductOptionDetailsView.ValueListCallback
        get() = getView().createCallbacks()


    override fun setRequired(value: Boolean) {
        // The flag is written to the working copy first, then the whole option is stored at
        // state.position.
        state.option.required = value
        ProductOptionManager.updateOption(state.position, state.productId, state.option)
    }


    /**
     * Subclasses that override single steps still run in this order, so title and footer are set
     * after the values list.
     */
    override fun refresh() {
        updateName()
        updateChoicesVisibility()
        updateValues()
        updateRequiredState()
        updateTitle()
        updateFooter()
    }


    override fun openChoice(position: Int) {
        // The option comes from the view, not from state. If the view has none, no screen opens.
        val option = getView().getProductOption()

        if (option != null) {
            val productId = getView().getProductId()
            val modal = NavigationHelper.getModalNavigator()
            modal.navigateTo(ProductOptionValueScreen(productId, option, position, false))
        }
    }


    override fun onDoneClicked() {
        if (mode === OptionMode.EDIT_MODE) {
            saveName()
        } else {
            applyChoices()
        }
    }


    override fun selectDefault(value: ProductOptionValue) {
        val productId = state.productId
        val optionPosition = state.position
        // The !! throws if no option list is stored for this product, so the options must be
        // loaded before a default can be picked.
        val allOptions = ProductOptionManager.getOptions(productId)!!
        ProductOptionManager.selectDefaultValue(allOptions, optionPosition, value)
        // The whole option list is synced, not just the changed option, so the store receives
        // every option's default flags together.
        val product = ProductEditedData(options = allOptions)
        ProductOptionManager.store.syncProductUpdate(productId, product)
    }


    override fun onAddChoice() {
        // -1 is a position no list index can have. openChoice passes a real index here instead.
        val optionPosition = -1
        val currentOption = getView().getProductOption()

        if (currentOption != null) {
            val productId = getView().getProductId()

            val modal = NavigationHelper.getModalNavigator()
            modal.navigateTo(ProductOptionValueScreen(productId, currentOption, optionPosition, false))
        }
    }


    override fun onCancel() {
        // Leaving drag mode by cancel does not call applyChoices. Instead it re-posts the stored
        // option at state.position, which discards the reordered list on screen.
        if (mode === OptionMode.DRAG_MODE) {
            mode = OptionMode.VIEW_MODE
            getView().closeAfterSave()
            (detailsPanel as ProductOptionDetailsFragment.OptionDetailsViewImpl)
                    .setRequireVisible(state.option.type !== ProductOptionType.CHECKBOX)
            val productId = state.productId
            // Stored option, not state.option, so listeners receive the last saved version.
            val currentOption = ProductOptionManager.getOptionAt(state.position, ProductOptionManager.getOptions(productId))

            if (currentOption != null) {
                ProductOptionManager.postEvent(ProductOptionRef(productId, currentOption))
            }
        } else {
            returnToView()
        }
    }


    override fun onSelectionChanged(value: Boolean) {
        // modal
        if (value) {
            val productId = getView().getProductId()


            val modal = NavigationHelper.getModalNavigator()
            modal.navigateTo(OptionsOrCategoriesSelectScreen(productId, OptionType.SELECTION.getName()))
        } else {
            NavigationHelper.navigateBack()
        }

    }


    /**
     * Any stored option whose name equals the working name makes this false, including the entry
     * at state.position itself. A missing list counts as unique.
     */
    override fun isNameUnique(): Boolean {
        var duplicates = false
        val options = ProductOptionManager.getOptions(state.productId)
        val optionName = state.option.name


        if (options != null) {
            for (i in options.indices) {
                if (options[i].name == optionName) {
                    duplicates = true
                    break
                }
            }
        }
        return !duplicates
    }


    override fun removeChoice(value: ProductOptionValue) {
        val productId = state.productId
        val optionPosition = state.position

        // This uses the manager's position-based check, not isNameUnique above. When it fails, no
        // choice is removed and the list is shown with a variation error.
        if (ProductOptionManager.isNameUnique(optionPosition, productId)) {
            val allOptions = ProductOptionManager.getOptions(productId)

            if (allOptions != null) {
                val currentOption = ProductOptionManager.getOptionAt(optionPosition, allOptions)

                if (currentOption != null) {
                    // The last remaining choice is never removed here. A ProductId event is posted
                    // instead, and the option is left untouched.
                    if (currentOption.choices.size > 1) {
                        (currentOption.choices as ArrayList<ProductOptionValue>).remove(value)

                        // Example: choices [A (default), B, C] with A removed become [B, C],
                        // defaultChoice becomes 0, and B is marked default.
                        if (value.isDefault) {
                            currentOption.defaultChoice = 0 // set default to first one
                            val firstOption = currentOption.choices.firstOrNull()
                            if (firstOption != null) {
                                firstOption.isDefault = true
                            }
                        }
                        val product = ProductEditedData(options = allOptions)
                        ProductOptionManager.store.syncProductUpdate(productId, product)
                    } else {
                        ProductOptionManager.postEvent(ProductId(productId))
                    }
                }
            }
        } else {
            getView().showValuesList()
            getView().showVariationError()
        }
    }


    /**
     * Resets to VIEW_MODE and re-announces the stored option without writing state.option, so
     * unsaved edits are dropped.
     */
    fun returnToView() {
        mode = OptionMode.VIEW_MODE
        val productId = state.productId
        val optionPosition = state.position
        val allOptions = ProductOptionManager.getOptions(productId)
        val currentOption = ProductOptionManager.getOptionAt(optionPosition, allOptions)

        if (currentOption != null) {
            ProductOptionManager.postEvent(ProductOptionRef(productId, currentOption))
        }

        getView().closeAfterSave()
    }


    /**
     * The mode and view are reset even when getValues returns null. In that case the choices in
     * state and in the store stay as they were.
     */
    fun applyChoices() {
        mode = OptionMode.VIEW_MODE
        getView().closeAfterSave()
        // updates required switcher
        (detailsPanel as ProductOptionDetailsFragment.OptionDetailsViewImpl)
                .setRequireVisible(state.option.type !== ProductOptionType.CHECKBOX)

        val values = (detailsPanel as ProductOptionDetailsFragment.OptionDetailsViewImpl).getValues()
        if (values != null) {
            state.option.choices = values
            val option = state.option
            ProductOptionManager.updateOption(state.position, state.productId, option)
        }
    }


    /**
     * DRAG_MODE and EDIT_MODE finish their edit instead of leaving. Any other mode leaves only
     * when nothing changed.
     */
    override fun onBackClicked() {
        if (mode === OptionMode.DRAG_MODE) {
            applyChoices()
        } else if (mode === OptionMode.EDIT_MODE) {
            saveName()
        } else {
            val currentOptions = ProductsModel.getOrCreateProduct(state.productId).product?.options
            // A missing list, a position of -1 or one past the end counts as unedited and just
            // navigates back. Example: with 3 stored options, position 2 and a state option that
            // differs from the one stored, the mode becomes EXIT_MODE and the option is written.
            val isEdited = currentOptions != null && state.position < currentOptions.size
                    && state.position != -1
                    && state.option != currentOptions[state.position]

            if (!isEdited) {
                NavigationHelper.navigateBack()
            } else {
                mode = OptionMode.EXIT_MODE
                ProductOptionManager.updateOption(state.position, state.productId, state.option)
            }

        }
    }


    /**
     * The editable check runs before any validation. An empty name is rejected before the
     * uniqueness check. The accepted name is written to state only; nothing is sent to
     * ProductOptionManager here. Returns true only when the name was accepted.
     */
    fun saveName(): Boolean {
        if (!getView().isEditable()) {
            getView().showNetworkError()
            return false
        }

        val name = getView().getName()

        if (name.isEmpty()) {
            getView().showEmptyNameError()
        } else {
            val productId = state.productId
            val currentOption = state.option

            // The working option is passed together with the new name to the name-taken check.
            if (ProductOptionManager.isNameTaken(productId, name, currentOption)) {
                getView().showValidationError()
            } else {
                state.option.name = name
                mode = OptionMode.VIEW_MODE
                (detailsPanel as ProductOptionDetailsFragment.OptionDetailsViewImpl).setTitle(name)
                getView().closeAfterSave()
                // Reapplies the required switch or hint once the screen is back in view mode.
                updateRequiredState()
                return true
            }
        }
        return false
    }


    open fun updateTitle() {
        val option = state.option
        getView().setNameText(option.name)
    }


    /**
     * Checkbox options get the require switch and lose the adapter listener. Other types show a
     * dirty flag taken from required, and if they are optional the list is also told it changed.
     */
    open fun updateRequiredState() {
        if (state.option.type !== ProductOptionType.CHECKBOX) {
            getView().setDirty(state.option.required)
            (detailsPanel as ProductOptionDetailsFragment.OptionDetailsViewImpl).showRequireSelectionText()
        } else {
            getView().showRequireSwitch()
            (detailsPanel as ProductOptionDetailsFragment.OptionDetailsViewImpl).clearAdapterListener()
        }

        if (!state.option.required && state.option.type !== ProductOptionType.CHECKBOX) {
            (detailsPanel as ProductOptionDetailsFragment.OptionDetailsViewImpl).onListChanged()
        }
    }


    open fun updateName() {
        (detailsPanel as ProductOptionDetailsFragment.OptionDetailsViewImpl).setTitle(state.option.name)
    }


    open fun updateChoicesVisibility() {
        // Example: one choice gives onDragReset, and two or more give onDragLocked.
        if (state.option.choices.size > 1) {
            detailsPanel.onDragLocked()
        } else {
            detailsPanel.onDragReset()
        }
    }


    open fun updateValues() {
        val choices = state.choices
        // Values come from state.choices, and the list is shown after they are set.
        detailsPanel.showValues(choices)
        getView().showValuesList()
    }


    open fun updateFooter() {
        getView().showDeleteButton()
    }


}
