package common

import app.inapps.ui.PlanPagerAdapter
import com.ecwid.android.features.inapps.impl.main.InAppsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import plans.PlanCatalog

/**
 * Tab titles for a screen's pager; [id] tells which screen. 5 is the plans screen: each tab is
 * named after the plan on its page.
 */
internal class TabConfigurator(private val target: Any, private val id: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (id) {
            5 -> {
                val adapter = (target as InAppsFragment).viewPager.adapter as PlanPagerAdapter
                tab.text = PlanCatalog.getPlanName(adapter.plans[position])
            }
        }
    }
}
