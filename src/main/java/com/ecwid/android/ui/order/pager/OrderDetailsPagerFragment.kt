/*
 * A pager fragment that swipes through orders in a card widget and picks its order source from the
 * launch arguments. The source is built lazily on the first getDataSource call, so the arguments
 * must be set before then. On binding, it inflates the order details menu and shows a print
 * button. Each selected order updates the title and toolbar alpha, is pushed to the screen launch
 * watcher and logs an opening event. Every selection after the first also logs a swipe event.
 */
package com.ecwid.android.ui.order.pager

import android.os.Bundle
import android.view.View
import app.account2.AppStateSourceProvider
import app.analytics4.Analytics
import arguments.BooleanArgDelegateFactory
import arguments.EnumArgumentDelegate as EnumArgDelegate
import arguments.LongArgumentDelegate
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment
import com.myeshop.android.R
import app.entity2.EntityFragmentSpec
import insets.InsetsUtils as InsetsHelper
import koinscope.ScopeResolver
import app.orderdetails3.ScreenArgs
import app.order4.Order
import app.orders.list.OrderListFilterType
import databinding.CardWidgetPagerBinding
import app.paging.CachedOrdersSource
import app.paging.LookupOrdersSource
import app.paging.OrderListSource
import app.paging.SearchOrdersSource
import app.account2.ResourceStrings
import screen.Screen
import screen.ScreenLaunchWatcher
import views.ViewUtils

internal class OrderDetailsPagerFragment : CardWidgetPagerFragment<Order, String>() {

    /**
     * Becomes true after the first non-null selection, so every later selection also logs
     * order_swiped.
     */
    private var isOpened = false

    internal var argIsOutstanding: Boolean by BooleanArgDelegateFactory(
        "is_outstanding", true
    )

    internal var argIsFromFilter: Boolean by BooleanArgDelegateFactory(
        "is_from_filter", false
    )

    internal var argOrderListType: OrderListFilterType? by EnumArgDelegate<OrderListFilterType>(
        "arg_list_type", OrderListFilterType::valueOf
    )

    /**
     * A value of 0L means no coupon; pageDataSource treats zero as absent, and customerIdArg works
     * the same way.
     */
    internal var argCouponId: Long by LongArgumentDelegate("arg_coupon_id", 0L)

    internal var customerIdArg: Long by LongArgumentDelegate(
        "arg_customer_id", 0L
    )

    private val analyticsHolder = ScreenArgs(0)

    /**
     * Resolved on first use; synchronized lazy initialization ensures only one lookup happens even
     * when threads race.
     */
    private val screenLaunchWatcher: ScreenLaunchWatcher
        by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ScopeResolver.scopeOf(this).get(ScreenLaunchWatcher::class, null, null)
        }

    override fun getDataSource(): EntityFragmentSpec<Order, String>? = pageDataSource

    /**
     * The when result is cast unchecked to the spec type and is null when no branch applies.
     */
    @Suppress("UNCHECKED_CAST")
    private val pageDataSource: EntityFragmentSpec<Order, String>? by lazy {
        val orderId = argInitialEntityId
        val listType = argOrderListType
        val isFromFilter = argIsFromFilter
        val customerId = customerIdArg.takeIf { it != 0L }
        val couponCode = argCouponId.takeIf { it != 0L }
        val isFeatureEnabled = AppStateSourceProvider().isEnabled()

        // Priority is list type, then customer, then coupon, and each of these needs the feature
        // flag; the initial order id works without it. Example: customer 42 and coupon 7 with the
        // flag on gives LookupOrdersSource(42); with the flag off and an order id present, the
        // result is SearchOrdersSource(orderId).
        when {
            listType != null && isFeatureEnabled -> OrderListSource(listType, isFromFilter)
            customerId != null && isFeatureEnabled -> LookupOrdersSource(customerId)
            couponCode != null && isFeatureEnabled -> CachedOrdersSource(couponCode)
            orderId != null -> SearchOrdersSource(orderId)
            else -> null
        } as EntityFragmentSpec<Order, String>?
    }

    override fun onBindingReady(bundle: Bundle?, binding: CardWidgetPagerBinding) {
        super.onBindingReady(bundle, binding)

        cardWidget.inflateNavigationMenu(
            R.menu.menu_order_details,
            R.id.menu_order_details_item_sharing,
            R.id.menu_order_details_item_edit
        )

        fab.run {
            ViewUtils.setVisibility(View.VISIBLE, this)
            setImageResource(R.drawable.vec_print_primary_icon)
            contentDescription =
                ResourceStrings.getStringRes(R.string.order_print_invoice_accessibility_label)
            // Bottom insets with a shadow background apply only for outstanding orders, which is
            // the default when the argument is unset.
            if (argIsOutstanding) {
                InsetsHelper.applyBottomInsetsWithShadowBackgroundDrawable(this)
            }
        }
    }

    override fun onEntitySelected(position: Int, entity: Order?) {
        super.onEntitySelected(position, entity)
        // A null entity skips the title update, the watcher push, the analytics and the opened
        // flag.
        entity?.let {
            cardWidget.title = it.getDisplayNumber()
            toolbarAlphaListener.run { applyAlpha(alpha) }
            applyInitialPage()
        }

        entity?.run {
            screenLaunchWatcher.push(Screen.ScreenName.ORDER, orderNumber)

            val isFromFilter = argIsFromFilter

            // Null optional fields are logged as empty strings; refund_order is true only when
            // mainLanguage equals "LsPayments" and the payment status is not Refunded.
            Analytics.logGlobalEvent(
                "order_details_opened",
                "payment_status" to paymentStatus.statusId(),
                "fulfillment_status" to fulfillmentStatus.apiValue(),
                "order_total" to total.toString(),
                "number_of_products" to items.size.toString(),
                "payment_method" to (couponCode ?: ""),
                "refund_order" to (mainLanguage == "LsPayments" && paymentStatus != PaymentStatus.Refunded).toString(),
                "delivery_type" to (customer?.fulfillmentType ?: ""),
                "carier_name" to (customer?.shippingCarrierName ?: ""),
                "orders_list_filtred" to isFromFilter.toString(),
                "get_directions" to "false"
            )

            // Checked before isOpened is set, so the first selection logs only
            // order_details_opened.
            if (isOpened) {
                Analytics.logGlobalEvent(
                    "order_swiped",
                    "orders_list_filtred" to isFromFilter.toString()
                )
            }
            isOpened = true
        }
    }

}
