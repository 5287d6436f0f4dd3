/*
 * A Realm record for one checkout option. It holds the option's enabled flag, title and
 * description, its payment processor id and title, its order position, its client id and the
 * instructions shown to customers. Every custom setter stores the given value unchanged, so these
 * behave as plain fields.
 */
package app.model2

import io.realm.RealmObject

/**
 * Model class for checkout settings
 */

open class CheckoutSettings : RealmObject() {
    /**
     * The String fields start as empty strings rather than null, though null can still be assigned
     * because the types are nullable.
     */
    var id: String? = ""
        set(idValue) { field = idValue }

    var enabled: Boolean = false
        set(enabledValue) { field = enabledValue }

    var checkoutTitle: String? = ""
        set(checkoutTitleValue) { field = checkoutTitleValue }

    var checkoutDescription: String? = ""
        set(checkoutDescriptionValue) { field = checkoutDescriptionValue }

    var paymentProcessorId: String? = ""
        set(paymentProcessorIdValue) { field = paymentProcessorIdValue }

    var paymentProcessorTitle: String? = ""
        set(paymentProcessorTitleValue) { field = paymentProcessorTitleValue }

    /**
     * Unlike the text fields, the order position starts as null until it is set.
     */
    var orderBy: Long? = null
        set(orderByValue) { field = orderByValue }

    var appClientId: String? = ""
        set(appClientIdValue) { field = appClientIdValue }

    var customerInstructionsTitle: String? = ""
        set(customerInstructionsTitleValue) { field = customerInstructionsTitleValue }

    var customerInstructions: String? = ""
        set(customerInstructionsValue) { field = customerInstructionsValue }
}
