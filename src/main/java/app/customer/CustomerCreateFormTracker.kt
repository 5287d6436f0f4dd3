package app.customer

import app.analytics4.Analytics

/** Analytics of the new-customer form. */
class CustomerCreateFormTracker {
    /** Logged each time the form is shown. */
    fun trackCustomerCreateFormImpressionEvent() {
        Analytics.logGlobalEvent("new_customer_form_impression")
    }
}
