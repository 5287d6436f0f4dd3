/*
 * Realm-stored line item, built either empty or as a field-by-field copy of a CustomSurcharge. Its
 * nullable amounts start at 0.0 and taxable starts at false, and deleting it removes only this one
 * object.
 */
package app.ralrelio

import io.realm.RealmObject
import app.order4.CustomSurcharge
import app.storage.contract.CascadeDeletable

open class CartItem : RealmObject, CascadeDeletable {

    var id: String? = null
    var value: Double? = 0.toDouble()
    var type: String? = null
    var total: Double? = 0.toDouble()
    var description: String? = null
    var descriptionTranslated: String? = null
    var taxable: Boolean? = false

    constructor(): super() {
        id = null
        value = 0.toDouble()
        type = null
        total = 0.toDouble()
        description = null
        descriptionTranslated = null
        taxable = false
    }

    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }

    /**
     * Runs the no-arg constructor first and then overwrites all seven fields, so any null in the
     * surcharge replaces the 0.0 or false default.
     */
    constructor(customSurcharge: CustomSurcharge): this() {
        this.id = customSurcharge.id
        this.value = customSurcharge.value
        this.type = customSurcharge.type
        this.total = customSurcharge.total
        this.description = customSurcharge.description
        this.descriptionTranslated = customSurcharge.descriptionTranslated
        this.taxable = customSurcharge.taxable
    }
}
