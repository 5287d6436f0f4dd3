/*
 * Keeps the order-filter settings and routes the user to the sub-screens that edit them. There are
 * two stores: settingsFlow holds the full settings object, while the base state holds only the
 * shipping, carrier, payment and coupon lists handed to the selection screens. Each set method
 * writes the same list to both stores, which keeps them aligned. Switch and chip callbacks write
 * only to settingsFlow, through updateSettings. Navigation goes through the NavigationHelper
 * singleton's current navigator.
 */
package app.orders.filter

import app.account.settings2.ProfileRepository
import app.base.BaseViewModel
import com.ecwid.android.data.orders.objects.FilterDate
import com.ecwid.android.data.orders.objects.FilterOrdersSettings
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import com.ecwid.android.ui.order.items.OrderFulfillmentType
import app.date.DateUtils2
import app.filterorders.di.FilterAnalyticsTracker
import app.filterorders.di.FilterOrdersCouponDestination
import app.filterorders.di.FilterOrdersDateDestination
import app.filterorders.di.FilterOrdersSelectionFragmentFactory
import app.filterorders.di.SelectionRepository
import app.helpers.AppHelpers
import app.navigation4.NavigationHelper
import app.orderfilter.FilterDateChipItem
import app.orderfilter.FilterSelectionType
import app.orders2.OrdersModel
import app.orderstatus.data.OrderStatusRepository

class FilterOrdersViewModel(
    internal val settings: FilterStoreOrdersSettings,
    val repository: SelectionRepository,
    private val dateProvider: DateUtils2,
    val analytics: FilterAnalyticsTracker,
    private val couponFilter: OrdersModel,
    private val optionsList: ProfileRepository,
    val resources: OrderStatusRepository
) : BaseViewModel<FilterOrdersState, FilterEvent>() {

    /**
     * Starts from the incoming filter; updateSettings later replaces its whole value.
     */
    val settingsFlow = AppHelpers.createStateFlow(settings.filter)

    /**
     * This is the same flow object as settingsFlow, exposed under a second name.
     */
    val stateFlow = settingsFlow

    /**
     * Logs the open event, flagging whether the incoming filter is empty, then copies its four
     * lists into state so the selection screens start from the saved picks.
     */
    init {
        analytics.tracker.logEvent(
            "order_filters_opened",
            "no_filters_set" to settings.filter.isEmpty().toString()
        )

        updateState {
            FilterOrdersState(
                shippingMethodNames = settings.filter.shippingMethodNames,
                carrierFields = settings.filter.carrierFields,
                paymentMethodNames = settings.filter.paymentMethodNames,
                coupons = settings.filter.coupons,
            )
        }
    }

    /**
     * All four lists start empty; init replaces them with the saved filter's lists.
     */
    override fun createInitialState() = FilterOrdersState()

    /**
     * Each bound falls back to today on its own. A null item gives startOfToday to endOfToday, and
     * a chip missing only toDate keeps its fromDate and ends at endOfToday.
     */
    fun postDateRange(type: FilterOrderDateType, item: FilterDateChipItem?) {
        val from = item?.fromDate ?: DateUtils2.startOfToday()
        val to = item?.toDate ?: DateUtils2.endOfToday()

        NavigationHelper.getInstance()
            .currentNavigator
            .navigate(
                FilterOrdersDateDestination(
                    range = type,
                    startDate = from.time,
                    endDate = to.time
                )
            )
    }

    /**
     * Sends the current picks for the given type to the selection screen, so that screen opens
     * with them already checked.
     */
    fun postSelectedItems(type: FilterSelectionType) {
        val state = state.value

        // This when has no else branch, so a new FilterSelectionType value needs its own branch
        // here.
        val selectedItems = when (type) {
            FilterSelectionType.SHIPPING_METHOD -> state.shippingMethodNames
            FilterSelectionType.PAYMENT_METHOD -> state.paymentMethodNames
            FilterSelectionType.CARRIER_FIELD -> state.carrierFields
        }

        NavigationHelper.getInstance()
            .currentNavigator
            .navigate(FilterOrdersSelectionFragmentFactory(type, selectedItems))
    }

    fun onShippingSelectionClicked() = postSelectedItems(FilterSelectionType.SHIPPING_METHOD)

    fun onCarrierSelectionClicked() = postSelectedItems(FilterSelectionType.CARRIER_FIELD)

    fun onPaymentSelectionClicked() = postSelectedItems(FilterSelectionType.PAYMENT_METHOD)

    /**
     * Coupons are read from state, like the other lists, not from settingsFlow.
     */
    fun onCouponSelectionClicked() =
        NavigationHelper.getInstance().currentNavigator.navigate(FilterOrdersCouponDestination(state.value.coupons))

    /**
     * Each switch changes a single flag; updateSettings fills in every other field from the
     * current settings.
     */
    fun onNoTrackingNumberSwitchChanged(checked: Boolean) = updateSettings(withoutTrackingNumber = checked)

    fun onHasDiscountSwitchChanged(checked: Boolean) = updateSettings(hasDiscount = checked)

    fun onOnlyWithTipsSwitchChanged(checked: Boolean) = updateSettings(hasTips = checked)

    fun userHasCustomerComments(checked: Boolean) = updateSettings(hasCustomerComments = checked)

    fun userHasStaffNote(checked: Boolean) = updateSettings(hasStaffNote = checked)

    /**
     * State is updated before settings, and both get the same list, so a reopened selection screen
     * matches the saved filter.
     */
    fun setCarrierFields(carrierFields: List<FilterOrdersSelectionItem>) {
        updateState { it.copy(carrierFields = carrierFields) }
        updateSettings(carrierFields = carrierFields)
    }

    fun setCoupons(coupons: List<FilterOrdersCouponItem>) {
        updateState { it.copy(coupons = coupons) }
        updateSettings(coupons = coupons)
    }

    fun setPaymentMethods(paymentMethods: List<FilterOrdersSelectionItem>) {
        updateState { it.copy(paymentMethodNames = paymentMethods) }
        updateSettings(paymentMethodNames = paymentMethods)
    }

    fun setShippingMethods(shippingMethods: List<FilterOrdersSelectionItem>) {
        updateState { it.copy(shippingMethodNames = shippingMethods) }
        updateSettings(shippingMethodNames = shippingMethods)
    }

    /**
     * Defaults are evaluated at call time from the current settings value, so a caller passes only
     * what changed. For example, updateSettings(hasTips = true) keeps the dates, statuses and
     * lists and flips only the tips flag. Two calls in a row each build on the result of the one
     * before.
     */
    @Suppress("LongParameterList")
    fun updateSettings(
        createOrderDate: FilterDate? = settingsFlow.value.createOrderDate,
        paymentStatuses: List<PaymentStatus> = settingsFlow.value.paymentStatuses,
        fulfillmentStatuses: List<FulfillmentStatus> = settingsFlow.value.fulfillmentStatuses,
        fulfillmentTypes: List<OrderFulfillmentType> = settingsFlow.value.fulfillmentTypes,
        deliveryDate: FilterDate? = settingsFlow.value.deliveryDate,
        shippingMethodNames: List<FilterOrdersSelectionItem> = settingsFlow.value.shippingMethodNames,
        carrierFields: List<FilterOrdersSelectionItem> = settingsFlow.value.carrierFields,
        withoutTrackingNumber: Boolean = settingsFlow.value.withoutTrackingNumber,
        paymentMethodNames: List<FilterOrdersSelectionItem> = settingsFlow.value.paymentMethodNames,
        coupons: List<FilterOrdersCouponItem> = settingsFlow.value.coupons,
        hasDiscount: Boolean = settingsFlow.value.hasDiscount,
        hasTips: Boolean = settingsFlow.value.hasTips,
        hasCustomerComments: Boolean = settingsFlow.value.hasCustomerComments,
        hasStaffNote: Boolean = settingsFlow.value.hasStaffNote
    ) {
        // Replaces the whole settings object in one assignment instead of changing fields one by
        // one.
        settingsFlow.value = FilterOrdersSettings(
            createOrderDate = createOrderDate,
            paymentStatuses = paymentStatuses,
            fulfillmentStatuses = fulfillmentStatuses,
            fulfillmentTypes = fulfillmentTypes,
            deliveryDate = deliveryDate,
            shippingMethodNames = shippingMethodNames,
            carrierFields = carrierFields,
            withoutTrackingNumber = withoutTrackingNumber,
            paymentMethodNames = paymentMethodNames,
            coupons = coupons,
            hasDiscount = hasDiscount,
            hasTips = hasTips,
            hasCustomerComments = hasCustomerComments,
            hasStaffNote = hasStaffNote
        )
    }
}
