package app.option.view

import app.dialog2.HapticCallback
import com.ecwid.android.data.products.objects.ProductOption
import screenstate.ScreenState

/**
 * This is the view contract for editing one option value, and it also carries the HapticCallback
 * members. Its members are the ones the value screen implements and the presenter and the value
 * editors call.
 */
interface OptionValueView : HapticCallback {
    fun showProgress()
    fun hideProgress()

    fun getValueName(): String?

    /** Shows that the value was set as the default one. */
    fun setValueName(name: String)

    fun getOptionId(): Long

    fun getPosition(): Int

    fun getProductOption(): ProductOption

    fun setProductOption(productOption: ProductOption)

    fun setDescription(string: String?)

    fun setInStock(inStock: Boolean)

    fun getPrice(): Double

    /** Position and sign are indices into the modifier type and sign lists. */
    fun showPrice(position: Int, sign: Int, price: Double)

    fun showMaxPercent(value: Double)

    fun showKeyboard()

    fun hideKeyboard()

    /** Shows the duplicate-name error. */
    fun dismiss()

    /** Shows the empty-name error. */
    fun showSummary()

    fun focusInput()

    fun resetValue()

    fun showEmptyState()

    fun clearInput()

    /**
     * OptionValueTextWatcher calls this on every text change.
     */
    fun notifyChanged()

    fun showScreenState(state: ScreenState)
}
