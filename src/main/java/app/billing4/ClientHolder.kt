/*
 * Holds one shared store whose dispatcher is set up at creation.
 */
package app.billing4


object ClientHolder {

    val client: BillingPeriodStore = BillingPeriodStore().apply {
        initDispatcher()
    }
}
