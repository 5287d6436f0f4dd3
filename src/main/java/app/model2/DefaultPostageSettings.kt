/*
 * A Realm record of default parcel dimensions, each zero at first, plus a carrier-account flag.
 */
package app.model2

import io.realm.RealmObject

open class DefaultPostageSettings : RealmObject() {
    var defaultPostageLength: Double = 0.0

    var defaultPostageWidth: Double = 0.0

    var defaultPostageHeight: Double = 0.0

    var defaultCarrierAccountEnabled = false
}
