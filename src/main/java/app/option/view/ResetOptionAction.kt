/*
 * No-argument callback that resets the value on the fragment and then hides the soft keyboard.
 */
package app.option.view

import app.events.EventRegistrar
import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueFragment

class ResetOptionAction(private val fragment: ProductOptionValueFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.resetValue()
        EventRegistrar.hideSoftKeyboard(fragment)
    }
}
