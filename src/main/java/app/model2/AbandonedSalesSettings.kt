package app.model2

import io.realm.RealmObject

/**
 * Model class that represents a namespace of abandoned sales settings
 */

open class AbandonedSalesSettings : RealmObject() {
    /**
     * Starts false, but null can still be stored.
     */
    var autoAbandonedSalesRecovery: Boolean? = false
}
