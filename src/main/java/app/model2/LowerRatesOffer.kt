/*
 * A Realm record of a lower-rates offer's benefit text and end date.
 */
package app.model2

import io.realm.RealmObject
import java.util.Date

open class LowerRatesOffer : RealmObject() {
    var lowerRatesGmvBenefit: String? = null
    var lowerRatesOfferEndDate: Date? = null
}
