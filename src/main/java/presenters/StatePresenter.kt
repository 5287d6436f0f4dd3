package presenters

import app.account.settings2.LocationData
import com.ecwid.android.accountsettings.model.State
import org.greenrobot.eventbus.EventBus
import presenter.SingleItemPresenter
import selection.RegionPicker

/**
 * The states or provinces of [countryCode] in the locations asset, by name; a country without any
 * gives an empty list. Written from its caller (StateSelectFragment).
 */
class StatePresenter(private val locations: LocationData = LocationData()) : SingleItemPresenter<Unit, State>() {

    lateinit var countryCode: String

    /** The states loaded for [countryCode]. */
    class LoadedStates(val all: List<State>)

    fun currentState(): LoadedStates = LoadedStates(loadItems())

    override fun loadItems(): List<State> = locations.states[countryCode]?.values.orEmpty().sortedBy { it.name }

    override fun itemText(item: State): String = item.name

    override fun onItemSelected(item: State) {
        EventBus.getDefault().postSticky(RegionPicker.RegionSelected(item))
    }
}
