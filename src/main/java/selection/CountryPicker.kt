package selection

import com.ecwid.android.accountsettings.model.Country

/** Events of the country list. Written from their callers (CountryItemsPresenter, AccountSettingsPresenter). */
object CountryPicker {
    /** Posted sticky when a country is picked. */
    data class CountrySelected(val country: Country)
}
