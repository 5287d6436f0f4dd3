/*
 * Picks post-creation behaviour: open customer details, or return the customer to the caller.
 */
package app.customer

enum class CustomerCreateMode {
    CREATE,
    CREATE_FOR_RESULT
}
