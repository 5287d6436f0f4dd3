/*
 * Realm entity for one tracking number rule: shipping method, barcode type, length settings and
 * whether the user gets a choice.
 */
package tracking

import io.realm.RealmObject

open class TrackingNumberRule() : RealmObject() {

    var ruleId: String? = ""

    var shippingMethod: String? = ""

    var barcodeType: String? = ""

    var prefixLength: Int? = 0

    var suffixLength: Int? = 0

    var codeLength: Int? = 0

    var excessCodePart: String? = ""

    var giveUserAChoice: Boolean? = false

    /**
     * Prints only the rule id.
     */
    final override fun toString() = "TrackingNumberRuleRealmEntity(ruleId=$ruleId)"

}
