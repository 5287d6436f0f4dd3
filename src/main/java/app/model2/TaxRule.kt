/*
 * Describes a named tax by its flags, a default tax given as an unscaled value and a scale, and
 * the per-zone TaxRate entries it owns.
 */
package app.model2

import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

open class TaxRule : RealmObject(), CascadeDeletable {

	var id: Long = 0
	var name: String? = null
	var enabled: Boolean = false
	var includeInPrice: Boolean = false
	var useShippingAddress: Boolean = false
	var taxShipping: Boolean = false
	var appliedByDefault: Boolean = false

	var defaultTaxUnscaled: Long = 0
	var defaultTaxScale: Int = 0

	var rules: RealmList<TaxRate>

	init {
		rules = RealmList()
	}

	final override fun deleteCascadeFromRealm() {
		// The owned rates are removed before the rule, while its managed list can still be read.
		rules.deleteAllFromRealm()
		deleteFromRealm()
	}
}
