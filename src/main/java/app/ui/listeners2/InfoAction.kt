/*
 * Hides the soft keyboard for the option details screen through two helpers, first for the
 * fragment and then for its activity.
 */
package app.ui.listeners2

import keyboard.KeyboardHelper as ActivityKeyboardHelper
import app.keyboard.KeyboardHelper
import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment

class InfoAction(private val fragment: ProductOptionDetailsFragment) : () -> Unit {
    override fun invoke() {
        KeyboardHelper.hideKeyboardForFragment(fragment)
        // requireActivity() throws IllegalStateException if the fragment is not attached, so this
        // must only run while the fragment is attached.
        ActivityKeyboardHelper.hideKeyboardForActivity(fragment.requireActivity())
    }
}
