/*
 * When invoked, calls saveAttributes on the fragment's view model.
 */
package app.attributes

import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

class FinishLambda(private val fragment: ProductAttributesFragment) : () -> Unit {
	override fun invoke() {
		fragment.viewModel.saveAttributes()
	}
}
