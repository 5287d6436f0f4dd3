package app.cartsearch

import com.ecwid.android.prilera.view.PrileRaListFragment
import com.ecwid.android.upgrade.UpgradeDialogInfo
import upgrade.UpgradeDialogs

/**
 * The receiver is typed Any, but invoke casts it to PrileRaListFragment, so any other
 * receiver throws ClassCastException on invoke.
 */
class ShowUpgradeDialogReference(private val receiver: Any) : (() -> Unit) {
    override fun invoke() {
        val fragment = this.receiver as PrileRaListFragment
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        UpgradeDialogs.show(fragment.requireActivity(), UpgradeDialogInfo.PrileRa.instance)
    }
}
