/*
 * Gathers every Koin module the app loads into allModules and adds one local module of tracking
 * bindings. Its TrackingListener forwards each event to CustomerDataProtectionTime, its
 * TrackingLoader is an OptionResolver, and its TrackingCallback turns each callback into a screen
 * shown through NavigationHelper.modalNavigator. ClientModuleRegistryImpl hands allModules to the
 * Koin application in list order.
 */
package app.account2

import org.koin.core.module.Module
import app.koin.modules.CoreModule
import app.di16.AnalyticsModule
import app.di16.CustomerModule
import app.di14.CoreModules
import org.koin.dsl.module
import app.order2.OrderModule
import app.receipt.ReceiptModule
import app.di.koin.KoinModules
import app.tracking.TrackingCallback
import app.tracking.TrackingListener
import app.tracking.TrackingLoader
import app.tracking4.OptionResolver
import app.navigation2.VariationDetailsScreen
import app.navigation4.NavigationHelper
import app.product.res.SelectedIdsFragmentFactory
import app.receipt.ReceiptFragmentFactory
import app.screens.ProductCreatingScreen
import app.screens.ProductDetailsTabScreen

object AppModules {
    /**
     * Does nothing itself; calling it just forces the object to initialize, which builds module
     * and allModules.
     */
    fun initialize() = Unit

    /**
     * Binds TrackingListener, TrackingLoader and the feature flags as singletons; this module is included near the
     * end of allModules.
     */
    private val module = module {
        // One shared listener; each method only passes the event on to CustomerDataProtectionTime.
        single<TrackingListener> {
            object : TrackingListener {
                override fun onOrderModalImpression(orderNumber: Long) {
                    CustomerDataProtectionTime.onOrderModalImpression(orderNumber)
                }
                override fun onZeroData() {
                    CustomerDataProtectionTime.onZeroData()
                }
                override fun onLoadingError() {
                    CustomerDataProtectionTime.onLoadingError()
                }
                override fun onInvalidStorenameOrToken() {
                    CustomerDataProtectionTime.onInvalidStorenameOrToken()
                }
            }
        }
        // Koin creates this OptionResolver on first request and returns the same one afterwards.
        single<TrackingLoader> {
            OptionResolver()
        }
        // One callback for the whole container; it holds no state and reads
        // NavigationHelper.modalNavigator at each call.
        single<TrackingCallback> {
            // The finder scanner's screens, each opened through the modal navigator: the product
            // picker (to link a code), the scanned order, a new product with the code, the scanned
            // product or combination.
            object : TrackingCallback {
                override fun onDelivered() {
                    // The only callback that shows a dialog instead of navigating; its factory
                    // arguments are the same on every call.
                    NavigationHelper.modalNavigator.showDialog(SelectedIdsFragmentFactory("select_unknown_product", null, true))
                }
                override fun onStart(url: String) {
                    // The url is passed on unchanged, together with the fixed value 1.
                    NavigationHelper.modalNavigator.navigateTo(ReceiptFragmentFactory(url, 1))
                }
                override fun onSuccess(url: String) {
                    // The received string becomes the new product's name.
                    NavigationHelper.modalNavigator.navigateTo(ProductCreatingScreen(productName = url))
                }
                // No screen of this version links a code to an order.
                override fun onFailure(reason: String) = throw UnsupportedOperationException(reason)
                override fun onProgress(duration: Long) {
                    // onProgress and onTimeout both pass the Long they get straight to their
                    // screen.
                    NavigationHelper.modalNavigator.navigateTo(ProductDetailsTabScreen(duration))
                }
                override fun onTimeout(duration: Long) {
                    NavigationHelper.modalNavigator.navigateTo(VariationDetailsScreen(duration))
                }
            }
        }
    }

    /**
     * Assembled once, when the object initializes. Many entries share simple names such as
     * AppModule or AppModules, so each one is written with enough of its package to tell it apart.
     * The local module sits between TertiaryModules and di2.module.
     */
    val allModules : List<Module> = listOf(
        app.account.settings2.AccountSettingsModules.accountSettingsModule,
        app.di9.AppModule.module,
        app.listeners.ListenerModule.module,
        app.events.EventModule.eventModule,
        app.di8.AppModule.appModule,
        CoreModule.appModule,
        app.di14.AppModules.dataModule,
        app.crash.crashModule,
        app.di.DependenciesModule.module,
        app.di2.AppModule.module,
        SecondaryModules,
        app.filterorders.di.ordersModule,
        app.payments.paymentsModule,
        app.di4.AppModules.appModule,
        app.di14.AppModules.cacheModule,
        app.billing.di.BillingModule.module,
        app.di7.AppModules.appModule,
        app.di17.AppModule,
        app.di10.ServiceModules.module,
        app.common.CommonModule.module,
        app.editor.request.ProductModules.module,
        app.di13.module,
        repositoryModule,
        app.di18.AppModules.appModule,
        PrimaryModules,
        app.di3.AppModule.module,
        di.DiModules.module,
        OrderModule.module,
        AnalyticsModule.module,
        CustomerModule.module,
        ReceiptModule.receiptModule,
        features.paywall.module,
        KoinModules.module,
        app.editor.state.module,
        app.di11.AppModules.appModule,
        app.ids.module,
        CoreModules.coreModule,
        TertiaryModules,
        module,
        di2.module,
        app.mainscreen.sections.navigationModule,
        app.di15.KoinModules.module,
        screen.screenModule,
        purchaseStateModule,
        app.store.StoreModule.module,
        app.storestats.StatsModule.statsModule,
        app.modules.AppModule.module,
        app.di14.AppModules.analyticsModule,
        app.di14.AppModules.settingsModule,
        app.variation.bridge.appModule,
        analytics.events.module,
        game.memo.memoModule,
    )
}
