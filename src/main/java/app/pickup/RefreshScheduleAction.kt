package app.pickup

import com.ecwid.android.ui.order.pickupschedule.view.PickupScheduleFragment

/**
 * Runs [PickupScheduleFragment.initViews] on the host fragment.
 */
class RefreshScheduleAction(private val fragment: PickupScheduleFragment) : () -> Unit {

    /**
     * Every call runs initViews again on the same fragment.
     */
    override fun invoke() {
        fragment.initViews()
    }
}
