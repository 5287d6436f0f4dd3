package app.inapps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.billing2.PlanPrice
import com.ecwid.android.features.inapps.impl.period.InAppsPeriodBottomSheetFragment
import com.ecwid.android.helpcenter.HelpCenterFragment
import ui.navigation.FragmentDestination

internal class ScreenFragmentFactory(private val params: Any? = null) : FragmentDestination {

    override fun fragmentName(): String = javaClass.name

    override fun onPrepared() = Unit

    /**
     * Any params that are not a PlanPrice, null included, open help center and must be a String or
     * null, or the cast throws.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment = when(params) {
        is PlanPrice -> InAppsPeriodBottomSheetFragment().apply { arg_plan_price = params }
        else -> HelpCenterFragment().apply { arg_from = params as String? }
    }
}
