/*
 * Looks up the given attribute by attributeId in the state's editedAttributes, using HasProductId.
 * When a match is found, it opens that match in the view model's editor.
 */
package app.attributes

import app.cart.sync.HasProductId
import app.cart.sync.ProductAttributesState
import app.cart.sync.ProductAttributesViewModel
import app.product.model.ProductAttribute
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

class DeleteAttributeLambda(private val fragment: ProductAttributesFragment) : (ProductAttribute) -> Unit {
	override fun invoke(attribute: ProductAttribute) {
		val vm = fragment.viewModel
		val attributeId = attribute.attributeId
		val predicate = HasProductId(attributeId)
		val list = (vm.state as ProductAttributesState).editedAttributes
		val found = ProductAttributesViewModel.findAttribute(
			list,
			predicate
		)
		// If no edited attribute matches, no editor is shown.
		if(found != null) {
			vm.showEditor(found)
		}
	}
}
