package selection

import com.ecwid.android.accountsettings.model.Country

/** The country list of the business info screen (written from its callers). */
object CountryPicker {
    /** Posted on the bus when a country is picked. */
    class CountrySelected(val country: Country)
}
