/*
 * Handles deep-link navigation for an intent. run reads a "deep_link" string extra matched to a
 * DeepLinkTarget name and a "branch_deeplink" parcelable. It dispatches one of them to
 * handleDeeplink or handleBranchDeeplink, then tells the callback whether either was present. Each
 * target either opens a main section through the activity's navigator or pushes one screen or a
 * chain of screens on NavigationHelper.modalNavigator. Some targets read extra ids and open
 * nothing when the id is missing. Others first look up the first order, product or stored blog
 * article.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import app.account.settings2.AccountSettingsManager
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.analytics4.ScanScreen
import app.blog3.Article as BlogArticle
import app.database.RealmManager
import app.mainscreen.sections.Section
import app.navigation2.ChatFlowScreen
import app.navigation2.ControlPanelScreen
import app.navigation4.NavigationHelper
import app.orders.pickup.OrdersStorage
import app.orders.pickup.PlacedOrdersQueryRefWithReceiver
import app.receipt.ReceiptFragmentFactory
import app.reminders.ReminderType
import app.satisfaction2.ScoreFragmentFactory
import app.screens.AppSettingsScreen
import app.screens.BillingScreen
import app.screens.BusinessInfoScreen
import app.screens.CustomersListScreen
import app.screens.EntityCustomerOrdersFactory
import app.screens.FragmentScreen
import app.screens.OrderPrivateNoteFactory
import app.screens.OrderTrackingFactory
import app.screens.OrdersOrAbandonedScreen
import app.screens.PaymentsSettingsFactory
import app.screens.ProductCreatingScreen
import app.screens.ShippingSetupFactory
import app.screens.WebViewScreen
import app.settings.SsoUrlBuilder
import app.sitebuilder.res.ElsaRenScreen
import app.sitebuilder.res.NameAddressOrBlogFactory
import app.storage5.Article
import product.storage.ProductStorage
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.utils.ChromeTabEcwidAdminHelper
import com.myeshop.android.R
import io.realm.Case
import scanner.ScannerScreen
import survey.QuitFlowFactory

/**
 * With a null intent, nothing is opened and the callback receives false.
 */
class DeepLinkRunnable(
    val intent: Intent?,
    val activity: EcwidActivity,
    val callback: (Boolean) -> Unit
) : Runnable
{
    override fun run()
    {
        var handled = false
        intent?.let {
            val deeplinkString: String? = intent.getStringExtra("deep_link")
            // The match is exact and case-sensitive on enum names; for example, "ORDERS" matches
            // but "orders" or a missing extra gives null.
            val deeplink: DeepLinkTarget? = DeepLinkTarget.values().find { it.name == deeplinkString }
            val branchDeeplink: BranchDeeplink? =
                intent.getParcelableExtra<Parcelable>("branch_deeplink") as? BranchDeeplink
            // This flag reports only that a target was present, not that a screen opened; for
            // example, ORDER_ADD_NOTE without an order id still yields true.
            handled = deeplink != null || branchDeeplink != null

            // The plain target takes precedence, and a Branch link is ignored when both extras are
            // present.
            if (deeplink != null)
            {
                handleDeeplink(deeplink, intent)
            }
            else if (branchDeeplink != null)
            {
                handleBranchDeeplink(branchDeeplink)
            }
        }

        // The callback is invoked exactly once per run, after any navigation call has returned.
        callback(handled)
    }

    private fun handleDeeplink(target: DeepLinkTarget, intent: Intent)
    {
        // Section-level destinations go through this navigator; screens stacked on top go through
        // NavigationHelper.modalNavigator.
        val navigator = activity.navigator
        activity.logger.info("handle(deeplink = $target, intent = $intent)")
        when (target)
        {
            DeepLinkTarget.SCANNER -> NavigationHelper.modalNavigator.navigateTo(ScannerScreen(ScanScreen.TODAY))
            DeepLinkTarget.TODAY -> navigator.openSection(Section.TODAY)
            DeepLinkTarget.PRODUCTS -> navigator.openSection(Section.PRODUCTS)
            DeepLinkTarget.ORDERS -> navigator.openSection(Section.ORDERS)
            DeepLinkTarget.COUPONS -> navigator.openSection(Section.DISCOUNT_COUPONS)
            DeepLinkTarget.STORE -> navigator.openSection(Section.STORE)
            DeepLinkTarget.STORE_WEBSITE_OVERVIEW -> NavigationHelper.modalNavigator.navigateTo(
                ElsaRenScreen
            )
            DeepLinkTarget.CUSTOMERS -> NavigationHelper.modalNavigator.navigateTo(CustomersListScreen())
            DeepLinkTarget.ORDER_DETAILS ->
                navigator.openOrder(orderId = EcwidActivity.getOptionalStringExtra(intent, "deep_link_order_id"))
            DeepLinkTarget.ORDER_ADD_NOTE ->
            {
                // Without an order id, nothing opens.
                val id = EcwidActivity.getOptionalStringExtra(intent, "deep_link_order_id")
                if (id != null)
                {
                    // The chain starts with the receipt screen for the order, followed by the
                    // private-note screen.
                    NavigationHelper.modalNavigator.newChain(
                        ReceiptFragmentFactory(orderId = id, kind = 1),
                        OrderPrivateNoteFactory(id)
                    )
                }
            }
            DeepLinkTarget.ORDER_TRACKING_NUMBER ->
            {
                val id = EcwidActivity.getOptionalStringExtra(intent, "deep_link_order_id")
                if (id != null)
                {
                    // The tracking screen is added only when the shipment-tracking flag is on;
                    // otherwise listOfNotNull drops the null and the chain holds only the receipt.
                    val additionalScreen =
                        if (FeatureFlags.isShipmentTrackingEnabled())
                        {
                            OrderTrackingFactory(id, false)
                        }
                        else
                        {
                            null
                        }
                    NavigationHelper.modalNavigator.newChain(*listOfNotNull(
                        ReceiptFragmentFactory(orderId = id, kind = 1),
                        additionalScreen
                    ).toTypedArray())
                }
            }
            DeepLinkTarget.CUSTOMER_ORDERS ->
            {
                // The customer id is read as a Long; without it, nothing opens.
                val id = EcwidActivity.getOptionalLongExtra(intent, "deep_link_customer_id")
                if (id != null)
                {
                    // The chain is the customers list, a FragmentScreen for that id, and then that
                    // customer's orders.
                    NavigationHelper.modalNavigator.newChain(
                        CustomersListScreen(),
                        FragmentScreen(0, id),
                        EntityCustomerOrdersFactory(id)
                    )
                }
            }
            DeepLinkTarget.PRODUCT_DETAILS ->
                navigator.openProduct(EcwidActivity.getOptionalLongExtra(intent, "deep_link_product_id"))
            DeepLinkTarget.PRODUCT_CREATION -> NavigationHelper.modalNavigator.navigateTo(ProductCreatingScreen())
            DeepLinkTarget.BILLING -> NavigationHelper.modalNavigator.navigateTo(BillingScreen())
            DeepLinkTarget.SUPPORT_CHAT -> NavigationHelper.modalNavigator.navigateTo(ChatFlowScreen())
            DeepLinkTarget.BLOG ->
            {
                // Without a blog id the blog's articles list opens. The Long id is matched as a
                // string, case-sensitively, and the realm is closed after the lookup.
                val blogId = EcwidActivity.getOptionalLongExtra(intent, "deep_link_blog_id")
                if (blogId == null) NavigationHelper.modalNavigator.navigateTo(NameAddressOrBlogFactory(1, true))
                blogId?.let() { id ->
                    org.slf4j.LoggerFactory.getLogger("BlogStorageApi")
                    val articleId = id.toString()
                    // The stored object is copied into a BlogArticle inside use, because a managed
                    // Realm object cannot be read after its realm is closed. A missing link or
                    // articleId becomes an empty string, and a missing date becomes the epoch.
                    val article: BlogArticle? = RealmManager.getUserRealmInstance().use { realm ->
                        val stored = realm.where(Article::class.java)
                            .equalTo("articleId", articleId, Case.SENSITIVE)
                            .findFirst()
                        if (stored != null)
                        {
                            BlogArticle(
                                title = stored.title,
                                description = stored.description,
                                category = stored.category,
                                imageUrl = stored.imageUrl,
                                link = stored.link ?: "",
                                guid = stored.guid,
                                articleId = stored.articleId ?: "",
                                publicationDate = stored.publicationDate ?: java.util.Date(0L)
                            )
                        }
                        else
                        {
                            null
                        }
                    }
                    // An unknown article yields an empty title.
                    val title: String = article?.title ?: ""
                    // Without an article or guid, the link is the blog_endpoint string with a
                    // "blog" path segment appended.
                    val link: String = article?.guid
                        ?: Uri.parse(ResourceStrings.getStringRes(R.string.blog_endpoint))
                            .buildUpon()
                            .appendPath("blog")
                            .toString()
                    NavigationHelper.modalNavigator.navigateTo(WebViewScreen(link, title))
                }
            }
            DeepLinkTarget.LOW_STOCK_PRODUCTS -> NavigationHelper.modalNavigator.navigateTo(
                OrdersOrAbandonedScreen(ReminderType.PRODUCTS_LOW_STOCK, false)
            )
            DeepLinkTarget.PAID_NOT_SHIPPED_ORDERS -> NavigationHelper.modalNavigator.navigateTo(
                OrdersOrAbandonedScreen(ReminderType.ORDERS_PAID_NOT_SHIPPED, false)
            )
            DeepLinkTarget.NOT_PAID_NOT_SHIPPED_ORDERS -> NavigationHelper.modalNavigator.navigateTo(
                OrdersOrAbandonedScreen(ReminderType.ORDERS_NOT_PAID_NOT_SHIPPED, false)
            )
            // This is the same call as the Branch PrileRa link.
            DeepLinkTarget.ABANDONED_CARTS -> navigator.openPrileRa()
            DeepLinkTarget.SINGLE_ORDER ->
            {
                val storage = OrdersStorage()
                // Opens the first order of an unfiltered one-item page; with no order, the Orders
                // section opens.
                val firstOrder = storage.getOrdersPageRaw(
                    offset = 0, pageSize = 1, query = PlacedOrdersQueryRefWithReceiver(storage)
                ).items.getOrNull(0)
                navigator.openOrder(orderId = firstOrder?.orderNumber)
            }
            DeepLinkTarget.SINGLE_PRODUCT ->
            {
                val productStorage = ProductStorage()
                // The same rule applies to products: the first item of the sorted page, or the
                // Products section when it is empty.
                val firstProduct =
                    productStorage.getSortedPage(offset = 0, size = 1)
                        .products.getOrNull(0)
                navigator.openProduct(productId = firstProduct?.productId)
            }
            // Opens the store URL from current settings in a styled custom tab, passing the
            // EDIT_STARTER_SITE settings page.
            DeepLinkTarget.STOREFRONT ->
                ChromeTabEcwidAdminHelper.openCustomTabWithStyle(
                    activity,
                    AccountSettingsManager.currentSettings.storeUrl,
                    SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE
                )
            DeepLinkTarget.STORE_SETTINGS -> NavigationHelper.modalNavigator.navigateTo(AppSettingsScreen())
            DeepLinkTarget.STORE_PROFILE -> NavigationHelper.modalNavigator.navigateTo(BusinessInfoScreen())
            DeepLinkTarget.CONTROL_PANEL ->
            {
                // Without a place extra, nothing opens.
                val place = EcwidActivity.getOptionalStringExtra(intent, "deep_link_control_panel_place")
                if (place != null)
                {
                    NavigationHelper.modalNavigator.navigateTo(ControlPanelScreen(place))
                }
            }
            // This opens the same screen as STORE_SETTINGS; nothing here starts a sync.
            DeepLinkTarget.FORCE_SYNC -> NavigationHelper.modalNavigator.navigateTo(AppSettingsScreen())
            DeepLinkTarget.STORE_PAYMENTS -> NavigationHelper.modalNavigator.navigateTo(PaymentsSettingsFactory())
            DeepLinkTarget.STORE_SHIPPINGS -> NavigationHelper.modalNavigator.navigateTo(ShippingSetupFactory())
            DeepLinkTarget.QUATEVAN_SURVEY ->
            {
                // Both factories are non-null, so the chain always holds the quit flow followed by
                // the score screen.
                NavigationHelper.modalNavigator.newChain(
                    *listOfNotNull(
                        QuitFlowFactory(),
                        ScoreFragmentFactory()
                    ).toTypedArray()
                )
            }
        }
    }

    // Object cases map to fixed sections or screens, while Order and Product carry their own ids.
    private fun handleBranchDeeplink(branchDeeplink: BranchDeeplink)
    {
        val navigator = activity.navigator
        activity.logger.info("handle(branchDeeplink = $branchDeeplink)")
        when (branchDeeplink)
        {
            BranchDeeplink.PrileRa -> navigator.openPrileRa()
            BranchDeeplink.Customers -> NavigationHelper.modalNavigator.navigateTo(CustomersListScreen())
            BranchDeeplink.Dashboard -> navigator.openSection(Section.TODAY)
            BranchDeeplink.DiscountCoupons -> navigator.openSection(Section.DISCOUNT_COUPONS)
            BranchDeeplink.Orders -> navigator.openSection(Section.ORDERS)
            BranchDeeplink.Products -> navigator.openSection(Section.PRODUCTS)
            BranchDeeplink.Subscriptions ->
            {
                // nothing to open for subscriptions
            }
            is BranchDeeplink.Order -> navigator.openOrder(orderId = branchDeeplink.orderId)
            is BranchDeeplink.Product -> navigator.openProduct(productId = branchDeeplink.productId)
        }
    }
}
