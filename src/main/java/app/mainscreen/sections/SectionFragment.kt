/*
 * Maps each Section to its screen. ORDERS and DISCOUNT_COUPONS both use TabScreen, with tab index
 * 0 and 1 respectively, and only TODAY receives isAfterReset.
 */
package app.mainscreen.sections

import app.navigation2.StoreAddressFragmentScreen
import app.navigation2.TabScreen
import app.navigation2.TodayScreen
import app.screens.ProductsScreen
import ui.navigation.FragmentDestination

internal fun Section.createFragment(isAfterReset: Boolean): FragmentDestination = when(this) {
    Section.TODAY -> TodayScreen(isAfterReset)
    Section.ORDERS -> TabScreen(0)
    Section.PRODUCTS -> ProductsScreen()
    Section.DISCOUNT_COUPONS -> TabScreen(1)
    Section.STORE -> StoreAddressFragmentScreen()
}
