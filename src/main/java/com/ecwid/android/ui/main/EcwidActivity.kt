/*
 * Hosts the main screen and turns launch and new intents into navigation through a modal
 * navigation fragment that owns the screen stack. On first creation the dashboard becomes the root
 * screen, and an intent asking for a reset puts it back on TODAY. A deep link arrives either as a
 * screen name string with id extras, written by the builder functions in the companion, or as a
 * parcelable Branch deep link. The inner handler maps each one to a section switch, a modal
 * screen, a custom tab or an upgrade dialog. A flag kept in the saved state makes each intent's
 * link dispatch once, even across recreation.
 */
package com.ecwid.android.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.account.settings2.AccountSettingsManager
import app.account2.FeatureFlags
import app.analytics4.ScanScreen
import app.billing.plan2.PlanType as Plan
import app.database.RealmManager
import app.home.DeepLinkTarget as MainScreen
import app.home.RootNavigationRoute
import app.mainscreen.sections.ActiveSectionStore
import app.mainscreen.sections.Section
import app.navigation2.ChatFlowScreen
import app.navigation2.ControlPanelScreen
import app.navigation2.ResultBatch
import app.navigation4.DialogCommandExecutor
import app.navigation4.NavigationHelper
import app.navigation4.NavigationType
import app.orders.pickup.OrdersStorage
import app.orders.pickup.PlacedOrdersQueryRefWithReceiver
import app.receipt.ReceiptFragmentFactory
import app.reminders.ReminderType
import app.screens.BillingScreen
import app.screens.BusinessInfoScreen
import app.screens.CustomersListScreen
import app.screens.OrdersOrAbandonedScreen
import app.screens.PrileRaScreen
import app.screens.ProductCreatingScreen
import app.screens.ProductDetailsTabScreen
import app.screens.AppSettingsScreen
import app.screens.WebViewScreen
import app.settings.SsoUrlBuilder
import app.storage5.Article as BlogPost
import app.util2.PlanManager
import com.ecwid.android.EcwidApplication
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.ecwid.android.utils.ChromeTabEcwidAdminHelper
import com.myeshop.android.R
import fragments.FragmentHelper
import app.bridge.PushRegistrar
import product.storage.ProductStorage
import startup.AppInitializer
import images.FastImageView
import app.account2.ResourceStrings
import io.realm.Case
import logo.StoreLogoService
import org.koin.android.ext.android.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import scanner.ScannerScreen
import upgrade.UpgradeDialogs

class EcwidActivity : BaseActivity() {

    /**
     * Sends a parsed deep link to a destination. When an id is absent, it falls back to the
     * matching section on the dashboard.
     */
    private inner class DeeplinkHandler {

        /**
         * ORDER_DETAILS and PRODUCT_DETAILS take their ids from intent extras, while SINGLE_ORDER
         * and SINGLE_PRODUCT look up the first stored record instead. Values with no branch end in
         * a silent return.
         */
        fun handle(deepLink: MainScreen, intent: Intent) {
            logger.info("handle(deeplink = $deepLink, intent = $intent)")

            when (deepLink) {
                MainScreen.TODAY -> openSection(Section.TODAY)
                MainScreen.ORDERS -> openSection(Section.ORDERS)
                MainScreen.PRODUCTS -> openSection(Section.PRODUCTS)
                MainScreen.COUPONS -> openSection(Section.DISCOUNT_COUPONS)
                MainScreen.STORE -> openSection(Section.STORE)
                MainScreen.ORDER_DETAILS -> openOrder(orderId = readOrderId(intent))
                MainScreen.PRODUCT_DETAILS -> openProduct(productId = readProductId(intent))
                MainScreen.CUSTOMERS -> openCustomers()
                MainScreen.PRODUCT_CREATION -> NavigationHelper.modalNavigator.navigateTo(ProductCreatingScreen())
                // With no stored orders, indexing the empty page throws IndexOutOfBoundsException,
                // which becomes null. openOrder then falls back to the orders section, and the
                // product case below works the same way.
                MainScreen.SINGLE_ORDER -> openOrder(orderId = try { latestOrderId() } catch (e: IndexOutOfBoundsException) { null })
                MainScreen.SINGLE_PRODUCT -> openProduct(productId = try { latestProductId() } catch (e: IndexOutOfBoundsException) { null })
                MainScreen.BILLING -> NavigationHelper.modalNavigator.navigateTo(BillingScreen())
                MainScreen.SUPPORT_CHAT -> NavigationHelper.modalNavigator.navigateTo(ChatFlowScreen())
                MainScreen.BLOG -> openBlog(intent)
                MainScreen.LOW_STOCK_PRODUCTS -> openList(ReminderType.PRODUCTS_LOW_STOCK)
                MainScreen.PAID_NOT_SHIPPED_ORDERS -> openList(ReminderType.ORDERS_PAID_NOT_SHIPPED)
                MainScreen.NOT_PAID_NOT_SHIPPED_ORDERS ->
                    openList(ReminderType.ORDERS_NOT_PAID_NOT_SHIPPED)
                MainScreen.ABANDONED_CARTS -> openPrileRa()
                MainScreen.STOREFRONT -> openStorefrontPage()
                MainScreen.FORCE_SYNC -> NavigationHelper.modalNavigator.navigateTo(AppSettingsScreen())
                MainScreen.STORE_PROFILE -> NavigationHelper.modalNavigator.navigateTo(BusinessInfoScreen())
                MainScreen.SCANNER -> NavigationHelper.modalNavigator.navigateTo(ScannerScreen(ScanScreen.TODAY))
                MainScreen.CONTROL_PANEL -> openControlPanel(intent)
                else -> return
            }
        }

        /**
         * Branch links carry their ids inside the parcelable object, so no intent extras are read
         * here. Subscriptions is accepted but leads nowhere.
         */
        fun handle(branchDeeplink: BranchDeeplink) {
            logger.info("handle(branchDeeplink = $branchDeeplink)")

            when (branchDeeplink) {
                BranchDeeplink.PrileRa -> openPrileRa()
                BranchDeeplink.Customers -> openCustomers()
                BranchDeeplink.Dashboard -> openSection(Section.TODAY)
                BranchDeeplink.DiscountCoupons -> openSection(Section.DISCOUNT_COUPONS)
                BranchDeeplink.Orders -> openSection(Section.ORDERS)
                BranchDeeplink.Products -> openSection(Section.PRODUCTS)
                is BranchDeeplink.Order -> openOrder(orderId = branchDeeplink.orderId)
                is BranchDeeplink.Product -> openProduct(productId = branchDeeplink.productId)
                BranchDeeplink.Subscriptions -> return
            }
        }

        private fun openStorefrontPage() {
            ChromeTabEcwidAdminHelper.openCustomTabWithStyle(
                this@EcwidActivity,
                AccountSettingsManager.currentSettings.storeUrl,
                SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE,
            )
        }

        private fun openControlPanel(intent: Intent) {
            // A missing place extra ends the call without navigating.
            val place = readControlPanelPlace(intent) ?: return
            NavigationHelper.modalNavigator.navigateTo(ControlPanelScreen(place))
        }

        /**
         * If abandoned carts are not available on the subscription, the upgrade dialog for them
         * opens instead.
         */
        private fun openPrileRa() {
            if (FeatureFlags.isAbandonedSalesEnabled) {
                NavigationHelper.modalNavigator.navigateTo(PrileRaScreen())
            } else {
                UpgradeDialogs.show(this@EcwidActivity, UpgradeDialogInfo.PrileRa.instance)
            }
        }

        private fun openList(type: ReminderType) {
            NavigationHelper.modalNavigator.navigateTo(OrdersOrAbandonedScreen(type, false))
        }

        /**
         * Example: orderId "1001" opens the receipt screen for that order, while null resets the
         * root to the dashboard on the orders section.
         */
        private fun openOrder(orderId: String?) {
            if (orderId == null) {
                openSection(Section.ORDERS)
            } else {
                NavigationHelper.modalNavigator.navigateTo(ReceiptFragmentFactory(orderId, 1))
            }
        }

        private fun openProduct(productId: Long?) {
            if (productId == null) {
                openSection(Section.PRODUCTS)
            } else {
                NavigationHelper.modalNavigator.navigateTo(ProductDetailsTabScreen(productId))
            }
        }

        private fun openSection(screen: Section) {
            // The section is chosen first, then the dashboard is shown again as the root screen.
            sectionStorage.setActiveSection(screen)
            NavigationHelper.modalNavigator.newRootScreen(RootNavigationRoute())
        }

        private fun openCustomers() {
            NavigationHelper.modalNavigator.navigateTo(CustomersListScreen())
        }

        private fun openBlog(intent: Intent) {
            // Without a blog id extra, nothing opens.
            val blogId = readBlogId(intent) ?: return
            val request = blogPost(blogId = blogId)
            NavigationHelper.modalNavigator.navigateTo(request)
        }

        /**
         * If no post with this id is stored, the web view opens the default blog address with an
         * empty title.
         */
        private fun blogPost(blogId: Long): WebViewScreen {
            val blog = loadBlogPost(blogId = blogId)
            val title = blog?.title ?: ""
            // The stored guid is the post's URL.
            val url = blog?.guid ?: defaultBlogEndpoint()
            return WebViewScreen(url, title)
        }

        private fun defaultBlogEndpoint(): String {
            // The endpoint comes from string resources, and "blog" is appended as one more path
            // segment after any existing path.
            val ecwidBlogEndpoint = ResourceStrings.getStringRes(R.string.blog_endpoint)
            return Uri.parse(ecwidBlogEndpoint)
                .buildUpon()
                .appendPath("blog")
                .toString()
        }

        /**
         * articleId is compared as a string, so the numeric id is converted first, e.g. 57 becomes
         * "57". The match is copied out of Realm so it stays readable after use closes the
         * instance before returning.
         */
        private fun loadBlogPost(blogId: Long): BlogPost? {
            return RealmManager.getUserRealmInstance().use { realm ->
                realm.where(BlogPost::class.java)
                    .equalTo("articleId", blogId.toString(), Case.SENSITIVE)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
            }
        }

        /**
         * Reads a one-record page from offset 0 and returns that record's order number. It throws
         * on an empty page, and the caller relies on that.
         */
        private fun latestOrderId(): String {
            val repository = OrdersStorage()
            val orders = repository.getOrdersPageRaw(
                offset = 0, pageSize = 1, query = PlacedOrdersQueryRefWithReceiver(repository)
            )
            return orders.items[0].orderNumber
        }

        /**
         * Uses the same pattern for products: it returns the first entry of a one-item sorted page
         * and throws when no products are stored.
         */
        private fun latestProductId(): Long {
            val repository = ProductStorage()
            val products = repository.getSortedPage(offset = 0, size = 1)
            return products.products[0].productId
        }
    }

    private val deeplinkHandler = DeeplinkHandler()
    /**
     * True once the current intent's link has been queued for dispatch. It is saved in the
     * instance state so a recreated activity does not replay the link.
     */
    private var areDeepLinksHandled = false
    /**
     * Holds the dialog command executor under the dialog navigation tag. clearAll runs on pause,
     * and deliverAll runs on fragment resume before deep links are dispatched.
     */
    private val routeRegistry = ResultBatch()
    private val sectionStorage: ActiveSectionStore by inject()

    private lateinit var modalNavigationFragment: ModalNavigationFragment

    private val appDependencies by lazy { PushRegistrar(EcwidApplication.instance) }

    /**
     * Back handling goes entirely to the navigation fragment. The default activity behavior is
     * skipped, so the activity closes only if the fragment causes it.
     */
    override fun onBackPressed() {
        modalNavigationFragment.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ecwid_main)

        modalNavigationFragment = FragmentHelper.attach(
            supportFragmentManager,
            R.id.activity_ecwid_main_container,
            "modal_navigation_fragment"
        ) {
            ModalNavigationFragment()
        }

        // Runs only on first creation. After recreation the saved state is kept and the root
        // screen is not set again.
        if (savedInstanceState == null) {
            val reset = readResetToDashboard(intent)
            if (reset) {
                sectionStorage.setActiveSection(Section.TODAY)
            }

            // The dashboard is the first root screen; it opens on TODAY only when the launch
            // intent asked for the dashboard.
            NavigationHelper.modalNavigator.newRootScreen(RootNavigationRoute())
        }

        val dialogRoute = DialogCommandExecutor(supportFragmentManager)
        routeRegistry.put(dialogFragmentTag, dialogRoute)

        FastImageView.setCachingEnabled(false)
        // Session setup, the initializer and the push registrar run on every creation, including
        // recreation after a configuration change.
        EcwidApplication.instance.initializeSession()

        // On a fresh start this is false, so the first onResumeFragments dispatches the launch
        // intent's link.
        areDeepLinksHandled = savedInstanceState?.getBoolean(IS_DEEP_LINK_HANDLED) ?: false
        AppInitializer.initialize()
        appDependencies.start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The later onResumeFragments reads this intent, but by then handleDeepLink has already
        // set the flag, so that call does nothing more.
        setIntent(intent)

        // The reset path rebuilds the root on TODAY and leaves the flag unchanged. Deep link
        // extras in the same intent are therefore dispatched only if the flag was still false.
        val reset = readResetToDashboard(intent)
        if (reset) {
            sectionStorage.setActiveSection(Section.TODAY)
            NavigationHelper.modalNavigator.newRootScreen(RootNavigationRoute())
        } else {
            // Clearing the flag lets this intent's link run even if an earlier intent's link was
            // already handled.
            areDeepLinksHandled = false
            handleDeepLink(intent)
        }
    }

    override fun onPause() {
        routeRegistry.clearAll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        onResume_checkPromo()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // This runs on every fragment resume, but the flag limits dispatch to once per intent.
        routeRegistry.deliverAll()
        handleDeepLink(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_DEEP_LINK_HANDLED, areDeepLinksHandled)
    }

    private fun handleDeepLink(intent: Intent?) {
        if (!areDeepLinksHandled) {
            // The flag is set before posting, so repeated calls made before the posted block runs
            // cannot queue a second dispatch.
            areDeepLinksHandled = true
            handler.post {
                if (intent != null) {
                    val deepLink = readDeepLink(intent = intent)
                    val branchDeeplink = readBranchDeeplink(intent = intent)
                    // An app notification deep link takes precedence over a Branch one
                    if (deepLink != null) {
                        deeplinkHandler.handle(deepLink = deepLink, intent = intent)
                    } else if (branchDeeplink != null) {
                        deeplinkHandler.handle(branchDeeplink = branchDeeplink)
                    }
                }
            }
        }
    }

    private val logger: Logger by lazy { LoggerFactory.getLogger("EcwidActivity") }

    private fun onResume_checkPromo() {
        // Compared by identity with Plan.FREE; as on the launcher, the store logo is refreshed on
        // every resume while the plan is free.
        if (PlanManager.planStore.getPlan() === Plan.FREE) {
            StoreLogoService.getService().invalidateStoreLogo()
        }
    }

    companion object {
        private const val IS_DEEP_LINK_HANDLED = "deep_link_handled"
        private const val EXTRA_RESET_TO_DASHBOARD = "extra_reset_to_dashboard"
        /**
         * This is the extra key for the parcelable Branch link. App deep links use the separate
         * "deep_link" string key written by the builders below.
         */
        private const val EXTRA_DEEPLINK = "branch_deeplink"
        private val dialogFragmentTag: String = NavigationType.DIALOG.getName()

        private fun readDeepLink(intent: Intent): MainScreen? {
            val deepLink = intent.getStringExtra("deep_link")
            // Matches the extra against enum names exactly, e.g. "ORDERS" gives ORDERS. A missing
            // or unknown value gives null, and handleDeepLink then tries the Branch extra.
            return MainScreen.values().firstOrNull { it.name == deepLink }
        }

        private fun readProductId(intent: Intent): Long? {
            return intent.readLongExtra("deep_link_product_id")
        }

        private fun readOrderId(intent: Intent): String? {
            return intent.readStringExtra("deep_link_order_id")
        }

        private fun readBlogId(intent: Intent): Long? {
            return intent.readLongExtra("deep_link_blog_id")
        }

        private fun readControlPanelPlace(intent: Intent): String? {
            return intent.readStringExtra("deep_link_control_panel_place")
        }

        private fun Intent.readStringExtra(key: String): String? {
            return if (hasExtra(key)) getStringExtra(key) else null
        }

        private fun Intent.readLongExtra(key: String): Long? {
            // hasExtra separates an absent key, which gives null, from a present one. A present
            // value that is not a long yields the -1 default.
            return if (hasExtra(key)) getLongExtra(key, -1) else null
        }

        private fun readResetToDashboard(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_RESET_TO_DASHBOARD, false)
        }

        fun newIntent(
            context: Context,
            reset: Boolean = false,
            branchDeeplink: BranchDeeplink? = null,
        ): Intent {
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes
            // activities above an existing instance in the task. reset defaults to false, so plain
            // launches keep the stored section.
            return Intent(context, EcwidActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(EXTRA_RESET_TO_DASHBOARD, reset)
                .putExtra(EXTRA_DEEPLINK, branchDeeplink)
        }

        /**
         * Example: productId 42 gives deep_link "PRODUCT_DETAILS" and deep_link_product_id 42,
         * which the handler turns into the details screen for product 42.
         */
        fun productDetailsIntent(context: Context, productId: Long): Intent {
            val arguments = bundleOf(
                "deep_link" to MainScreen.PRODUCT_DETAILS.name,
                "deep_link_product_id" to productId,
            )
            return newIntent(context)
                .putExtras(arguments)
        }

        fun orderDetailsIntent(context: Context, orderId: String): Intent {
            val arguments = bundleOf(
                "deep_link" to MainScreen.ORDER_DETAILS.name,
                "deep_link_order_id" to orderId,
            )
            return newIntent(context)
                .putExtras(arguments)
        }

        /**
         * Only the screen name is carried. For ORDER_DETAILS or PRODUCT_DETAILS there is no id, so
         * the handler opens the matching section instead.
         */
        fun deepLinkIntent(context: Context, deepLink: MainScreen): Intent {
            val arguments = bundleOf(
                "deep_link" to deepLink.name,
            )
            return newIntent(context)
                .putExtras(arguments)
        }

        fun blogIntent(context: Context, blogId: Long): Intent {
            val arguments = bundleOf(
                "deep_link" to MainScreen.BLOG.name,
                "deep_link_blog_id" to blogId,
            )
            return newIntent(context)
                .putExtras(arguments)
        }

        fun controlPanelIntent(context: Context, place: String): Intent {
            val arguments = bundleOf(
                "deep_link" to MainScreen.CONTROL_PANEL.name,
                "deep_link_control_panel_place" to place
            )
            return newIntent(context)
                .putExtras(arguments)
        }

        private fun readBranchDeeplink(intent: Intent): BranchDeeplink? {
            // The extra is read as a generic Parcelable and cast with as?, so any other type gives
            // null.
            return intent.getParcelableExtra<Parcelable>(EXTRA_DEEPLINK) as? BranchDeeplink
        }
    }
}
