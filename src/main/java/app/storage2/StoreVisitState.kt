package app.storage2

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Every parameter has a default so Kotlin emits the no-argument constructor Realm requires.
 */
open class StoreVisitState(
    @PrimaryKey
    var primaryKey: Long = 1,
    var productsVisitingDate: Date = Date(),
    var ordersVisitingDate: Date = Date(),
    var storeBadgeDone: Boolean = true,
    /**
     * Hash code of the shipping options of the default profile.
     */
    var defaultProfileShippingOptionsHashCode: Int = 0,
    var defaultProfilePaymentOptionsHashCode: Int = 0
) : RealmObject()
