/*
 * A Realm record for one shipping method. It covers its id, title and enabled flag, the zone it
 * serves, its carrier and postage settings, how rates are worked out (markup, flat rate or a rate
 * table), and pickup details. Every custom setter stores its value unchanged.
 * deleteCascadeFromRealm first clears the linked data: the carrier-method list, the rate table,
 * the postage settings and the destination zone. Only then does it delete the record itself,
 * because those links are read through this object and Realm does not allow reading fields once it
 * is deleted.
 */
package app.model2

import app.storage.CascadeDeletion
import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

open class ShippingMethod : RealmObject(), CascadeDeletable {
    var id: String? = ""
        set(nameValue) { field = nameValue }

    var title: String? = ""
        set(descriptionValue) { field = descriptionValue }

    var enabled: Boolean = false
        set(enabledValue) { field = enabledValue }

    var orderBy: Long? = null
        set(limitValue) { field = limitValue }

    var fulfilmentType: String? = null
        set(urlValue) { field = urlValue }

    var destinationZone: TaxZone? = null
        set(scheduleValue) { field = scheduleValue }

    var deliveryTimeDays: String? = null
        set(regionValue) { field = regionValue }

    var carrier: String? = null
        set(labelValue) { field = labelValue }

    /**
     * This list starts empty and is not nullable, so deleteCascadeFromRealm calls
     * deleteAllFromRealm on it without a null check.
     */
    var carrierMethodsEnabled: RealmList<String> = RealmList()
        set(tagsValue) { field = tagsValue }

    var carrierSettings: DefaultPostageSettings? = null
        set(policyValue) { field = policyValue }

    var ratesCalculationType: String? = ""
        set(ownerValue) { field = ownerValue }

    var shippingCostMarkup: Double? = null
        set(minAmountValue) { field = minAmountValue }

    var flatRateType: String? = null
        set(noteValue) { field = noteValue }

    var flatRate: Double? = null
        set(maxAmountValue) { field = maxAmountValue }

    var tableRatesBasedOn: String? = null
        set(schedulePeriodValue) { field = schedulePeriodValue }

    /**
     * Unlike carrierMethodsEnabled, this list is nullable, and it is handed as is to
     * CascadeDeletion.deleteLists on deletion.
     */
    var tableRates: RealmList<ShippingMethod2>? = RealmList()
        set(itemsValue) { field = itemsValue }

    var appClientId: String? = null
        set(codeValue) { field = codeValue }

    var pickupInstruction: String? = null
        set(titleValue) { field = titleValue }

    var scheduledPickup: Boolean = false
        set(isActiveValue) { field = isActiveValue }

    var pickupBusinessHours: String? = null
        set(currencyValue) { field = currencyValue }

    var fulfillmentTimeInMinutes: Double? = null
        set(thresholdValue) { field = thresholdValue }

    override fun deleteCascadeFromRealm() {
        carrierMethodsEnabled.deleteAllFromRealm()
        CascadeDeletion.deleteLists(tableRates)
        // The postage settings are deleted only when present; the safe call skips the step when
        // the link is null.
        carrierSettings?.let { RealmObject.deleteFromRealm(it) }
        CascadeDeletion.deleteObjects(destinationZone)

        // This comes last, because each earlier step reads a field of this object.
        deleteFromRealm()
    }
}
