/*
 * Copies the clipboard helper's label, text and subject into a new RequestScope and passes it to
 * z2_2.j. It then shows a short toast with the success message when that returns true, or the
 * failure message otherwise.
 */
package app.orderdetails.listeners

import android.widget.Toast
import app.checkout.ClipboardHelper
import app.session.RequestScope
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment
import com.google.android.gms.internal.measurement.z2_2
import com.myeshop.android.R

class ContactCreatedToast(
    private val contact: ClipboardHelper,
    private val fragment: OrderDetailsFragment
) : () -> Unit {
    override fun invoke() {
        // A fresh RequestScope is built on every invoke, so nothing carries over between calls.
        val result = RequestScope().apply {
            session = contact.label
            client = contact.text
            settings = contact.subject
        }
        val message = if (z2_2.j(result)) {
            R.string.product_action_response_contact_create_success
        } else {
            R.string.product_action_response_contact_create_fail
        }
        Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
    }
}
