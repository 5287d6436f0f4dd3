/*
 * View contract for the product option details screen, which also receives haptic callbacks
 * through HapticCallback. The presenter reads the option, product id and name from it, tells it
 * which fields, errors and progress states to show, and takes from it the fragment's action and
 * callback objects that the click handlers in this package use.
 */
package app.ui.listeners2

import app.dialog2.HapticCallback
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment

interface ProductOptionDetailsView : HapticCallback {
    fun isEditable(): Boolean
    fun getProductId(): Long
    fun getProductOption(): ProductOption?
    fun getSelectedPosition(): Int
    fun getName(): String
    fun setNameText(name: String?)
    fun clearName()
    /**
     * Fills the type dropdown with the given titles, marks the selected entry and sets whether it
     * can be changed.
     */
    fun setDropdownOptions(selectedIndex: Int, titles: ArrayList<String>, enabled: Boolean)
    fun setPosition(position: Int)
    fun openValueEditor(option: ProductOption)
    fun showDropdown()
    fun showInvalidPriceError()
    fun showRequireSwitch()
    fun showNameField()
    fun showValuesList()
    fun showDeleteButton()
    fun clearSelectionMode()
    fun showEmptyNameError()
    fun showSaving()
    fun closeAfterSave()
    fun showNetworkError()
    fun showValuesProgress()
    fun hideCardEditor()
    fun showValidationError()
    fun showLastValueDeleteError()
    fun setDirty(dirty: Boolean)
    fun showDeleteOptionConfirmation()
    fun showVariationError()
    fun createViewActions(): ProductOptionDetailsFragment.DetailsViewActions
    fun showUpgradeDialog()
    fun showUpdateError()
    /** Leaves the option details screen. */
    fun close()
    /** Ends the saving state after a removal that did not go through. */
    fun onOptionRemoved()
    /**
     * Returns the OptionDetailsViewImpl object; MenuItemAction later casts the editor's
     * detailsPanel to this same type.
     */
    fun createCallbacks(): ProductOptionDetailsFragment.OptionDetailsViewImpl

    /**
     * Callbacks for the values list: they show the values, report list changes and follow the drag
     * state as it is locked, reset or switched on.
     */
    interface ValueListCallback {
        fun showValues(values: List<ProductOptionValue>)
        fun onListChanged()
        fun onDragLocked()
        fun onDragReset()
        fun onDragOn()
    }
}
