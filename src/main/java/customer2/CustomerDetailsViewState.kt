package customer2

import app.customergroups.CustomerGroup
import customer.Customer

/**
 * Immutable customer-details screen state. The defaults describe a view with no customer, no
 * groups, zero orders, no loading and a valid email.
 */
data class CustomerDetailsViewState(
    val customer: Customer? = null,
    val groups: List<CustomerGroup> = emptyList(),
    val ordersCount: Int = 0,
    val ordersSum: Double = 0.0,
    val isEditMode: Boolean = false,
    val isLoading: Boolean = false,
    val emailState: EmailState = EmailState.OK
) {
    /**
     * Outcome of the email check. OK is the default value.
     */
    enum class EmailState {
        INVALID_FORMAT, ALREADY_IN_USE, OK;
    }
}
