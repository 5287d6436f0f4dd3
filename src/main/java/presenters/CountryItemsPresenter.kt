/*
 * Supplies the pick-one dialog with countries and reports the pick as a sticky bus event, which a
 * subscriber that registers later still receives.
 */
package presenters

import app.account.settings2.LocationData
import com.ecwid.android.accountsettings.model.Country
import org.greenrobot.eventbus.EventBus
import presenter.SingleItemPresenter
import selection.CountryPicker

/** The countries of the locations asset, by name. Written from its caller (CountrySelectFragment). */
class CountryItemsPresenter(private val locations: LocationData = LocationData()) : SingleItemPresenter<Unit, Country>() {

    /**
     * Read and sorted again on every query change, because showItems calls loadItems each time the
     * search text changes.
     */
    override fun loadItems(): List<Country> = locations.countries.values.sortedBy { it.name }

    override fun itemText(item: Country): String = item.name

    override fun onItemSelected(item: Country) {
        EventBus.getDefault().postSticky(CountryPicker.CountrySelected(item))
    }
}
