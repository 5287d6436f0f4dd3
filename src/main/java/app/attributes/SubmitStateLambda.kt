/*
 * On submit, emits Save when the current ProductAttributesState reports changes and Close
 * otherwise. An untouched form therefore closes without a save effect.
 */
package app.attributes

import app.cart.sync.ProductAttributesAction
import app.cart.sync.ProductAttributesState
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

class SubmitStateLambda(private val fragment: ProductAttributesFragment) : () -> Unit {
	override fun invoke() {
		val vm = fragment.viewModel
		val action = when ((vm.state as ProductAttributesState).hasChanges()) {
			true -> ProductAttributesAction.Save
			else -> ProductAttributesAction.Close
		}
		vm.emitEffect(action)
	}
}
