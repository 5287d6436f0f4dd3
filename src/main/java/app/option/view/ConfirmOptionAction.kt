/*
 * No-argument callback that applies the entered value name through the fragment's presenter and
 * then hides the soft keyboard.
 */
package app.option.view

import app.events.EventRegistrar
import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueFragment

class ConfirmOptionAction(private val fragment: ProductOptionValueFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.presenter.applyValueName()
        EventRegistrar.hideSoftKeyboard(fragment)
    }
}
