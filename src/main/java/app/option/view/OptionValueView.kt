package app.option.view

import app.dialog2.HapticCallback
import com.ecwid.android.data.products.objects.ProductOption

/**
 * This is the view contract for editing one option value, and it also carries the HapticCallback
 * members.
 */
interface OptionValueView : HapticCallback {
    fun showProgress()
    fun hideProgress()
    fun inStock(type: Int, position: Int, position1: Double)
    fun setValueName()

    fun getValueName(): String
    fun clearValue()

    fun getOptionPosition(): Int

    fun getProductOption(): ProductOption

    fun setProductOption(option: ProductOption)

    fun setOptionValue( value : String)
    fun setOptionDescription( value : String)
    fun setInStock( value : Boolean)
    fun setPrice( value : Double)

    fun getPrice(): Double

    /**
     * This value is a Long, while getPrice and setPrice use Double.
     */
    val optionPrice: Long

    fun showKeyboard()

    fun hideKeyboard()

    fun showError()

    fun hideError()

    fun applyChanges()

    fun resetChanges()

    fun showPriceTypePicker()

    /**
     * OptionValueTextWatcher calls this on every text change.
     */
    fun updateApplyButtonState()
}
