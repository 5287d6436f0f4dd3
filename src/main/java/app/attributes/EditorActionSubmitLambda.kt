/*
 * Saves the attributes through the fragment's view model on any editor action, ignoring actionId
 * and event.
 */
package app.attributes

import android.view.KeyEvent
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

class EditorActionSubmitLambda(private val fragment: ProductAttributesFragment) : (Int, KeyEvent?) -> Unit {
	override fun invoke(actionId: Int, event: KeyEvent?) {
		fragment.viewModel.saveAttributes()
	}
}
