/*
 * Looks up tracking number rules in the user's Realm for a shipping company, a carrier and a
 * courier tracking number, and converts them to the barcode rule type. Three checks are tried in
 * order: shipping method prefix, tracking number suffix, then exact code length. The first check
 * that returns anything decides the result.
 */
package app.tracking.rules

import app.database.RealmManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tracking.TrackingNumberRule
import app.barcode.TrackingNumberRule as AndroidTrackingNumberRule

class TrackingNumberRulesStorage {
    val logger: Logger = LoggerFactory.getLogger("TrackingNumberRulesStorageApi")
    fun findRules(
            shippingCompany: String,
            carrier: String,
            trackingFromCourier: String
    ): ArrayList<AndroidTrackingNumberRule> {
        // use closes the Realm when the block ends, so the conversion to plain rule objects has to
        // happen inside the block, while query results are still readable.
        return RealmManager.getUserRealmInstance().use { realm: Realm ->
            val rules = ArrayList<TrackingNumberRule>()
            val checks = listOf<() -> Iterable<TrackingNumberRule>>(
                    {
                        // 1: По способу доставки
                        var query = realm.where(TrackingNumberRule::class.java)
                        query.contains("barcodeType", shippingCompany, Case.INSENSITIVE)
                        query.isNotEmpty("shippingMethod")
                        // The carrier must begin with the rule's shipping method, so carrier "ABC
                        // Express" matches "ABC". Blank methods are dropped so that an empty
                        // prefix cannot match every carrier.
                        query.findAll()
                                .filter { it.shippingMethod?.isNotBlank() == true }
                                .filter { carrier.startsWith(it.shippingMethod ?: "") }
                    },
                    {
                        // 2
                        var query = realm.where(TrackingNumberRule::class.java)
                        query.contains("barcodeType", carrier, Case.INSENSITIVE)
                        query.isNotEmpty("excessCodePart")
                        // The tracking number must end with the rule's excessCodePart, so "1234XY"
                        // matches "XY".
                        query
                                .findAll()
                                .filter { it.excessCodePart?.isNotBlank() == true }
                                .filter { trackingFromCourier.endsWith(it.excessCodePart ?: "") }

                    },
                    {
                        // 3
                        val length: Int? = trackingFromCourier.length
                        val query: RealmQuery<TrackingNumberRule> = realm.where(TrackingNumberRule::class.java)
                        query.contains("barcodeType", carrier, Case.INSENSITIVE)
                        // A 12-character tracking number selects rules whose codeLength is 12.
                        query.equalTo("codeLength", length)

                        query
                                .findAll()

                    }
            )

            // the first check that finds any rules wins
            for (rule in checks) {
                // Once a check adds rules, the later lambdas are never called. If no check finds
                // anything, the result is an empty list.
                if (rules.isEmpty()) {
                    rules.addAll(rule())
                }
            }
            rules.map {
                // ruleId!! throws NullPointerException for a stored rule without an id. The other
                // fields are copied across under the names shown.
                AndroidTrackingNumberRule(
                        ruleId = it.ruleId!!,
                        pattern = it.shippingMethod,
                        prefix = it.barcodeType,
                        minLength = it.prefixLength,
                        maxLength = it.suffixLength,
                        length = it.codeLength,
                        message = it.excessCodePart,
                        enabled = it.giveUserAChoice
                )
            }.toCollection(ArrayList())
        }
    }
}
