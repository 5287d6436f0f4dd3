/*
 * Stores a Zone as a Realm object, with an id, a name and lists of country, state or province, and
 * post codes; the lists are deleted together with the zone.
 */
package app.model2

import app.settings3.Zone
import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

open class TaxZone() : RealmObject(), CascadeDeletable {

	/**
	 * Property initializers run first, so the lists start empty and end up holding exactly the
	 * Zone's codes.
	 */
	constructor(zone: Zone) : this() {
		id = zone.id
		name = zone.name
		countryCodes!!.addAll(zone.countryCodes)
		stateOrProvinceCodes!!.addAll(zone.stateOrProvinceCodes)
		postCodes!!.addAll(zone.postCodes)
	}

	var id: String? = ""

	var name: String? = null

	var countryCodes: RealmList<String> = RealmList()

	var stateOrProvinceCodes: RealmList<String> = RealmList()

	var postCodes: RealmList<String> = RealmList()

	final override fun deleteCascadeFromRealm() {
		// Empties each code list from the Realm before this zone is deleted, while the lists are
		// still reachable.
		arrayOf(countryCodes, stateOrProvinceCodes, postCodes).forEach { i -> i.deleteAllFromRealm() }
		deleteFromRealm()
	}

}
