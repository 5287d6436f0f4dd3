/*
 * Handles toolbar menu clicks for the directions screen. Only the sharing item does anything: it
 * formats the current shipping address and asks the system to show it on a map.
 */
package orderdirection

import android.content.Intent
import android.net.Uri

import com.ecwid.android.feature.order.direction.ui.OrderDirectionFragment

import contact.format.ContactFormat
import app.account2.RepositoryFeature
import orderdirection.R

class MenuItemHandler(
    private val fragment: OrderDirectionFragment,
) : (Int) -> Unit {
    override operator fun invoke(itemId: Int) {
        // Any other item id falls through and is ignored.
        when (itemId) {
            R.id.menu_direction_sharing -> {
                val viewModel = fragment.viewModel
                val viewState = viewModel.state.value
                val address = ContactFormat.AddressFormatter.formatAddress(viewState.shippingPersonInfo)

                // With no address that can be formatted, the click does nothing.
                if (address != null) {
                    RepositoryFeature.application.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("geo:0,0?q=${Uri.encode(address)}")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
    }
}
