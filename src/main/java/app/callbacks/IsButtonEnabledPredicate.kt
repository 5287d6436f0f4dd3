/*
 * Ignores its Int argument and reports whether the fragment's add button is currently enabled.
 */
package app.callbacks

import com.ecwid.android.customers.creation.view.CustomerCreationFragment

class IsButtonEnabledPredicate(private val fragment: CustomerCreationFragment) : (Int) -> Boolean {
    override fun invoke(it: Int) = fragment.addButton.isEnabled
}
