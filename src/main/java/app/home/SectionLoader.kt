/*
 * Reopens the screen last recorded by ScreenLaunchWatcher when the app starts. openSection reads
 * store.lastScreen and tries four lookups in order: screens needing no argument, screens keyed by
 * the first argument as text, screens keyed by it as a number, and product screens that fetch the
 * product first and suspend until a callback resumes. The first non-null result is pushed on the
 * modal navigator; if nothing matches, no navigation happens.
 */
package app.home

import app.billing.di.BillingFragmentFactory
import app.inapps.ScreenFragmentFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.navigation4.NavigationHelper
import app.receipt.ReceiptFragmentFactory
import app.product3.ProductRepository
import app.livedata.ReportsDetailTab
import app.async2.FragmentKeys
import screen.Screen
import screen.ScreenLaunchWatcher
import app.screens.PrileRaScreen
import app.screens.AppSettingsScreen
import app.screens.BusinessInfoScreen
import app.screens.CustomersListScreen
import app.screens.FragmentScreen
import app.screens.PaymentsSettingsFactory
import app.screens.ProductFilesOrCouponFactory
import app.screens.ShippingSetupFactory
import app.navigation2.StoreAddressFragmentScreen
import app.navigation2.StorefrontStarterScreen

class SectionLoader(val sectionRepository: ScreenLaunchWatcher) {
    suspend fun openSection() {
        // A null lastScreen makes the whole chain null, so startup navigates nowhere.
        val section = sectionRepository.store.lastScreen
        val screenToOpenOnStartup: FragmentKeys? = section?.run {
            // Sections without arguments
            when (name) {
                Screen.ScreenName.STOREFRONT -> StorefrontStarterScreen()
                Screen.ScreenName.PAYMENTS -> PaymentsSettingsFactory()
                Screen.ScreenName.SHIPPING -> ShippingSetupFactory()
                Screen.ScreenName.BUSINESS_INFO -> BusinessInfoScreen()
                Screen.ScreenName.REPORTS -> ReportsDetailTab()
                Screen.ScreenName.CUSTOMERS -> CustomersListScreen()
                Screen.ScreenName.ABANDONED_CARTS -> PrileRaScreen()
                Screen.ScreenName.APP_SETTINGS -> AppSettingsScreen()
                Screen.ScreenName.HELP_CENTER -> ScreenFragmentFactory()
                Screen.ScreenName.BILLING -> BillingFragmentFactory()
                else -> null
            } ?: args.firstOrNull()?.let { arg ->
                // Sections opened by a text id
                when (name) {
                    Screen.ScreenName.ORDER -> ReceiptFragmentFactory(arg, 1)
                    Screen.ScreenName.ABANDONED_CART -> StoreAddressFragmentScreen(arg)
                    else -> null
                }
            } ?: args.firstOrNull()?.toLongOrNull()?.let { id ->
                // Sections opened by a numeric id
                when (name) {
                    Screen.ScreenName.DISCOUNT_COUPON -> ProductFilesOrCouponFactory(0, id)
                    Screen.ScreenName.CUSTOMER -> FragmentScreen(0, id)
                    else -> null
                }
            } ?: suspendCancellableCoroutine<FragmentKeys?> { returnContinuation ->
                // Product sections need the product loaded first
                when (name) {
                    Screen.ScreenName.PRODUCT_VARIATION -> {
                        val productId = args.getOrNull(0)?.toLongOrNull()
                        val variationId = args.getOrNull(1)?.toLongOrNull()
                        // Both ids are required; e.g. args ["7"] has no variation id and resumes
                        // with null.
                        if (productId != null && variationId != null) {
                            ProductRepository().fetchProduct(productId, OrderLookupCallback(returnContinuation, variationId))
                        } else {
                            returnContinuation.resume(null)
                        }
                    }
                    Screen.ScreenName.PRODUCT -> {
                        val productId = args.getOrNull(0)?.toLongOrNull()
                        if (productId != null) {
                            ProductRepository().fetchProduct(productId, ProductLookupCallback(returnContinuation, productId))
                        } else {
                            returnContinuation.resume(null)
                        }
                    }
                    else -> returnContinuation.resume(null)
                }
            }
        }

        // Navigation happens only after a suspended product fetch, if any, has resumed.
        screenToOpenOnStartup?.let {
            NavigationHelper.modalNavigator.navigateTo(it)
        }
    }
}
