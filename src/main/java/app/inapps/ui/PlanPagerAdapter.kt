/*
 * Supplies one ViewPager2 page per catalog plan. Each page is a new InAppsPlanDetailsFragment told
 * which plan it shows.
 */
package app.inapps.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account.settings2.AccountSettings.PricingPlanType
import com.ecwid.android.features.inapps.impl.main.InAppsFragment
import com.ecwid.android.features.inapps.impl.plandetails.InAppsPlanDetailsFragment
import plans.PlanCatalog

internal class PlanPagerAdapter(
    fragment: InAppsFragment,
) : FragmentStateAdapter(fragment) {

    internal val plans: List<PricingPlanType> = PlanCatalog.plans

    /**
     * The position is always below getItemCount, which equals plans.size, so it indexes plans in
     * range.
     */
    override fun createFragment(position: Int): Fragment = InAppsPlanDetailsFragment().apply {
        argAccountPlan = plans[position]
    }

    override fun getItemCount(): Int = plans.size
}
