/*
 * Stores optional lower and upper bounds on weight, subtotal and discounted subtotal; each starts
 * as null, and nothing here checks that a bound pair is ordered.
 */
package app.model2

import io.realm.RealmObject

open class ShippingConditions : RealmObject() {


	var weightFrom: Double? = null
	var weightTo: Double? = null
	var subtotalFrom: Double? = null
	var subtotalTo: Double? = null

	var discountedSubtotalFrom: Double? = null
	var discountedSubtotalTo: Double? = null

	init {
		weightFrom = null
		weightTo = null
		subtotalFrom = null
		subtotalTo = null
		discountedSubtotalFrom = null
		discountedSubtotalTo = null
	}
}
