package app.pickup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import fulfillment.PickupScheduleState
import com.ecwid.android.ui.order.pickupschedule.view.PickupScheduleFragment
import ui.navigation.FragmentDestination

/**
 * Fragment factory responsible for creating instances of [PickupScheduleFragment].
 *
 * Passes the `pending` flag to the created fragment as initialization argument.
 *
 * @property pending flag passed to the created fragment.
 */
class PickupScheduleFactory(val pending: Boolean) : FragmentDestination {

    /**
     * The key is derived from this factory each time it is read.
     */
    override fun key(): String = FragmentKeys.FactoryNames.nameOf(this)

    override fun onPrepared() {
        // no-op
    }

    /**
     * Always opens the PENDING view type; instances differ only by pending.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment =
        PickupScheduleFragment.newInstance(PickupScheduleState.ViewType.PENDING, pending)
}
