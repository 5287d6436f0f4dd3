/*
 * Builds the top of the main-screen fragment tree. On first creation it can reset the stored
 * active section to the default. It then adds a SectionsNavigationFragment into the navigation
 * container and passes the reset flag on to it in the child's arguments. When recreated from saved
 * state it adds nothing, because the fragment manager restores the child itself.
 */
package com.ecwid.android.mainscreen

import android.os.Bundle
import androidx.fragment.app.commit
import com.ecwid.android.mainscreen.sections.SectionsNavigationFragment
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.ecwid.android.ui.main.common.NavigationFragment
import org.koin.android.ext.android.inject
import app.screens.SectionsNavigationFactory
import app.mainscreen.sections.ActiveSectionStore

/**
 * Root fragment that hosts [SectionsNavigationFragment].
 */
internal class RootNavigationFragment : ModalNavigationFragment() {
	private val navigatorLazy: Lazy<ActiveSectionStore> = inject()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// Adding the child again after a restore would stack a second copy on top of the restored
		// one.
		if (savedInstanceState == null) {
			val resetToDashboard = requireArguments().getBoolean("KEY_RESET_TO_DASH_BOARD")
			if (resetToDashboard) {
				// The reset is written before the child is committed, so the child reads the
				// default section when it first queries the store.
				navigatorLazy.value.setActiveSection(ActiveSectionStore.DEFAULT_SECTION)
			}
			
			childFragmentManager.fragmentFactory
			
			val fragment = SectionsNavigationFragment().apply {
				arguments = Bundle().apply {
					putBoolean("reset_to_dashboard", resetToDashboard)
				}
			}
			
			childFragmentManager.commit {
				add(
					NavigationFragment.CONTAINER_ID, fragment,
					SectionsNavigationFactory::class.java.name
				)
			}
		}
	}
}
