/*
 * Holds optional per-order, percentage, per-item and per-weight-unit charges, all null until set.
 */
package app.model2

import io.realm.RealmObject

open class ShippingRate : RealmObject() {

	var perOrderAbs: Double? = null
	var perOrderPercent: Double? = null
	var perItem: Double? = null
	var perWeightUnitRate: Double? = null

	init {
		perOrderAbs = null
		perOrderPercent = null
		perItem = null
		perWeightUnitRate = null
	}

}
