/*
 * When invoked, hides the soft keyboard for the activity's focused view, then has the presenter's
 * navigator go back; requireActivity throws if the fragment is detached.
 */
package app.callbacks

import app.keyboard.KeyboardHelper
import com.ecwid.android.customers.creation.view.CustomerCreationFragment

class HideKeyboardAction(private val fragment: CustomerCreationFragment) : () -> Unit {

    override fun invoke() {
        KeyboardHelper.hideKeyboard(fragment.requireActivity().currentFocus)
        fragment.presenter.navigator.back()
    }
}
