/*
 * Hosts one bottom-bar section's push stack. On first creation it reads the Section and the reset
 * flag from its arguments and asks the section for its root destination. It builds that fragment
 * through the child fragment factory and adds it to the container under the destination's tag.
 */
package com.ecwid.android.mainscreen

import android.os.Bundle
import androidx.fragment.app.commit
import com.ecwid.android.ui.main.common.NavigationFragment
import com.ecwid.android.ui.main.common.PushNavigationFragment
import app.mainscreen.sections.Section
import app.mainscreen.sections.createFragment

/**
 * Host fragment for stack navigation fragments belonging to dashboard, orders, products, discount coupons, store etc tabs.
 */
internal class SectionHostFragment : PushNavigationFragment() {
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		if (savedInstanceState == null) {
			// The cast throws if KEY_SECTION is missing or is not a Section.
			// SectionsNavigationFragment.showSection always sets it.
			val section = requireArguments().getSerializable("KEY_SECTION") as Section
			val resetToDashboard = requireArguments().getBoolean("RESET_TO_DASHBOARD")
			
			val destination = section.createFragment(resetToDashboard)
			val fragment = destination.createFragment(childFragmentManager.fragmentFactory)
			
			childFragmentManager.commit {
				add(
					NavigationFragment.CONTAINER_ID,
					fragment,
					destination.tag()
				)
			}
		}
	}
}
