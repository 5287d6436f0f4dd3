/*
 * Raises the keyboard on the fragment's upcEditView, then shows the card widget's editor toolbar.
 */
package app.attributes

import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment
import keyboard.KeyboardHelper

class ShowScanFieldKeyboardLambda(private val fragment: ProductAttributesFragment) : () -> Unit {
	override fun invoke() {
		val view = fragment.upcEditView
		KeyboardHelper.showKeyboard(view)
		fragment.cardWidget.showEditorToolbar()
	}
}
