/*
 * Raises the keyboard on the fragment's brandEditView first, then shows the card widget's editor
 * toolbar.
 */
package app.attributes

import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment
import keyboard.KeyboardHelper

class ShowTitleKeyboardLambda(private val fragment: ProductAttributesFragment) : () -> Unit {
	override fun invoke() {
		val view = fragment.brandEditView
		KeyboardHelper.showKeyboard(view)
		fragment.cardWidget.showEditorToolbar()
	}
}
