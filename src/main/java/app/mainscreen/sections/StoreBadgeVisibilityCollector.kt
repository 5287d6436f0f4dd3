package app.mainscreen.sections

import app.ui2.BadgeAdder
import app.ui2.BadgeRemover
import com.ecwid.android.mainscreen.sections.SectionsNavigationFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector bridging badge visibility changes to the bottom navigation UI.
 *
 * Accepts a boolean visibility signal and adds or removes the "Store" badge on the
 * menu item of the "Store" section.
 */
internal class StoreBadgeVisibilityCollector(
    private val fragment: SectionsNavigationFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Index follows the key order of menuItemIds; it is -1 when STORE is not a key.
        val storeItemIndex = fragment.menuItemIds.keys.indexOf(Section.STORE)
        // Throws if the bar is not set when a value arrives.
        val bottomNavigationBar = fragment.bottomNavigationBar!!
        // On true the store badge is removed and then re-added, but only while no other item stays
        // pending; otherwise no badge is added.
        if(value) {
            // Drop the store badge first; clear the item once no badge is pending
            bottomNavigationBar.pendingLayoutItems.remove<Pair<Int, String>>(storeItemIndex to "badge_tag_store")
            if (bottomNavigationBar.pendingLayoutItems.isEmpty()) {
                bottomNavigationBar.withItemAt(storeItemIndex, BadgeRemover())
            }

            if (bottomNavigationBar.pendingLayoutItems.isEmpty()) {
                // No badge pending: add the store badge
                bottomNavigationBar.pendingLayoutItems.add(storeItemIndex to "badge_tag_store")
                // Adding goes with a pending entry, so a later false value can find and remove it.
                bottomNavigationBar.withItemAt(storeItemIndex, BadgeAdder(bottomNavigationBar))
            }
        }
        else {
            // Drop the store badge; clear the item once no badge is pending
            bottomNavigationBar.pendingLayoutItems.remove<Pair<Int, String>>(storeItemIndex to "badge_tag_store")
            if (bottomNavigationBar.pendingLayoutItems.isEmpty()) {
                bottomNavigationBar.withItemAt(storeItemIndex, BadgeRemover())
            }
        }
    }
}
