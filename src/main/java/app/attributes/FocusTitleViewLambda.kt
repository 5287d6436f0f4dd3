/*
 * Shows the soft keyboard for the given title field, then switches the fragment's card widget to
 * its editor toolbar.
 */
package app.attributes

import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment
import keyboard.KeyboardHelper

class FocusTitleViewLambda(private val fragment: ProductAttributesFragment) : (OneLineTitleEditView) -> Unit {
	override fun invoke(view: OneLineTitleEditView) {
		KeyboardHelper.showKeyboard(view)
		fragment.cardWidget.showEditorToolbar()
	}
}
