package navigation

import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRouter
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget
import app.deeplink.UndefinedDeepLinkTarget
import app.deeplink.WebDeepLinkTarget

/**
 * Keeps one action per kind of link and routes an intent to it through DeepLinkRouter, which reads
 * the link's kind from its host. Link kinds are grouped as NavigationDeepLinkHandler groups them.
 */
class DeepLinkNavigator {

    private val actions = HashMap<DeepLinkTarget, (Uri, DeepLinkTarget) -> Unit>()
    private var homeAction: () -> Unit = {}

    private fun on(vararg targets: DeepLinkTarget, action: (Uri, DeepLinkTarget) -> Unit) {
        targets.forEach { actions[it] = action }
    }

    private fun on(vararg targets: DeepLinkTarget, action: () -> Unit) = on(*targets) { _, _ -> action() }

    fun onToday(action: () -> Unit) = on(MainDeepLinkTarget.DASHBOARD, WebDeepLinkTarget.DASHBOARD, action = action)

    /** A last segment equal to the link's own name carries no order id, as in OrderDeepLinkHandler. */
    fun onOrders(action: (String?) -> Unit) =
        on(MainDeepLinkTarget.ORDERS_DEEP_LINK, WebDeepLinkTarget.ORDER, WebDeepLinkTarget.ORDERS) { uri, target ->
            action(uri.lastPathSegment.takeIf { it != target.uriName })
        }

    fun onProducts(action: (Long?) -> Unit) =
        on(MainDeepLinkTarget.PRODUCTS_DEEP_LINK, WebDeepLinkTarget.PRODUCT, WebDeepLinkTarget.PRODUCTS) { uri, _ ->
            action(uri.lastPathSegment?.toLongOrNull())
        }

    fun onBlog(action: (Long?) -> Unit) =
        on(MainDeepLinkTarget.BLOG_DEEP_LINK) { uri, _ -> action(uri.lastPathSegment?.toLongOrNull()) }

    fun onProductCreation(action: () -> Unit) = on(MainDeepLinkTarget.NEW_PRODUCT, action = action)

    fun onCoupons(action: () -> Unit) =
        on(MainDeepLinkTarget.DISCOUNT_COUPONS, WebDeepLinkTarget.DISCOUNT_COUPONS, action = action)

    fun onStore(action: () -> Unit) = on(MainDeepLinkTarget.STORE, action = action)

    fun onCustomers(action: () -> Unit) = on(MainDeepLinkTarget.CUSTOMERS, action = action)

    fun onBilling(action: () -> Unit) = on(MainDeepLinkTarget.BILLING, WebDeepLinkTarget.BILLING, action = action)

    fun onSupportChat(action: () -> Unit) = on(MainDeepLinkTarget.SUPPORT_CHAT, action = action)

    fun onLowStockProducts(action: () -> Unit) = on(MainDeepLinkTarget.LOW_STOCK_PRODUCTS, action = action)

    fun onPaidNotShippedOrders(action: () -> Unit) = on(MainDeepLinkTarget.PAID_NOT_SHIPPED_ORDERS, action = action)

    fun onNotPaidNotShippedOrders(action: () -> Unit) = on(MainDeepLinkTarget.NOT_PAID_ORDERS, action = action)

    fun onPrileRa(action: () -> Unit) =
        on(WebDeepLinkTarget.ABANDONED_CARTS, WebDeepLinkTarget.INCOMPLETE_ORDERS, action = action)

    fun onForceSync(action: () -> Unit) = on(MainDeepLinkTarget.RESYNC_DEEP_LINK, action = action)

    fun onStorefront(action: () -> Unit) = on(MainDeepLinkTarget.STOREFRONT, action = action)

    fun onSingleOrder(action: () -> Unit) = on(MainDeepLinkTarget.SINGLE_ORDER, action = action)

    fun onSingleProduct(action: () -> Unit) = on(MainDeepLinkTarget.SINGLE_PRODUCT, action = action)

    fun onStoreProfile(action: () -> Unit) = on(MainDeepLinkTarget.STORE_PROFILE, action = action)

    fun onScanner(action: () -> Unit) = on(MainDeepLinkTarget.SCANNER, MainDeepLinkTarget.BARCODE, action = action)

    /** Control panel links, whose last segment names the place to open. */
    fun onUri(action: (Uri) -> Unit) = on(MainDeepLinkTarget.SSO_CONTROL_PANEL) { uri, _ -> action(uri) }

    /** As in OAuthDeepLinkHandler: a link with an error or without a code goes home instead. */
    fun onLogin(action: (String, String?) -> Unit) = on(MainDeepLinkTarget.OAUTH_DEEP_LINK) { uri, _ ->
        val code = uri.getQueryParameter("code")
        if (code != null && uri.getQueryParameter("error") == null) {
            action(code, uri.getQueryParameter("store_id"))
        } else {
            homeAction()
        }
    }

    /** The link table holds no logout link, so no link reaches this action. */
    fun onLogout(action: () -> Unit) = Unit

    /** An intent that is not a view link, as DeepLinkRouter's fallback. */
    fun onHome(action: () -> Unit) {
        homeAction = action
    }

    /** A link whose host names no known kind. */
    fun onTokenCheck(action: () -> Unit) = on(UndefinedDeepLinkTarget, action = action)

    /** Branch links are handled by the Branch session, as BranchDeepLinkHandler leaves them. */
    fun onNoop(action: () -> Unit) = on(MainDeepLinkTarget.BRANCH, action = action)

    fun handle(intent: Intent) {
        val handler = object : DeepLinkHandler() {
            override val supportedTypes: List<DeepLinkTarget> = actions.keys.toList()

            override fun openLink(uri: Uri, target: DeepLinkTarget) {
                super.openLink(uri, target)
                actions.getValue(target).invoke(uri, target)
            }
        }
        DeepLinkRouter(listOf(handler)) { homeAction() }.route(intent)
    }
}
