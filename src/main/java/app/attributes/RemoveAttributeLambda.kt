/*
 * Pushes an attribute's current value into view-model state. It passes updateState a
 * ReplaceItemLambda built from the view model, that value and a SameIdAs predicate for the
 * attribute. Only the value is handed over, not the whole attribute.
 */
package app.attributes

import app.cart.sync.ReplaceItemLambda
import app.cart.sync.SameIdAs
import app.product.model.ProductAttribute
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

class RemoveAttributeLambda(private val fragment: ProductAttributesFragment) : (ProductAttribute) -> Unit {
	override fun invoke(attribute: ProductAttribute) {
		val vm = fragment.viewModel
		val value = attribute.value
		val predicate = SameIdAs(attribute)
		vm.updateState(
			ReplaceItemLambda(
				vm,
				value,
				predicate
			)
		)
	}
}
