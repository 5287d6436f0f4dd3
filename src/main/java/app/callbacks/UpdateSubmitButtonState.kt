/*
 * Logs each combined form snapshot and enables the add button when any of name, email or phone
 * holds non-whitespace text, disabling it otherwise.
 */
package app.callbacks

import com.ecwid.android.customers.creation.view.CustomerCreationFragment

class UpdateSubmitButtonState(private val fragment: CustomerCreationFragment) :
    (CustomerCreationFragment.NewCustomerData) -> Unit {

    override fun invoke(combined: CustomerCreationFragment.NewCustomerData) {
        fragment.logger.debug(combined, "combined: ({})")
        val enable = combined.name.isNotBlank()
                || combined.email.isNotBlank()
                || combined.phone.isNotBlank()

        // Writes the button only when its state changes; e.g. name "  " with empty email and phone
        // gives false.
        if (fragment.addButton.isEnabled != enable) {
            fragment.addButton.isEnabled = enable
        }
    }
}
