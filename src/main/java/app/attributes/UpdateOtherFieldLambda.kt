/*
 * Sends a new string into view-model state through a ReplaceItemLambda that uses IsBrandPredicate,
 * without saving.
 */
package app.attributes

import app.cart.sync.IsBrandPredicate
import app.cart.sync.ReplaceItemLambda
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

class UpdateOtherFieldLambda(private val fragment: ProductAttributesFragment) : (String) -> Unit {
	override fun invoke(value: String) {
		val vm = fragment.viewModel
		vm.updateState(ReplaceItemLambda(vm, value, IsBrandPredicate))
	}
}
