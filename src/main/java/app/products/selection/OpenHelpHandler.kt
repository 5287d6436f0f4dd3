/*
 * Hides the soft keyboard in two ways: once through a helper given the fragment, and once through
 * a helper given its activity.
 */
package app.products.selection

import app.keyboard.KeyboardHelper
import com.ecwid.android.features.products.selection.view.ProductSelectFragment
import keyboard.KeyboardHelper as SoftKeyboard

class OpenHelpHandler(private val fragment: ProductSelectFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            KeyboardHelper.hideKeyboardForFragment(this)
            // requireActivity throws if the fragment is not attached to an activity.
            SoftKeyboard.hideKeyboard(requireActivity())
        }
    }

}
