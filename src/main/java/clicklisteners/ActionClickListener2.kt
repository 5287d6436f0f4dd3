/*
 * Routes a view click to one of thirteen actions chosen by clickType, each run against the single
 * target cast to the class that branch expects. The actions are form submits and closes, back
 * presses, adapter callbacks, system notification settings, onboarding and payment-status steps,
 * product menu screens, the order editor and the order filter apply. Most branches either call
 * into the target's presenter, view model or store, or push a screen on one of NavigationHelper's
 * navigators. The filter branch is the longest. It closes the filter modal when nothing is
 * selected. Otherwise it turns the chosen filters into one analytics event, saves them to
 * OrdersModel and opens the orders screen.
 */
package clicklisteners

import android.view.View
import app.helpers.AppBridge
import app.account2.FeatureFlags
import app.click3.ProductsAdapter
import app.dialog2.Haptics
import app.filterorders.di.FilterAnalyticsTracker
import app.filterorders.di.FulfillmentStatusAnalyticsNameRef
import app.filterorders.di.PaymentStatusAnalyticsNameRef
import app.navigation4.NavigationHelper
import app.onboarding.SetupNavigationEvent
import app.order.editor.OrderEditorScreen
import app.orders2.OrdersModel
import app.recommendations.ProductRecommendationAdapter
import app.screens.OrdersOrAldeTraScreen
import app.screens.PaymentStatusesFactory
import app.screens.ProductFilesOrCouponFactory
import app.screens.RelatedCategoryScreen
import app.settings.SsoUrlBuilder
import app.store4.StoreSession
import com.ecwid.android.categories.creation.view.CategoryCreationFragment
import com.ecwid.android.customers.creation.view.CustomerCreationFragment
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.features.inapps.impl.main.InAppsFragment
import com.ecwid.android.settings.notifications.view.NotificationsSettingsFragment
import com.ecwid.android.ui.freeaccount.FreeAccountFragment
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment
import com.ecwid.android.ui.order.items.OrderFulfillmentType
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment
import com.ecwid.android.ui.settings.StoreFragment
import com.myeshop.android.R

/**
 * Обработчик кликов для нескольких экранов и адаптеров;
 * ветка выбирается по целочисленному [clickType].
 */
class ActionClickListener2(
    private val target: Any,
    private val clickType: Int,
) : View.OnClickListener {

    /**
     * Every branch casts target with as, so a target whose class doesn't match the clickType
     * throws ClassCastException when clicked, not when the listener is built; clickType and target
     * must be chosen as a pair.
     */
    override fun onClick(v: View?) {
        // A clickType without its own branch does nothing. (The else branch was a library's click
        // the shrinker merged in: MergedLibraryCode.kt.)
        when (clickType) {
            // CategoryCreationFragment
            0 -> {
                // Type 0 has the view model publish the category; ItemClickListener's type 0 does
                // the same.
                val fragment = target as CategoryCreationFragment
                fragment.viewModel.publishCategory()
            }

            // CustomerCreationFragment
            1 -> {
                val fragment = target as CustomerCreationFragment
                fragment.presenter.closeView()
            }

            // InAppsFragment
            2 -> {
                val fragment = target as InAppsFragment
                val companion2 = InAppsFragment.Companion
                // Type 2 reuses the fragment's own onBackPressed, so this click and back handling
                // share one path.
                fragment.onBackPressed()
            }

            // ProductsAdapter
            3 -> {
                val productsAdapter = target as ProductsAdapter
                // onFilterClick is nullable; when the adapter has none set, the click is dropped.
                productsAdapter.onFilterClick?.invoke()
            }

            // NotificationsSettingsFragment — системные настройки уведомлений
            4 -> {
                val fragment = target as NotificationsSettingsFragment
                val systemSettingsHelper = fragment.systemSettingsHelper
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this branch needs a live activity.
                val fragmentActivity = fragment.requireActivity()
                AppBridge.openNotificationSettings(fragmentActivity)
            }

            // FreeAccountFragment — переход на дашборд
            5 -> {
                val fragment = target as FreeAccountFragment
                val presenter = fragment.presenter
                val pageUrl = SsoUrlBuilder.buildPageUrl(
                    SsoUrlBuilder.SettingsPage.DASHBOARD,
                    null,
                )
                // When the presenter has no view attached the safe call skips showTrialLabel, and
                // the dashboard URL just built goes nowhere.
                presenter.view?.showTrialLabel(pageUrl)
            }

            // OnboardingSetupFragment
            6 -> {
                val fragment = target as OnboardingSetupFragment
                val setupNavigationEvent = SetupNavigationEvent.DoneClicked
                // Type 6 sends DoneClicked to the onboarding store rather than navigating itself.
                fragment.store.onAction(setupNavigationEvent)
            }

            // OrderDetailsFragment — переход к статусам оплаты
            7 -> {
                val fragment = target as OrderDetailsFragment
                val presenter = fragment.presenter
                // Both order and orderId are nullable; with either missing no screen opens.
                // Otherwise the payment statuses screen goes on the current navigator, not the
                // modal one most other branches use.
                presenter.order?.orderId?.let { orderId ->
                    val factory = PaymentStatusesFactory(orderId)
                    NavigationHelper.instance.currentNavigator.navigateTo(factory)
                }
            }

            // FilterOrdersFragment — применение фильтра
            8 -> {
                val fragment = target as FilterOrdersFragment
                // v!! makes a non-null view a precondition here: a null view throws
                // NullPointerException before any filter work.
                Haptics.performClick(v!!)
                val viewModel = fragment.viewModel
                // The filter is read once from settingsFlow's current value, so every step below
                // works on the same snapshot.
                val filterSettings = viewModel.settingsFlow.value
                // An empty filter is neither logged nor saved; the modal is just closed with
                // backTo(null).
                if (filterSettings.isEmpty()) {
                    NavigationHelper.instance.modalNavigator.backTo(null)
                } else {
                    val tracker = viewModel.analytics
                    // analyticsPairs collects key/value pairs from each check below in this order
                    // and is logged as one event at the end; every helper is handed this same
                    // list.
                    val analyticsPairs = arrayListOf<Pair<String, String>>()
                    tracker.appendDateFilter(
                        "date_filtered",
                        filterSettings.createOrderDate,
                        analyticsPairs,
                    )
                    val paymentStatuses = filterSettings.paymentStatuses
                    // Status lists add a key only when non-empty; joinToString uses its default ",
                    // " separator, so two statuses become one value like "A, B" after the name
                    // mapping.
                    if (paymentStatuses.isNotEmpty()) {
                        analyticsPairs.add(
                            "payment_status_filtered" to
                                paymentStatuses.joinToString(transform = PaymentStatusAnalyticsNameRef)
                        )
                    }
                    val fulfillmentStatuses = filterSettings.fulfillmentStatuses
                    if (fulfillmentStatuses.isNotEmpty()) {
                        analyticsPairs.add(
                            "fulfillment_status_filtered" to
                                fulfillmentStatuses.joinToString(transform = FulfillmentStatusAnalyticsNameRef)
                        )
                    }
                    val fulfillmentTypes = filterSettings.fulfillmentTypes
                    if (fulfillmentTypes.isNotEmpty()) {
                        // The when has no else, so it must cover every OrderFulfillmentType; a new
                        // entry won't compile until mapped here. Example: [SHIPPING, DELIVERY]
                        // gives "shipping, local_delivery".
                        val names = fulfillmentTypes.map { type ->
                            when (type) {
                                OrderFulfillmentType.SHIPPING -> "shipping"
                                OrderFulfillmentType.PICKUP -> "pickup"
                                OrderFulfillmentType.DELIVERY -> "local_delivery"
                            }
                        }
                        analyticsPairs.add(
                            "fulfilment_type_filtered" to
                                names.joinToString(separator = ", ")
                        )
                    }
                    tracker.appendDateFilter(
                        "pickup_and_delivery_date_filtered",
                        filterSettings.deliveryDate,
                        analyticsPairs,
                    )
                    // For these filters only the count of chosen values is passed, not the values
                    // themselves.
                    tracker.appendAdvancedFilter(
                        filterSettings.shippingMethodNames.size,
                        "shipping_method_filtered",
                        analyticsPairs,
                    )
                    tracker.appendAdvancedFilter(
                        filterSettings.carrierFields.size,
                        "carrier_filtered",
                        analyticsPairs,
                    )
                    // Binary options take the list first and their flag last, unlike the date and
                    // count helpers, which take the list last; keep argument order in mind when
                    // adding filters.
                    tracker.appendBinaryOptionFilter(
                        analyticsPairs,
                        "without_tracking_number",
                        filterSettings.withoutTrackingNumber,
                    )
                    tracker.appendAdvancedFilter(
                        filterSettings.paymentMethodNames.size,
                        "payment_method_filtered",
                        analyticsPairs,
                    )
                    tracker.appendAdvancedFilter(
                        filterSettings.coupons.size,
                        "discount_coupon_filtered",
                        analyticsPairs,
                    )
                    tracker.appendBinaryOptionFilter(
                        analyticsPairs,
                        "only_with_discount",
                        filterSettings.hasDiscount,
                    )
                    tracker.appendBinaryOptionFilter(
                        analyticsPairs,
                        "only_with_tips",
                        filterSettings.hasTips,
                    )
                    tracker.appendBinaryOptionFilter(
                        analyticsPairs,
                        "only_with_customer_comment",
                        filterSettings.hasCustomerComments,
                    )
                    tracker.appendBinaryOptionFilter(
                        analyticsPairs,
                        "only_with_staff_note",
                        filterSettings.hasStaffNote,
                    )
                    // The list becomes an array so it can be spread into logEvent's vararg
                    // parameter.
                    val trackParams = analyticsPairs.toTypedArray()
                    tracker.tracker.logEvent(
                        "orders_filter_changed",
                        *trackParams,
                    )
                    val storeOrdersSettings = viewModel.settings
                    // The saved filter name survives only if the applied filter equals the saved
                    // one (== calls equals); any change sets the name to null.
                    val filterName = if (filterSettings == storeOrdersSettings.filter) storeOrdersSettings.filterName else null
                    // The new settings carry the current store id text alongside the name and
                    // filter.
                    val orderFilterSettings = FilterStoreOrdersSettings(
                        filterName, StoreSession.storeIdHolder.getStoreIdText(), filter = filterSettings
                    )
                    // The settings are stored in OrdersModel before the orders screen is pushed on
                    // the modal navigator.
                    OrdersModel.setFilterSettings(orderFilterSettings)
                    NavigationHelper.instance.modalNavigator.navigateTo(
                        OrdersOrAldeTraScreen(0)
                    )
                }
            }

            // ProductRecommendationAdapter
            9 -> {
                val productRecommendationAdapter = target as ProductRecommendationAdapter
                // A null action leaves the click with no effect.
                productRecommendationAdapter.action?.invoke()
            }

            // ProductDetailsEditMenuDialogFragment
            10 -> {
                val fragment = target as ProductDetailsEditMenuDialogFragment
                val presenter = fragment.viewPresenter
                // No product id means no navigation, but closeView still runs, so the menu closes
                // either way.
                presenter.view?.getProductId()?.let { productId ->
                    NavigationHelper.instance.modalNavigator.navigateTo(
                        ProductFilesOrCouponFactory(1, productId)
                    )
                }
                presenter.closeView()
            }

            // ProductDetailsFragment — переход к связанной категории
            11 -> {
                val fragment = target as ProductDetailsFragment
                // Without a start time from the view no screen opens; disableTemporarily still
                // runs on the related category view in both cases.
                fragment.productDetailsPresenter.view?.startTime?.let { startTime ->
                    NavigationHelper.instance.modalNavigator.navigateTo(
                        RelatedCategoryScreen(startTime)
                    )
                }
                ProductDetailsFragment.disableTemporarily(fragment.relatedCategoryView)
            }

            // StoreFragment — каналы продаж
            12 -> {
                val fragment = target as StoreFragment
                val logger = fragment.presenter.logger
                // The click is logged with a string resource id before the flag check, so it is
                // recorded whether or not the editor opens.
                logger.logClick(R.string.sales_channels_sog_title)
                // With the order editor flag off, the view shows the order editor upgrade dialog
                // (showLoading) and nothing is opened.
                if (FeatureFlags.isOrderEditorEnabled) {
                    // The editor screen is created with a null orderId, so no existing order is
                    // passed to it.
                    NavigationHelper.instance.modalNavigator.navigateTo(
                        OrderEditorScreen(orderId = null)
                    )
                } else {
                    fragment.presenter.view.showLoading()
                }
            }
        }
    }
}
