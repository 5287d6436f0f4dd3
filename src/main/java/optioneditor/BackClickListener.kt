package optioneditor

import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment

/** Back on the option creating screen's card: the screen's own back handling. */
class BackClickListener(private val fragment: ProductOptionCreatingFragment) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
