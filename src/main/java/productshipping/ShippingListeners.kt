package productshipping

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import com.ecwid.android.ui.product.shipping.ProductShippingFragment

// Listeners of the product shipping screen, written from ProductShippingFragment.setupListeners.

/** The "shipping required" switch. */
class ShippingCheckedListener(private val fragment: ProductShippingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) =
        fragment.presenter.onShippingRequiredChanged(isChecked)
}

/** Dimensions are a paid feature: focusing one of them offers the upgrade. */
class DimensionsFocusListener(private val fragment: ProductShippingFragment) : () -> Unit {
    override fun invoke() = fragment.showProductDimensionsDialog()
}

/** The keyboard's Done action acts as the editor's Done button. */
class InputEditorActionListener(private val fragment: ProductShippingFragment) : (Int, KeyEvent?) -> Unit {
    override fun invoke(actionId: Int, event: KeyEvent?) {
        if (actionId == EditorInfo.IME_ACTION_DONE) fragment.presenter.onEditorDoneClicked()
    }
}
