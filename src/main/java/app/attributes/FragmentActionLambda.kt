/*
 * When invoked, runs the fragment's initViews and does nothing else.
 */
package app.attributes

import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

class FragmentActionLambda(private val fragment: ProductAttributesFragment) : () -> Unit {
	override fun invoke() {
		fragment.initViews()
	}
}
