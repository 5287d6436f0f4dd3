/*
 * Exposes the fragment's hideKeyboard as a no-argument function value.
 */
package customerlist

import com.ecwid.android.customers.list.view.CustomersListFragment

internal class HideKeyboardHandler(
    private val receiver: CustomersListFragment
) : () -> Unit {
    override fun invoke() = receiver.hideKeyboard()
}
