/*
 * No-argument callback that applies the entered value name through the fragment's presenter and
 * leaves the keyboard as it is.
 */
package app.option.view

import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueFragment

class DismissOptionAction(private val fragment: ProductOptionValueFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.presenter.applyValueName()
    }
}
