/*
 * Takes a scanned Barcode and puts its value into the attributes view model. It builds a
 * ReplaceItemLambda from the value and IsUpcPredicate and passes it to updateState. Multilingual
 * stores then save. Other stores emit Dismiss before the update.
 */
package app.attributes

import app.barcode.Barcode
import app.cart.sync.IsUpcPredicate
import app.cart.sync.ProductAttributesAction
import app.cart.sync.ProductAttributesState
import app.cart.sync.ReplaceItemLambda
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

class ApplySelectionLambda(private val fragment: ProductAttributesFragment) : (Any?) -> Unit {
	override fun invoke(result: Any?) {
		// Unchecked cast: any result that is not a Barcode, including null, throws here.
		val barcode = result as Barcode
		val vm = fragment.viewModel
		val value = barcode.value
		if ((vm.state as ProductAttributesState).isMultilingualStore) {
			vm.updateState(ReplaceItemLambda(vm, value, IsUpcPredicate))
			vm.saveAttributes()
		} else {
			vm.emitEffect(ProductAttributesAction.Dismiss)
			vm.updateState(ReplaceItemLambda(vm, value, IsUpcPredicate))
		}
	}
}
