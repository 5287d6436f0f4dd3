package selection

import com.ecwid.android.accountsettings.model.State

/** The region list of the business info screen (written from its callers). */
object RegionPicker {
    /** Posted on the bus when a region is picked. */
    class RegionSelected(val region: State)
}
