package customers

/**
 * Defines how the customer list should behave: just show the existing customers or let the user
 * select one.
 */
enum class CustomerListMode {

    /**
     * Use [LIST] to just see the list of existing customers.
     */
    LIST,

    /**
     * Use [SELECT_CUSTOMER] to select an existing customer or to create a new one.
     */
    SELECT_CUSTOMER
}
