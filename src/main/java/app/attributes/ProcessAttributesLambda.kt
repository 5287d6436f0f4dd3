/*
 * Calls the fragment's closeWithTracking when invoked, with no save step before it.
 */
package app.attributes

import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

class ProcessAttributesLambda(private val fragment: ProductAttributesFragment) : () -> Unit {
	override fun invoke() {
		fragment.closeWithTracking()
	}
}
