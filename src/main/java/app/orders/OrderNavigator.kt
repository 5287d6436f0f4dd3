/*
 * Routes each order-related screen change through NavigationHelper, choosing its modal navigator
 * or its current navigator per target, or a dialog for sorting. Most methods just build a screen
 * object and pass it on. openStartSellingBlog differs: it pairs an analytics subscription with a
 * locale-then-fallback article lookup and a UTM-tagged web view. The only state held is the
 * Analytics instance used for that logging.
 */
package app.orders

import app.account.settings2.AccountSettingsManager
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import app.analytics4.ScanScreen
import app.blog3.Article
import app.blog.ui.DashboardArticles
import app.campaign.CampaignLinks
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import app.navigation2.CustomItemOrFilterScreen
import app.navigation2.WebViewScreen2
import app.navigation4.NavigationHelper
import app.order2.OrderFragmentFactory
import app.order.editor.OrderEditorScreen
import app.orders.list.OrderListFilterType
import app.order4.SortOrdersSettings
import app.reminders.ReminderType
import scanner.ScannerScreen
import app.screens.NotificationsSettingsScreen
import app.screens.OrdersOrAbandonedScreen
import app.screens.OrdersOrAldeTraScreen
import app.di15.SortOrdersFragmentProvider
import sort.orders.SortSource
import kotlin.jvm.JvmOverloads

class OrderNavigator @JvmOverloads constructor(private val analytics: Analytics = Analytics) {

    fun backToOrdersListFragment() {
        NavigationHelper.modalNavigator.backTo(null)
    }

    fun close() {
        NavigationHelper.navigateBack()
    }

    fun openFastFilteredOrders(type: ReminderType) {
        NavigationHelper.currentNavigator.navigate(OrdersOrAbandonedScreen(type, false))
    }

    fun openFilterOrdersFragment(settings: FilterStoreOrdersSettings) {
        NavigationHelper.modalNavigator
            .navigate(CustomItemOrFilterScreen(settings))
    }

    fun openFilteredOrdersList() {
        NavigationHelper.modalNavigator.navigate(OrdersOrAldeTraScreen(0))
    }

    fun openNotificationSettings() {
        NavigationHelper.currentNavigator.navigate(NotificationsSettingsScreen())
    }

    fun openOrderCreationScreen() {
        NavigationHelper.modalNavigator
            .navigate(OrderEditorScreen(null))
    }

    @JvmOverloads
    fun openOrderDetails(
        orderId: String,
        orderFilterType: OrderListFilterType,
        openedFromMapOrders: Boolean = false,
        openFirstActiveOrderAfterMap: Boolean = false
    ) {
        NavigationHelper.currentNavigator.navigate(
            OrderFragmentFactory(
                orderId,
                orderFilterType,
                openedFromMapOrders,
                openFirstActiveOrderAfterMap
            )
        )
    }

    fun openOrdersSort(sortOrdersSettings: SortOrdersSettings, source: SortSource) {
        // Sorting is shown as a dialog through showDialog rather than pushed onto either
        // navigator.
        NavigationHelper.showDialog(SortOrdersFragmentProvider(sortOrdersSettings, source))
    }

    fun openScanner() {
        NavigationHelper.modalNavigator
            .navigate(ScannerScreen(ScanScreen.ORDER_LIST))
    }

    fun openStartSellingBlog() {
        // The callback logs TAP_BLOG_POST with the orders screen name only when the delivered
        // timestamp is 0L; the article lookup and navigation below do not use this value.
        AccountSettingsManager.subscribeTimestamp { value ->
            if (value == 0L) {
                analytics.logGlobalEvent(
                    AnalyticsEvent.TAP_BLOG_POST.eventName,
                    EventProperty.SCREEN_NAME.propertyName to AnalyticsScreen.ORDERS.screenName
                )
            }
        }
        val type = Article.ArticleType.START_SELLING
        // The source for the current locale is tried first.
        var article = DashboardArticles.pickRandomArticle(DashboardArticles.findLocaleSource(), type)
        if (article == null) {
            // No article for the current locale: try the fallback source
            article = DashboardArticles.pickRandomArticle(DashboardArticles.fallbackSource, type)
        }
        // Nothing opens if both sources return null, if the article has no link, or if appendUtm
        // returns null; no error is shown in any of these cases.
        if (article != null && article.link != null) {
            val url = CampaignLinks.appendUtm(article.link)
            if (url != null) {
                NavigationHelper.modalNavigator.navigate(WebViewScreen2(url, null))
            }
        }
    }
}
