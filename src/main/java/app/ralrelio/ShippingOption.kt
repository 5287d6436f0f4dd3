/*
 * Realm record for a shipping choice, filled from an order ShippingOption by the nested mapper,
 * which also stores normalized copies of the method and carrier names. Deletion removes only this
 * record.
 */
package app.ralrelio

import io.realm.RealmObject
import app.storage.contract.CascadeDeletable
import transliteration.Transliterator

open class ShippingOption : RealmObject(), CascadeDeletable {

    var shippingRate: Double? = null
    var estimatedTransitTime: String? = null

    var shippingCarrierName: String? = null

    var shippingMethodName: String? = null
    var pickupInstruction: String? = null
    /**
     * Defaults to false, but the mapper overwrites it with the source's isPickup value.
     */
    var pickup: Boolean? = false
    var fulfillmentType: String? = null

    // Normalized copies of the method and carrier names
    private var shippingMethodNameInsensitive: String? = null
    private var shippingCarrierNameInsensitive: String? = null

    object ShippingOptionMapper {
        /**
         * Returns null for a null source; otherwise it builds a new record and copies each field
         * across.
         */
        fun from(source: app.order4.ShippingOption?): ShippingOption? {
            var option: ShippingOption? = null

            source?.let {
                option = ShippingOption()
                option?.apply {
                    shippingRate = it.shippingRate

                    estimatedTransitTime = it.estimatedTransitTime

                    shippingCarrierName = it.shippingCarrierName

                    shippingMethodName = it.shippingMethodName

                    pickupInstruction = it.pickupInstruction

                    pickup = it.isPickup

                    fulfillmentType = it.fulfillmentType

                    // Runs after the names are copied, so the inner it is the name just set, and a
                    // null name leaves its normalized copy null.
                    shippingMethodNameInsensitive = shippingMethodName?.let {
                        Transliterator.normalize(it)
                    }

                    shippingCarrierNameInsensitive = shippingCarrierName?.let {
                        Transliterator.normalize(it)
                    }
                }
            }
            return option
        }
    }

    /* CascadeDeletable */
    final override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
