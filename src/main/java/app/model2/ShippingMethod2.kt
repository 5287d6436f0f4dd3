/*
 * Links one optional ShippingConditions and one optional ShippingRate through private backing
 * fields, which are exposed as conditions and rate.
 */
package app.model2

import app.storage.contract.CascadeDeletable
import io.realm.RealmModel
import io.realm.RealmObject

open class ShippingMethod2 : RealmObject(), CascadeDeletable  {

	private var role: ShippingConditions? = null
	var conditions: ShippingConditions?
		get() = role
		set(value) { role = value }

	private var store: ShippingRate? = null
	var rate: ShippingRate?
		get() = store
		set(value) { store = value }

	final override fun deleteCascadeFromRealm() {
		// Deletes the linked conditions and rate first, skipping nulls, while this object is still
		// valid to read; this object itself is removed last.
		arrayOf<RealmModel?>(role, store).forEach { i -> if (i != null) RealmObject.deleteFromRealm(i) }
		deleteFromRealm()
	}

}
