/*
 * Runs saveValue on the fragment's presenter each time it is invoked.
 */
package app.giftcard.option

import com.ecwid.android.ui.product.options.optionvalue.giftcard.GiftCardValueFragment

class SaveAction(private val fragment: GiftCardValueFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.saveValue()
    }

}
