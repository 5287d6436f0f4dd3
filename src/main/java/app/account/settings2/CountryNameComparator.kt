/*
 * Sorts countries by the natural order of their names, via compareValues.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.model.Country

class CountryNameComparator : Comparator<Country> {

	override fun compare(left: Country, right: Country): Int {
		return compareValues(left.name, right.name)
	}

}
