/*
 * Picks the fragment from the type of params: a PlanPrice opens the plan period bottom sheet, and
 * anything else opens the help center with params as argFrom.
 */
package app.inapps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.billing2.PlanPrice
import com.ecwid.android.features.inapps.impl.period.InAppsPeriodBottomSheetFragment
import com.ecwid.android.helpcenter.HelpCenterFragment
import ui.navigation.FragmentDestination

class ScreenFragmentFactory(private val params: Any? = null) : FragmentDestination {

    override fun getScreenName(): String = javaClass.name

    override fun onPrepared() = Unit

    /**
     * A non-null params that is neither a PlanPrice nor a String fails the cast.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment = when(params) {
        is PlanPrice -> InAppsPeriodBottomSheetFragment().apply { argPlanPrice = params }
        else -> HelpCenterFragment().apply { argFrom = params as String? }
    }
}
