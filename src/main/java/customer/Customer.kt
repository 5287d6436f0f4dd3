/*
 * Holds one customer's profile, group, billing person and shipping addresses, and picks the first
 * usable phone number from them.
 */
package customer

import app.customergroups.CustomerGroup
import com.ecwid.android.data.orders.objects.PersonInfo
import java.util.Date

data class Customer(
    val customerId: Long,
    val name: String,

    val email: String?,

    val registered: Date,
    val updated: Date,

    val totalOrderCount: Long,
    val group: CustomerGroup,

    val billingPerson: PersonInfo?,
    val shippingAddresses: List<PersonInfo>,
    val taxExempt: Boolean?,
    val taxIdValid: Boolean?
) {
    /**
     * Checks the billing phone first, then each shipping address phone in list order; null or
     * blank entries are skipped, and null is returned when none qualifies.
     */
    fun firstValidPhone() : String? {
        return listOf(billingPerson?.phone)
            .plus(shippingAddresses.map(PersonInfo::phone))
            .firstOrNull { el -> !el.isNullOrBlank() }
    }

    companion object
}
