/*
 * Drives the order details screen by answering EventBus events on the main thread and the view's
 * taps, and keeps the latest loaded OrderDetails in `order`. loadOrder and a finished sync ask
 * OrdersModel for the order shown by the view. onOrderLoaded takes each posted OrderDetails for
 * that order and redraws payment, totals, summary, the shipping label panel, the reminder line and
 * the action buttons. Events act only when their id equals the view's order number, so after reset
 * clears the view every event is ignored. Reminders are WorkManager work tagged with the order
 * version plus a time stored under the order number.
 */
package app.map

import android.content.Context
import android.text.format.DateUtils
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.action.CartsStore
import app.analytics4.Analytics
import app.billing.BillingAvailabilityManager
import app.converters.CoroutineDispatcherHolder
import app.dialog2.HapticType
import app.dialog2.ShippingLabelLogs
import app.navigation4.NavigationHelper
import app.notification.NotificationHelper
import app.option.label.OptionLabel
import app.order.events.CompletedOrderEvent
import app.order.events.OrderDetails
import app.order.events.OrderFulfillmentStatusUpdated
import app.order.events.OrderIdEvent
import app.order.events.OrderItemAdded
import app.order.events.OrderLoadFailed
import app.order.events.OrderPaymentStatusUpdated
import app.order.events.OrderRefreshRequested
import app.order.events.OrderSyncRequiresNetwork
import app.order.events.OrderTrackingNumberUpdated
import app.order.events.OrderSyncCompleted
import app.orderdetails.listeners.OrderDetailsView
import app.orderdetails3.ScreenArgs
import app.orderformat.AppFormatters
import app.orders.OrderNavigator
import app.screens.PaymentStatusesFactory
import app.screens.FulfillmentStatusesScreen
import app.navigation2.UrlScreen
import app.format2.WeightFormatter
import address.format.AddressFormatter
import app.orders2.OrdersModel
import app.receipt.ReceiptPrinter
import app.analytics.OrderFormatter
import app.screens.ContactCustomerScreen
import app.screens.LorroVoFactory
import app.screens.OrderPaymentInfoFactory
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import app.screens.OrderPrivateNoteFactory
import app.screens.OrderTrackingFactory
import app.screens.ProductDetailsTabScreen
import app.screens.RefundOrFileScreen
import app.order2.OrderFragmentFactory
import app.order5.OrderItem
import app.sharing.FileData
import app.upgrade.UpgradeEventType
import app.util2.DateUtils2
import app.util2.Throttler
import app.util2.ThrowableIgnorerC
import app.util3.AppHelpers
import com.ecwid.android.EcwidApplication
import com.ecwid.android.retrofit.RetrofitError
import com.ecwid.android.ui.order.MapCoordinates
import com.myeshop.android.R
import di.ReminderPreferences
import androidx.work.WorkInfo
import androidx.work.WorkManager
import clipboard.ClipboardHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.context.GlobalContext
import presenter.ViewContract

// Presenter of the order details screen.
class OrderDetailsPresenter(context: Context) : ViewContract<OrderDetailsView> {

    /**
     * Same OrdersModel object that onMarkAsPaidClick and onMarkReadyForPickupClick call directly;
     * here it is used to load order details.
     */
    val orderSyncer = OrdersModel
    val router = CoroutineDispatcherHolder()
    val cartsStore = CartsStore()
    val trace = com.google.firebase.perf.metrics.Trace.create("Order Details")
    val logger = org.slf4j.LoggerFactory.getLogger("OrderDetailsPresenter")
    val screenArgs = ScreenArgs(0)

    val reminderPreferences = ReminderPreferences()
    val notificationHelper = NotificationHelper()
    /**
     * Resolved from the global Koin context as soon as the presenter is built, with the
     * constructor's context as parameter, so Koin must already be started at that point.
     */
    val receiptPrinter: ReceiptPrinter =
        GlobalContext.get().get(ReceiptPrinter::class, null, ContextParamsLambda(context))

    /**
     * Bound to the main dispatcher, so coroutines launched here, such as invoice printing, can
     * touch the view directly.
     */
    val scope = AppHelpers.createScopeWithJob(Dispatchers.Main)

    /**
     * Resolved on first access to value, which happens in updateActions.
     */
    val billingAvailabilityManager: Lazy<BillingAvailabilityManager> =
        org.koin.java.KoinJavaComponent.inject(BillingAvailabilityManager::class.java)

    val throttle = Throttler(750L)

    /**
     * Set to true when an invoice for the current order arrives and printing starts.
     */
    val invoiceLoading = AtomicBoolean(false)

    /**
     * Null before attachment and after reset; every view call goes through a safe call, so
     * handlers run without drawing while it is null.
     */
    var view: OrderDetailsView? = null

    /**
     * Latest details accepted by onOrderLoaded; click and copy handlers read it and return early
     * while it is null.
     */
    var order: OrderDetails? = null

    /**
     * Handed as is to the directions sheet in onDirectionClick, where it may still be null.
     */
    var mapCoordinates: MapCoordinates? = null

    /**
     * While true, the first load that yields the DETAILS panel logs a label purchase success and
     * clears the flag, so the event is logged once per purchase.
     */
    var awaitingLabelPurchase = false

    /**
     * Once the view is null, isCurrentOrder answers false for every id, so events still delivered
     * are dropped.
     */
    override fun reset() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        view = null
    }

    /**
     * Recomputes the reminder line: null text when no reminder is active, otherwise Today,
     * Tomorrow or full date wording, plus a flag that is true only when a reminder is active and
     * notifications are enabled.
     */
    fun updateReminder() {
        val order = this.order?.order ?: return
        val workManager = WorkManager.getInstance(EcwidApplication.instance)
        // get() blocks the calling thread until WorkManager answers, and callers here run on the
        // main thread.
        val workInfos = workManager.getWorkInfosByTag(order.version.toString()).get()
        // A reminder counts as active only while all of its work is still enqueued
        val hasReminder = workInfos.isNotEmpty() && workInfos.all { it.state == WorkInfo.State.ENQUEUED }
        // With no stored time the date is the epoch (0 ms), but it is read only when a reminder is
        // active.
        val date = Date(reminderPreferences.preferences.getLong(order.orderNumber, 0L))
        val areNotificationsEnabled = notificationHelper.areNotificationsEnabled()
        val reminderStringPair = when (hasReminder) {
            true -> {
                val formatter = AppFormatters.dateFormatter
                val time = formatter.formatTimeNoBreak(date)
                when {
                    // Today is checked first, so a reminder later today gets the Today wording
                    // even though its time has not passed.
                    DateUtils.isToday(date.time) -> ResourceStrings.formatWithPairs(
                        R.string.OrderDetails_ReminderActive_Today,
                        "time" to time)
                    // A day difference of exactly -1 between the reminder date and now selects the
                    // Tomorrow wording; every other day, past or future, uses the full date form.
                    DateUtils2.daysBetween(date, Date()) == -1 -> ResourceStrings.formatWithPairs(
                        R.string.OrderDetails_ReminderActive_Tomorrow,
                        "time" to time)
                    else -> ResourceStrings.formatWithPairs(
                        R.string.OrderDetails_ReminderActive_Other,
                        "date" to formatter.formatDate(date),
                        "time" to time)
                }
            }
            else -> null
        }
        view?.showTrackingInfo(reminderStringPair, hasReminder && areNotificationsEnabled)
    }

    fun copyText(text: String) {
        // The text serves as both the clipboard label and its content.
        ClipboardHelper.copyText(text, text)
        view?.showEmptyState()
    }

    fun isCurrentOrder(orderId: String): Boolean {
        // Without a view nothing matches; otherwise the numbers must be equal.
        return view?.orderNumber?.let {
            it == orderId } ?: false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFulfillmentStatusUpdated(event: OrderFulfillmentStatusUpdated) {
        val currentOrder = order?.order ?: return
        val newOrder = event.orderDetails.order
        view?.onHaptic(HapticType.CONFIRM)
        if (isCurrentOrder(newOrder.orderNumber)) {
            Analytics.logGlobalEvent(
                "fulfillment_status_changed",
                screenArgs.screenInfo as Pair<String, String>,
                "old_fulfillment_status" to currentOrder.fulfillmentStatus.apiValue(),
                "new_fulfillment_status" to newOrder.fulfillmentStatus.apiValue(),
                "delivery_type" to (newOrder.customer?.fulfillmentType ?: ""),
                "carier_name" to (newOrder.customer?.shippingCarrierName ?: ""))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderDeleteError(exception: CompletedOrderEvent) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderDeleted(event: OrderIdEvent) {
        if (isCurrentOrder(event.orderId)) {
            view?.showEmpty()
            NavigationHelper.navigateBack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderEmpty(event: OrderRefreshRequested) {
        // The event's note field carries the order id compared here.
        if (!isCurrentOrder(event.note)) return
        view?.run {
            showEmpty()
            hideProgress()
            hideSkeleton()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderInvoiceLoaded(event: OrderItemAdded) {
        val invoice = event.item?.invoice ?: return
        val currentOrder = order?.order ?: return
        val urlEncodedNumber = currentOrder.getUrlEncodedNumber() ?: return

        if (!isCurrentOrder(event.orderId)) return
        invoiceLoading.set(true)

        // The progress bar is hidden only after printReceipt returns inside the main-scope
        // coroutine.
        scope.launch {
            receiptPrinter.printReceipt(invoice, urlEncodedNumber)
            view?.setHorizontalProgressBarVisible(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderInvoiceNotLoaded(event: OrderLoadFailed) {
        if (!isCurrentOrder(event.orderId)) return
        view?.setHorizontalProgressBarVisible(false)
        val exception = event.error.cause as? RetrofitError ?: return
        if (exception.statusCode != 404) {
            view?.showRetry()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderLoaded(orderDetails: OrderDetails) {
        if (!isCurrentOrder(orderDetails.orderId)) return
        val currentView = view ?: return
        currentView.hideSkeleton()
        val oldOrder = order?.order
        val oldPayment = order?.customer
        val newOrder = orderDetails.order
        // The first load always counts as a change; after that, a change is detected by inequality
        // with the cached order or customer.
        val orderChanged = oldOrder == null || oldOrder != newOrder
        val paymentChanged = oldPayment == null || oldPayment != orderDetails.customer
        // The cache is replaced before any drawing, so updateReminder and updateActions below read
        // the new order.
        order = orderDetails

        // Payment info and the coordinate lookup rerun only on a change. LabelPairLambda runs on
        // the io scheduler and its result reaches MapCoordinatesHandler on the main thread; a
        // failure goes to ThrowableIgnorerC and does not reach the view.
        if (orderChanged || paymentChanged) {
            currentView.showPaymentInfo(orderDetails)
            val mapCoordinatesHandler = MapCoordinatesHandler(this)
            Single.fromCallable(LabelPairLambda(newOrder)::invoke)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mapCoordinatesHandler(it) })
                { throwable ->
                    ThrowableIgnorerC(throwable)
                }
        }

        // Totals and summary are redrawn on every accepted load, changed or not.
        val items = newOrder.items
        val weight = orderDetails.itemsWeight
        currentView.showTotals(weight, items)
        currentView.showOrderSummary(newOrder, weight)

        view?.let { orderView ->
            val history = newOrder.history
            val orderShipments = history.orEmpty()
            // If the payment flag is off, the panel is NOT_AVAILABLE; any history gives DETAILS.
            // Otherwise PAYMENT needs fulfillmentType "SHIPPING", no history, an empty
            // billingState and isArchived not true, where null counts as false. Example: SHIPPING,
            // history null, billingState null, isArchived null gives PAYMENT, but the same order
            // with a non-empty billingState gives NOT_AVAILABLE.
            val mapPanelState = if (!FeatureFlags.isUsPaymentEligible) {
                MapPanelState.NOT_AVAILABLE
            } else if (orderShipments.isNotEmpty()) {
                MapPanelState.DETAILS
            } else {
                val usPaymentEligible = FeatureFlags.isUsPaymentEligible
                val isDelivery = newOrder.customer?.fulfillmentType == "SHIPPING"
                val hasNoShipment = history.isNullOrEmpty() &&
                    newOrder.billingState.isNullOrEmpty()
                val orderWithExternalFulfillment = newOrder.isArchived ?: false

                ShippingLabelLogs.logger.info("hasShipping = $isDelivery")
                ShippingLabelLogs.logger.info("hasNoShipment = $hasNoShipment")
                ShippingLabelLogs.logger.info("orderWithExternalFulfillment = $orderWithExternalFulfillment")

                if (usPaymentEligible &&
                    isDelivery &&
                    hasNoShipment &&
                    !orderWithExternalFulfillment
                ) {
                    MapPanelState.PAYMENT
                } else {
                    MapPanelState.NOT_AVAILABLE
                }
            }

            // Only a DETAILS panel reached while a purchase is awaited counts as a successful
            // label purchase.
            if (mapPanelState == MapPanelState.DETAILS && awaitingLabelPurchase) {
                Analytics.logGlobalEvent("label_purchase_successful")
                awaitingLabelPurchase = false
            }
            logger.info("processShippingLabelsState state = $mapPanelState")
            orderView.showShippingLabelState(mapPanelState)
        }

        // Reminder and buttons are redrawn on every accepted load, after the cache update above.
        updateReminder()

        updateActions()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSyncRequiresNetwork(event: OrderSyncRequiresNetwork) {
        // Only the current order's sync failure shows the network-required state.
        if (isCurrentOrder(event.orderId)) {
            view?.showNetworkRequired()
        }
    }

    /** Opens the payment statuses list of the loaded order. */
    fun onPaymentStatusClick() {
        order?.orderId?.let { NavigationHelper.currentNavigator.navigateTo(PaymentStatusesFactory(it)) }
    }

    /** Opens the fulfillment statuses list of the loaded order. */
    fun onFulfillmentStatusClick() {
        order?.orderId?.let { NavigationHelper.currentNavigator.navigateTo(FulfillmentStatusesScreen(it)) }
    }

    /** Opens the tracking page for the order's tracking number; logged only when there is one. */
    fun onTrackOrderClick() {
        // billingState is used as the tracking number; when it is null, nothing is drawn and
        // nothing is logged.
        val trackingNumber = order?.order?.billingState ?: return
        view?.updateTitle(trackingNumber)
        Analytics.logGlobalEvent("track_tapped")
    }

    /** Opens the marketplace page of the externally fulfilled order. */
    fun onExternalOrderIdClick() {
        val externalOrderId = order?.order?.source ?: return
        // The order's source is the argument formatted into the URL string resource.
        val url = ResourceStrings.getString(R.string.amazon_order_url, externalOrderId)
        NavigationHelper.navigateTo(UrlScreen(url))
    }

    /** Opens the app's notification settings (the disabled-pushes dialog's action). */
    fun onOpenNotificationSettings() = OrderNavigator().openNotificationSettings()

    /** Loads the order the view shows (cached value first, then the network with fallback). */
    fun loadOrder() {
        // Nothing is drawn here; the screen updates when onOrderLoaded accepts the details for
        // this order number.
        val currentView = view ?: return
        orderSyncer.loadOrderDetailsWithFallback(currentView.orderNumber)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncComplete(event: OrderSyncCompleted) {
        val currentView = view ?: return
        orderSyncer.loadOrderDetailsWithFallback(currentView.orderNumber)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentStatusUpdated(event: OrderPaymentStatusUpdated) {
        val currentOrder = order?.order ?: return
        val newOrder = event.orderDetails.order
        view?.onHaptic(HapticType.CONFIRM)
        if (isCurrentOrder(newOrder.orderNumber)) {
            Analytics.logGlobalEvent(
                "payment_status_changed",
                screenArgs.screenInfo as Pair<String, String>,
                "old_payment_status" to currentOrder.paymentStatus.statusId(),
                "new_payment_status" to newOrder.paymentStatus.statusId(),
                "payment_method" to (newOrder.couponCode ?: ""))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReminderSetup(event: OptionLabel) {
        // The event's text is compared as the order id, and only a match redraws the reminder.
        if (isCurrentOrder(event.text)) {
            updateReminder()
            view?.onHaptic(HapticType.CONFIRM)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackingNumberUpdated(event: OrderTrackingNumberUpdated) {
        // An event without an order id is ignored; a match reloads through loadOrderDetails, which
        // is the call without fallback.
        val orderId = event.orderId ?: return
        if (isCurrentOrder(orderId)) {
            orderSyncer.loadOrderDetails(orderId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradePrivateNote(type: UpgradeEventType.Shown) {
        openStaffNote()
    }

    /**
     * When the feature is enabled, the note dialog opens for the loaded order id, or nothing opens
     * while no order is loaded; otherwise the upgrade prompt shows. Both paths log
     * feature_available as "true" or "false".
     */
    fun openStaffNote() {
        val enabled = FeatureFlags.isPrivateAdminNotesEnabled()
        if (enabled) {
            order?.orderId?.let {
                NavigationHelper.modalNavigator.showDialog(OrderPrivateNoteFactory(it))
            }
        } else {
            view?.showPrivateNoteUpgrade()
        }
        Analytics.logGlobalEvent("note_for_staff_tapped", "feature_available" to enabled.toString())
    }

    /** Opens the payment info of the loaded order; nothing happens before the order and its id load. */
    fun onPaymentMethodClick() {
        order?.orderId?.let { NavigationHelper.modalNavigator.navigate(OrderPaymentInfoFactory(it)) }
    }

    /** Opens the tracking number editor in ship mode; the tap is logged on every click. */
    fun onShipOrderClick() {
        order?.orderId?.let { NavigationHelper.modalNavigator.navigateTo(OrderTrackingFactory(it, true)) }
        Analytics.logGlobalEvent("ship_order_tapped")
    }

    /**
     * Opens the editor in non-ship mode, then logs the tap even when no order is loaded.
     */
    fun onAddTrackingNumberClick() {
        openOrderEditor()
        Analytics.logGlobalEvent("add_tracking_number_tapped")
    }

    /**
     * Does nothing while no order is loaded; the progress bar shown here is left for another
     * handler to hide.
     */
    fun onMarkAsPaidClick() {
        val orderId = order?.orderId ?: return
        view?.setHorizontalProgressBarVisible(true)
        OrdersModel.updatePaymentStatus(PaymentStatus.Paid, orderId)
        Analytics.logGlobalEvent("mark_as_paid_tapped")
    }

    fun onMarkReadyForPickupClick() {
        // Like onMarkAsPaidClick, but it sets the fulfillment status to ReadyForPickup.
        val orderId = order?.orderId ?: return
        view?.setHorizontalProgressBarVisible(true)
        OrdersModel.updateFulfillmentStatus(orderId, FulfillmentStatus.ReadyForPickup)
        Analytics.logGlobalEvent("mark_as_ready_for_pickup_tapped")
    }

    /**
     * With notifications enabled the reminder dialog opens for the loaded order (keyed by its
     * number and version); otherwise the loading indicator is hidden. The tap is always logged.
     */
    fun onSetupReminderClick() {
        Analytics.logGlobalEvent("order_reminder_taped")
        if (notificationHelper.areNotificationsEnabled()) {
            val current = order?.order ?: return
            NavigationHelper.showDialog(LorroVoFactory(current.orderNumber, current.version))
        } else {
            view?.hideLoading()
        }
    }

    /** Cancels the order's reminder work (tagged by order version) and its stored time, then redraws it. */
    fun onResetReminderClick() {
        val current = order?.order ?: return
        // The tag is the order version, the same tag updateReminder queries, so the redraw below
        // finds no active work.
        WorkManager.getInstance(EcwidApplication.instance).cancelAllWorkByTag(current.version.toString())
        reminderPreferences.preferences.edit().remove(current.orderNumber).apply()
        Analytics.logGlobalEvent("order_reminder_deleted")
        view?.onHaptic(HapticType.CONFIRM)
        updateReminder()
    }

    /** Opens the contact sheet with the customer's phone, email and name for the loaded order. */
    fun onContactCustomerClick() {
        val details = order ?: return
        val current = details.order
        NavigationHelper.showDialog(
            ContactCustomerScreen(
                OrderFormatter.getCustomerPhone(current, details.customer),
                OrderFormatter.getCustomerEmail(current) ?: "",
                OrderFormatter.getCustomerName(current, details.customer) ?: "",
                current.orderNumber
            )
        )
    }

    /**
     * Opens the directions sheet for the shipping address; nothing happens until an order with a
     * shipping person is loaded. Only the fulfillment type "DELIVERY" counts as local shipping.
     */
    fun onDirectionClick() {
        val current = order?.order ?: return
        val person = current.shippingInfo ?: return
        val isShipping = current.customer?.fulfillmentType == "DELIVERY"
        NavigationHelper.showDialog(OrderFragmentFactory(person, mapCoordinates, isShipping, true))
    }

    /** Opens the tracking number editor of the loaded order. */
    fun onShippingTrackingClick() = openOrderEditor()

    /** Opens the product of a tapped order item; items without a product id are ignored. */
    fun onOrderItemClick(productId: Long?) {
        productId?.let { NavigationHelper.modalNavigator.navigateTo(ProductDetailsTabScreen(it)) }
    }

    /** Copies the name of a long-tapped order item. */
    fun onOrderItemLongClicked(item: OrderItem) {
        item.name?.let { copyText(it) }
    }

    /** Opens the tapped product file. */
    fun onFileClicked(file: FileData) {
        NavigationHelper.modalNavigator.navigateTo(RefundOrFileScreen(file))
    }

    /**
     * Copies the customer's name, phone and email, one a line; null or blank values are dropped.
     */
    fun onCopyCustomerInfo() {
        val details = order ?: return
        val current = details.order
        // Example: name "N", phone null and email "E" give "N\nE"; when every value is dropped, an
        // empty string is copied.
        val lines = listOf(
            OrderFormatter.getCustomerName(current, details.customer),
            OrderFormatter.getCustomerPhone(current, details.customer),
            OrderFormatter.getCustomerEmail(current)
        ).filter { !it.isNullOrBlank() }
        copyText(lines.joinToString("\n"))
    }

    fun onPrivateNoteClick() = openStaffNote()

    fun onExtraFieldsLongClick(text: String) = copyText(text)

    fun onCopyOrderNumber() {
        // Each copy handler below does nothing when its value is null and otherwise copies through
        // copyText.
        order?.order?.orderNumber?.let { copyText(it) }
    }

    fun onCopyTrackingNumber() {
        // Copies billingState, the same field onTrackOrderClick uses as the tracking number.
        order?.order?.billingState?.let { copyText(it) }
    }

    fun onCopyShippingMethod() {
        // onCopyShippingMethod and onCopyPickupMethod copy the same field, shippingMethodName.
        order?.order?.customer?.shippingMethodName?.let { copyText(it) }
    }

    fun onCopyCustomerNote() {
        // Copies the order's billingCity.
        order?.order?.billingCity?.let { copyText(it) }
    }

    fun onCopyShippingWeight() {
        // The weight is formatted with WeightFormatter.formatNumber before copying.
        order?.itemsWeight?.let { copyText(WeightFormatter.formatNumber(it)) }
    }

    fun onCopyShippingAddress() {
        order?.order?.shippingInfo?.let {
            // The address is formatted one part a line.
            copyText(AddressFormatter.formatPerson(it, AddressFormatter.Separator.MULTILINE))
        }
    }

    fun onCopyPrivateNote() {
        order?.order?.adminNote?.let { copyText(it) }
    }

    fun onCopyPickupDate() {
        // completedDate is formatted with the order date formatter before copying.
        order?.order?.completedDate?.let { copyText(AppFormatters.dateFormatter.formatOrderDate(it)) }
    }

    fun onCopyPickupMethod() {
        order?.order?.customer?.shippingMethodName?.let { copyText(it) }
    }

    fun onCopyPaymentMethod() {
        // Copies couponCode, the same field logged as payment_method.
        order?.order?.couponCode?.let { copyText(it) }
    }

    /**
     * The false flag opens the tracking editor in non-ship mode, unlike onShipOrderClick's true;
     * it does nothing while no order is loaded.
     */
    fun openOrderEditor() {
        order?.orderId?.let {
            NavigationHelper.modalNavigator.showDialog(OrderTrackingFactory(it, false))
        }
    }

    /**
     * Buttons are enabled only with a loaded order and either the editor flag or any billing; the
     * second argument is the editor flag alone. Example: editor off, billing available, order
     * loaded gives (true, false).
     */
    fun updateActions() {
        val editorEnabled = FeatureFlags.isOrderEditorEnabled
        val anyBilling = billingAvailabilityManager.value.getAvailability().isAnyBilling
        val enabled = editorEnabled || anyBilling
        view?.updateButtons(order?.order != null && enabled, editorEnabled)
    }
}
