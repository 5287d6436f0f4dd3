package tabs

import com.google.android.material.tabs.TabLayout

/**
 * The wizards' tab strip only marks the current page: its tabs are not tapped to change pages.
 * Call it after the pager's adapter is set, once the tabs exist.
 */
fun TabLayout.styleTabLayout() {
    for (index in 0 until tabCount) {
        getTabAt(index)?.view?.isClickable = false
    }
}
