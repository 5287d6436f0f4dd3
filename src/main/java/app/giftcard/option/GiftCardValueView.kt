/*
 * The screen contract that GiftCardValuePresenter drives. It covers progress, errors, haptics and
 * the option being edited, read through productOption and written back through setProductOption.
 */
package app.giftcard.option

import app.dialog2.HapticCallback
import com.ecwid.android.data.products.objects.ProductOption

interface GiftCardValueView : HapticCallback {

    fun setText(initialValue: String)

    /**
     * applyValue reads this and formats it into the value's text.
     */
    val priceModifier: Double

    fun setPriceModifier(priceModifier: Double)

    fun showProgress()

    fun hideProgress()

    fun onValueChanged()

    val productOption: ProductOption

    fun setProductOption(option: ProductOption)

    fun resetPrice()

    fun showOptionError()

    fun showDeleteError()

    fun setSaveEnabled(enabled: Boolean)

    fun showNetworkError()

    fun showPlanRestriction()

}
