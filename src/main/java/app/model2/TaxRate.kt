/*
 * Holds a tax for one zone id as an unscaled long and a scale, which starts at 2.
 */
package app.model2

import io.realm.RealmObject

open class TaxRate : RealmObject() {

	var zoneId: String? = null
	var taxUnscaled: Long = 0
	var taxScale: Int = 0

	init {
		taxScale = 2
	}

}
