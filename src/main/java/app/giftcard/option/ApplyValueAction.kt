/*
 * No-argument callback that runs applyValue on the fragment's presenter at call time.
 */
package app.giftcard.option

import com.ecwid.android.ui.product.options.optionvalue.giftcard.GiftCardValueFragment

class ApplyValueAction(private val fragment: GiftCardValueFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.applyValue()
    }

}
