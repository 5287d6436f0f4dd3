/*
 * Realm-stored copy of a customer record, filled from the plain customer data object by the
 * secondary constructor. Beside the raw name and email it keeps the results of
 * Transliterator.normalize on them, and it wraps the group, billing person and shipping addresses
 * into record objects held by this customer. deleteCascadeFromRealm removes those linked address
 * records together with the customer.
 */
package customer4

import customer.Customer as CustomerData
import app.customer3.CustomerGroupRecord
import io.realm.RealmList
import io.realm.RealmObject
import app.ralrelio.AddressRecord
import app.storage.CascadeDeletion
import app.storage.contract.CascadeDeletable
import transliteration.Transliterator
import java.util.Date

open class Customer() : RealmObject(), CascadeDeletable {

    var customerId: Long = 0
    var name: String? = ""
    var nameInsensitive: String? = ""
    var email: String? = null
    /**
     * Private and written only by the data constructor; holds the normalized form of an empty
     * string when the source email is null.
     */
    private var normalizedEmail: String? = ""
    /**
     * Defaults to the epoch, Date(0L), until a value is copied in.
     */
    var registered: Date? = Date(0L)
    var updated: Date? = Date(0L)
    var totalOrderCount: Long = 0
    var customerGroup: CustomerGroupRecord? = null
    var billingPerson: AddressRecord? = null
    var shippingAddresses: RealmList<AddressRecord> = RealmList()
    var taxExempt: Boolean? = null
    var taxIdValid: Boolean? = null

    /**
     * Realm needs the no-argument primary constructor; this one copies every field from the data
     * object.
     */
    constructor(customer: CustomerData) : this() {
        customerId = customer.customerId

        val name = customer.name

        this.name = name
        this.nameInsensitive = Transliterator.normalize(name)
        this.email = customer.email
        this.normalizedEmail = Transliterator.normalize(customer.email ?: "")
        this.registered = customer.registered
        this.updated = customer.updated
        this.totalOrderCount = customer.totalOrderCount
        this.customerGroup = CustomerGroupRecord(customer.group)
        // Stays null when the source customer has no billing person.
        billingPerson = customer.billingPerson?.let { AddressRecord(it) }
        shippingAddresses.addAll(customer.shippingAddresses.map { shippingAddress -> AddressRecord(shippingAddress) })
        taxExempt = customer.taxExempt
        taxIdValid = customer.taxIdValid
    }

    // Removes the linked billing person and shipping addresses before the customer itself.
    final override fun deleteCascadeFromRealm() {
        billingPerson?.deleteFromRealm()
        CascadeDeletion.deleteLists(shippingAddresses)
        // Runs last because a managed Realm object can no longer be read once deleted, and the
        // lines above still read its fields.
        deleteFromRealm()
    }
}
