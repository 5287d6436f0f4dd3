/*
 * Re-runs saveValue on the fragment's presenter, exactly as SaveAction does.
 */
package app.giftcard.option

import com.ecwid.android.ui.product.options.optionvalue.giftcard.GiftCardValueFragment

class RetrySaveAction(private val fragment: GiftCardValueFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.saveValue()
    }
}
