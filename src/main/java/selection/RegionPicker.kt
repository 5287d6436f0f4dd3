package selection

import com.ecwid.android.accountsettings.model.State

/** Events of the state list. Written from their callers (StatePresenter, AccountSettingsPresenter). */
object RegionPicker {
    /** Posted sticky when a state or province is picked. */
    data class RegionSelected(val region: State)
}
