package app.product.options2

import app.products.options.ProductOptionDetails
import com.ecwid.android.data.products.objects.ProductOptionValue

/**
 * Specifies communication between a UI component and a product option data.
 *
 * @param ProductOptionDetailsView the type of the UI component
 */
interface OptionPresenter<ProductOptionDetailsView> {
    /**
     * Sets the value indicating if customers are required to make a selection.
     *
     * @param value `true` if selection from customers required;
     * `false` otherwise
     */
    fun setRequired(value: Boolean)


    /**
     * Updates the view from the current data.
     */
    fun refresh()


    /**
     * The state of the presenter.
     */
    var state: ProductOptionDetails


    /**
     * Triggers specified option value selection.
     *
     * @param position the position of the option value to select
     */
    fun openChoice(position: Int)


    /**
     * Triggers finish actions on presenter.
     */
    fun onDoneClicked()


    /**
     * The current mode of presenter and underlying view.
     */
    var mode: OptionMode


    /**
     * Selects default option value.
     *
     * @param value the option value to make default
     */
    fun selectDefault(value: ProductOptionValue)


    /**
     * Triggers new option value addition.
     */
    fun onAddChoice()


    /**
     * Handles cancelling of the current action.
     */
    fun onCancel()


    /**
     * Opens the option type selection or navigates back.
     *
     * @param select `true` to open the type selection;
     * `false` to navigate back
     */
    fun onSelectionChanged(select: Boolean)

    /**
     * Checks if option name is unique across other options.
     *
     * @return `true` if the name is unique;
     * `false` otherwise
     */
    fun isNameUnique(): Boolean


    /**
     * Triggers option value removal.
     *
     * @param value the option value to remove
     */
    fun removeChoice(value: ProductOptionValue)


    /**
     * Handles Back button click.
     */
    fun onBackClicked()
}
