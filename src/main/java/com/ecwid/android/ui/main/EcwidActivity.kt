package com.ecwid.android.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import c4.EcwidSettings
import cl.DialogRoute
import cl.FragmentTag
import cl.Router
import com.ecwid.android.EcwidApplication
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.ecwid.android.utils.ChromeTabEcwidAdminHelper
import com.myeshop.android.R
import fragments.FragmentHelper
import dl.BillingRequest
import dl.BlogRequest
import dl.CustomersRequest
import dl.ForceSyncRequest
import dl.ListRequest
import dl.OrderDetailsRequest
import dl.ProductCreationRequest
import dl.ProductDetailsRequest
import dl.ResetToDashboardRequest
import dl.StoreProfileRequest
import el.Section
import al.SectionStorage
import b9.OrderRepository
import bl.ModalNavigationFragment
import f7.Plan
import gj.Navigation
import i4.AnalyticsScreen
import ij.AdminPage
import j9.ProductRepository
import o4.AppDependencies
import app.account2.ResourceStrings as ColorHolder
import q3.Subscription
import rq.ScannerLauncher
import s8.Tracking
import sq.PromoManager
import tj.ListType
import u7.BlogRepository
import ue.ControlPanelRequest
import ue.RouteRegistry
import ue.SupportChatRequest
import v4.PlanProvider
import v7.BlogPost
import yq.Initializer
import yq.SessionStarter
import zz.Logger
import zz.LoggerFactory

class EcwidActivity : BaseActivity() {

    private inner class DeeplinkHandler {

        fun handle(deepLink: MainScreen, intent: Intent) {
            logger.i("handle(deeplink = $deepLink, intent = $intent)")

            when (deepLink) {
                MainScreen.TODAY -> openSection(Section.TODAY)
                MainScreen.ORDERS -> openSection(Section.ORDERS)
                MainScreen.PRODUCTS -> openSection(Section.PRODUCTS)
                MainScreen.COUPONS -> openSection(Section.DISCOUNT_COUPONS)
                MainScreen.STORE -> openSection(Section.STORE)
                MainScreen.ORDER_DETAILS -> openOrder(orderId = readOrderId(intent))
                MainScreen.PRODUCT_DETAILS -> openProduct(productId = readProductId(intent))
                MainScreen.CUSTOMERS -> openCustomers()
                MainScreen.PRODUCT_CREATION -> Router.bus().post(ProductCreationRequest())
                MainScreen.SINGLE_ORDER -> openOrder(orderId = latestOrderId())
                MainScreen.SINGLE_PRODUCT -> openProduct(productId = latestProductId())
                MainScreen.BILLING -> Router.bus().post(BillingRequest())
                MainScreen.SUPPORT_CHAT -> Router.bus().post(SupportChatRequest())
                MainScreen.BLOG -> openBlog(intent)
                MainScreen.LOW_STOCK_PRODUCTS -> Router.bus().post(ListRequest(ListType.PRODUCTS_LOW_STOCK))
                MainScreen.PAID_NOT_SHIPPED_ORDERS -> Router.bus().post(ListRequest(ListType.ORDERS_PAID_NOT_SHIPPED))
                MainScreen.NOT_PAID_NOT_SHIPPED_ORDERS ->
                    Router.bus().post(ListRequest(ListType.ORDERS_NOT_PAID_NOT_SHIPPED))
                MainScreen.ABANDONED_CARTS -> openPrileRa()
                MainScreen.STOREFRONT -> openStorefrontPage()
                MainScreen.FORCE_SYNC -> Router.bus().post(ForceSyncRequest())
                MainScreen.STORE_PROFILE -> Router.bus().post(StoreProfileRequest())
                MainScreen.SCANNER -> ScannerLauncher.launch(activity = this@EcwidActivity)
                MainScreen.CONTROL_PANEL -> openControlPanel(intent)
                else -> return
            }
        }

        fun handle(branchDeeplink: BranchDeeplink?) {
            logger.i("handle(branchDeeplink = $branchDeeplink)")

            when (branchDeeplink) {
                BranchDeeplink.PrileRa -> openPrileRa()
                BranchDeeplink.Customers -> openCustomers()
                BranchDeeplink.Dashboard -> openSection(Section.TODAY)
                BranchDeeplink.DiscountCoupons -> openSection(Section.DISCOUNT_COUPONS)
                BranchDeeplink.Orders -> openSection(Section.ORDERS)
                BranchDeeplink.Products -> openSection(Section.PRODUCTS)
                is BranchDeeplink.Order -> openOrder(orderId = branchDeeplink.orderId)
                is BranchDeeplink.Product -> openProduct(productId = branchDeeplink.productId)
                // Branch subscription links are accepted but lead nowhere.
                BranchDeeplink.Subscriptions -> return
            }
        }

        private fun openStorefrontPage() {
            ChromeTabEcwidAdminHelper.openInChromeTab(
                this@EcwidActivity,
                EcwidSettings.get().adminUrl(),
                AdminPage.Kind.EDIT_STARTER_SITE,
            )
        }

        private fun openControlPanel(intent: Intent) {
            // With no place extra, nothing is opened.
            val place = readControlPanelPlace(intent) ?: return
            Router.bus().post(ControlPanelRequest(place))
        }

        /**
         * If abandoned carts are not available on the subscription, the analytics screen for the
         * cart list opens instead.
         */
        private fun openPrileRa() {
            if (Subscription.isPrileRaAvailable()) {
                Router.bus().post(ListRequest(ListType.ABANDONED_CARTS))
            } else {
                Navigation.open(this@EcwidActivity, AnalyticsScreen.ABANDONED_CART_LIST)
            }
        }

        /**
         * With no order id, falls back to the Orders section instead of a details screen.
         */
        private fun openOrder(orderId: String?) {
            if (orderId == null) {
                openSection(Section.ORDERS)
            } else {
                Router.bus().post(OrderDetailsRequest(orderId = orderId, allowEdit = true))
            }
        }

        /**
         * With no product id, falls back to the Products section.
         */
        private fun openProduct(productId: Long?) {
            if (productId == null) {
                openSection(Section.PRODUCTS)
            } else {
                Router.bus().post(ProductDetailsRequest(productId))
            }
        }

        private fun openSection(screen: Section) {
            // The section is chosen first, then a non-resetting sticky request is posted so the
            // dashboard shows it.
            SectionStorage.select(screen)
            Router.bus().postSticky(ResetToDashboardRequest(reset = false))
        }

        private fun openCustomers() {
            Router.bus().post(CustomersRequest())
        }

        private fun openBlog(intent: Intent) {
            // With no blog id extra, nothing is opened.
            val blogId = readBlogId(intent) ?: return
            val request = blogPost(blogId = blogId)
            Router.bus().post(request)
        }

        /**
         * If the post does not load, the request gets an empty title and the default blog
         * endpoint.
         */
        private fun blogPost(blogId: Long): BlogRequest {
            val blog = loadBlogPost(blogId = blogId)
            val title = blog?.title() ?: ""
            val url = blog?.url() ?: defaultBlogEndpoint()
            return BlogRequest(endpoint = url, title = title)
        }

        /**
         * Appends a "blog" path segment to the configured endpoint, e.g. "<endpoint>" becomes
         * "<endpoint>/blog".
         */
        private fun defaultBlogEndpoint(): String {
            val ecwidBlogEndpoint = ColorHolder.resolve(R.string.blog_endpoint)
            return Uri.parse(ecwidBlogEndpoint)
                .buildUpon()
                .appendPath("blog")
                .toString()
        }

        private fun loadBlogPost(blogId: Long): BlogPost? {
            return BlogRepository().load(id = blogId.toString())
        }

        private fun latestOrderId(): String {
            val repository = OrderRepository()
            // Reads a single row, offset 0 and limit 1, and opens that order.
            val orders = repository.list(offset = 0, limit = 1)
            return orders.data[0].id()
        }

        private fun latestProductId(): Long {
            val repository = ProductRepository()
            // Reads a single row, offset 0 and limit 1, and opens that product.
            val products = repository.list(offset = 0, limit = 1)
            return products.data[0].id()
        }
    }

    private val deeplinkHandler = DeeplinkHandler()
    private var areDeepLinksHandled = false
    private val routeRegistry = RouteRegistry()

    private lateinit var modalNavigationFragment: ModalNavigationFragment

    private val appDependencies by lazy { AppDependencies(EcwidApplication.getInstance()) }

    /**
     * Back handling goes entirely to the modal navigation fragment; super is never called.
     */
    override fun onBackPressed() {
        modalNavigationFragment.handleBackPressed()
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

        // Runs only on first creation. After recreation the saved state is kept and no sticky
        // reset request is posted again.
        if (savedInstanceState == null) {
            val reset = readResetToDashboard(intent)
            if (reset) {
                SectionStorage.select(Section.TODAY)
            }

            // Posted sticky so a subscriber that registers later still receives it. Reset is false
            // here unless the launch intent asked for the dashboard.
            Router.bus().postSticky(ResetToDashboardRequest(reset))
        }

        val dialogRoute = DialogRoute(supportFragmentManager)
        routeRegistry.register(dialogFragmentTag, dialogRoute)

        Tracking.setEnabled(false)
        SessionStarter(activity = this@EcwidActivity).start()

        // Defaults to false on first creation, so the launch intent's deep link gets handled.
        areDeepLinksHandled = savedInstanceState?.getBoolean(IS_DEEP_LINK_HANDLED) ?: false
        Initializer.start()
        appDependencies.start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent because onResumeFragments reads it via getIntent().
        setIntent(intent)

        // A reset request wins: areDeepLinksHandled is left unchanged, so any deep link in this
        // intent is not routed.
        val reset = readResetToDashboard(intent)
        if (reset) {
            SectionStorage.select(Section.TODAY)
            Router.bus().postSticky(ResetToDashboardRequest(reset))
        } else {
            // Cleared so the next handleDeepLink call routes this new intent.
            areDeepLinksHandled = false
            handleDeepLink(intent)
        }
    }

    override fun onPause() {
        // The route registry is paused before the superclass pause runs.
        routeRegistry.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        onResume_checkPromo()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The route registry resumes before the deep link is handled.
        routeRegistry.onResumeFragments()
        handleDeepLink(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_DEEP_LINK_HANDLED, areDeepLinksHandled)
    }

    /**
     * The flag is set before the work is queued, so the repeated onResumeFragments calls route one
     * intent only once. onNewIntent clears it for a fresh intent, and onSaveInstanceState carries
     * it across recreation so a rotation does not replay the same link.
     */
    private fun handleDeepLink(intent: Intent?) {
        if (!areDeepLinksHandled) {
            areDeepLinksHandled = true
            // Routing is deferred through handler instead of running inside onResumeFragments.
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

    private val logger: Logger by lazy { LoggerFactory.create("EcwidActivity") }

    private fun onResume_checkPromo() {
        // Compared by identity with Plan.FREE; the promo is shown on every resume while the plan
        // is free.
        if (PlanProvider().currentPlan() === Plan.FREE) {
            PromoManager.get().show()
        }
    }

    companion object {
        private const val IS_DEEP_LINK_HANDLED = "deep_link_handled"
        private const val EXTRA_RESET_TO_DASHBOARD = "extra_reset_to_dashboard"
        private const val EXTRA_DEEPLINK = "branch_deeplink"
        private val dialogFragmentTag: String = FragmentTag.DIALOG.getName()

        private fun readDeepLink(intent: Intent): MainScreen? {
            val deepLink = intent.getStringExtra("deep_link")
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

        /**
         * hasExtra lets an absent key give null instead of the -1 default. A key present with a
         * non-long value still gives -1, because getLongExtra falls back to the default on a type
         * mismatch.
         */
        private fun Intent.readLongExtra(key: String): Long? {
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
            // NEW_TASK allows starting from a non-activity context. CLEAR_TOP removes activities
            // above an existing instance of this one.
            return Intent(context, EcwidActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(EXTRA_RESET_TO_DASHBOARD, reset)
                .putExtra(EXTRA_DEEPLINK, branchDeeplink)
        }

        /**
         * Sets the same extras that readDeepLink and readProductId read back.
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
            // A parcelable of any other type under this key gives null, not an exception.
            return intent.getParcelableExtra<Parcelable>(EXTRA_DEEPLINK) as? BranchDeeplink
        }
    }
}
