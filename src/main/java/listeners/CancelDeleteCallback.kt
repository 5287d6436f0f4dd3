package listeners

import com.ecwid.android.customers.details.view.CustomerDetailsFragment

/**
 * Negative button of the delete confirmation: the customer is kept; the dialog closes itself, so
 * nothing else happens.
 */
class CancelDeleteCallback(private val fragment: CustomerDetailsFragment) : () -> Unit {
    override fun invoke() = Unit
}
