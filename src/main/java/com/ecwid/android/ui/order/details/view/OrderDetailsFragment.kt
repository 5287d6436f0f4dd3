/*
 * Fills a card-style screen with one order's details and routes the user's taps and long presses
 * to OrderDetailsPresenter. `initViews(view)` looks up every view and `onViewsReady` attaches the
 * handlers. The presenter then calls back through the OrderDetailsView methods (`showPaymentInfo`,
 * `showOrderSummary`, `showTotals` and others) to fill each section. `onStart` makes this fragment
 * the presenter's view, registers the presenter on the default EventBus, marks the order as viewed
 * and loads it; `onStop` resets the presenter. A section's visibility is computed from the rows
 * inside it at the moment it is bound, so the order in which rows and sections are set matters.
 * The embedded map view receives lifecycle events that follow the fragment's own.
 */
package com.ecwid.android.ui.order.details.view

import app.account2.FeatureFlags
import app.account2.ResourceStrings
import address.format.AddressFormatter
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arguments.BooleanArgDelegateFactory as BooleanArgument
import arguments.StringArgumentDelegate as StringArgument
import app.cardpager.BackPressHandler
import app.cardpager.CardWidgetHost
import app.cardpager.CardWidgetLocator
import app.cardpager.PageCountProvider
import app.cardpager.PageIndexListener
import app.order.events.OrderDetails
import com.ecwid.android.EcwidApplication
import app.order5.OrderItem
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.orders.view.OrderItemsView
import com.ecwid.android.orders.view.OrderSummaryView
import com.ecwid.android.ui.common.webview.WebViewActivity
import com.ecwid.android.ui.order.MapCoordinates
import com.ecwid.android.ui.skeleton.fragment.AbsEditableFragment
import com.ecwid.android.ui.widgets.OrderAddressView
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import app.checkout.ClipboardHelper as ContactInfo
import dialogs.DialogUtils as DialogFactory
import org.greenrobot.eventbus.EventBus
import views.ViewUtils.getCustomTabsPackage
import views.setVisible
import views.updateVisibility
import app.orderfields.OrderFieldsAdapter
import app.orderformat.AppFormatters
import app.format2.WeightFormatter
import app.analytics.OrderFormatter
import app.dialog2.HapticType
import app.dialog2.Haptics
import io.reactivex.Single
import kotlinx.coroutines.cancel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import app.order2.OrderDirectionFactory as AddressMapScreen
import maplifecycle.MapDestroy as MapDestroyed
import maplifecycle.MapLowMemory
import maplifecycle.MapPause as MapPaused
import maplifecycle.MapResume as MapResumed
import maplifecycle.MapStart as MapStarted
import maplifecycle.MapStop as MapStopped
import app.orderdetails.listeners.OrderDetailsView
import androidx.activity.result.toast
import app.map.OrderDetailsPresenter
import app.click2.ViewClickHandler
import app.categorydetails.ItemActionClickListener
import app.map.PostMessageLambda
import app.callbacks2.PermissionHandler
import app.order.listeners.OrderStatusCopyListener
import app.order.listeners.OrderValueCopyListener
import app.order.listeners.PaymentValueCopyListener
import app.map.MapPanelState as ShippingLabelState
import org.koin.android.ext.android.inject
import app.order4.Order
import app.order4.OrderFieldSection as OrderExtraFieldSection
import app.orders2.LoadFailureHandler as ReceiptPrintFailedHandler
import app.orders2.LoadSuccessHandler as ReceiptPrintedHandler
import app.order4.OrderInvoice
import app.orders.network.InvoiceServiceFactory
import app.util2.RetrofitCallUtils
import app.receipt.ReceiptFragmentFactory
import app.navigation4.NavigationHelper
import app.analytics4.Analytics
import screen.ScreenLaunchWatcher
import app.config.TimeZoneProvider
import uikit.ViewHelper
import uikit.setTextOrGone
import upgrade.UpgradeDialogs
import app.util2.BrandResolver
import app.util2.NoBrowserHelper
import app.util2.PermissionRequester

/**
 * Shows the details of a single order. The order id is taken from the `arg_order_id` argument.
 */
class OrderDetailsFragment : AbsEditableFragment(), OrderDetailsView, PageIndexListener,
    BackPressHandler, PageCountProvider {

    /**
     * Its vertical offset is what `getPageCount` returns. The scroll listener set in
     * `onViewsReady` also sends it to the card widget on every scroll change.
     */
    lateinit var scrollView: NestedScrollView
    /**
     * A long press on this container asks the presenter to copy the order number.
     */
    lateinit var orderNumberDateView: OneLineView
    lateinit var orderNumberText: TextView
    lateinit var orderDateText: TextView
    /**
     * Receives the item count with its price, plus optional preorder and subscription labels,
     * joined by `itemsSeparator`.
     */
    lateinit var orderInfoText: TextView

    /**
     * `showTrackingInfo` shows exactly one of this button and `reminderContainer`. Both also count
     * toward the customer note section's visibility.
     */
    lateinit var setupReminderButton: Button
    /**
     * Also the view on which `onHaptic` plays haptic feedback.
     */
    lateinit var reminderContainer: LinearLayout
    lateinit var reminderTextView: TextView
    lateinit var reminderIconView: ImageView

    /**
     * Shown only when at least one of the six action buttons below is visible after
     * `showPaymentInfo` has set them.
     */
    lateinit var generalActionsSection: View
    lateinit var markAsPaidButton: Button
    lateinit var shipOrderButton: Button
    lateinit var markReadyForPickupButton: Button
    lateinit var trackOrderButton: Button
    lateinit var addTrackNumberButton: Button
    /**
     * `showShippingLabelState` sets its visibility and text. `showPaymentInfo` reads that
     * visibility when it decides whether the actions section is shown. A later state change does
     * not recompute the section.
     */
    lateinit var shippingLabelButton: Button

    lateinit var customerNameView: TextView
    lateinit var customerMailView: TextView
    lateinit var customerPhoneView: TextView
    lateinit var contactCustomerButton: Button
    lateinit var customerOneLine: OneLineView
    /**
     * Shown when there is a non-blank customer name, contact info or customer extra fields. It
     * carries helper text only for externally fulfilled orders that have the specific reference
     * value.
     */
    lateinit var customerSection: SectionWithLinearContentView
    lateinit var privateNoteSection: SectionWithLinearContentView
    lateinit var privateNoteView: OneLineView
    lateinit var addPrivateNoteButton: Button

    lateinit var customerNoteView: OneLineView
    /**
     * Its visibility depends on five children, including the two reminder views, so it reflects
     * whatever `showTrackingInfo` last set.
     */
    lateinit var customerNoteSection: SectionWithLinearContentView
    lateinit var generalInfoSection: SectionWithLinearContentView
    lateinit var paymentStatusView: OneLineView
    lateinit var fulfillmentStatusView: OneLineView
    lateinit var paymentMethodView: OneLineView

    lateinit var orderItemsSection: SectionWithLinearContentView
    lateinit var orderItemsView: OrderItemsView
    lateinit var orderSummaryView: OrderSummaryView

    /**
     * `hideProgress` replaces everything in it with the not-found placeholder; `showPaymentInfo`
     * makes it visible again.
     */
    lateinit var constraintContainer: LinearLayout

    lateinit var shippingSection: View
    lateinit var shippingTrackingView: OneLineView
    lateinit var shippingTypeView: OneLineView
    lateinit var shippingWeightView: OneLineView
    lateinit var shippingAddressView: OneLineView
    /**
     * Receives the formatted address, the map coordinates, the saved instance state and every
     * lifecycle event forwarded by this fragment.
     */
    lateinit var shippingAddressMap: OrderAddressView
    lateinit var directionButton: Button
    lateinit var pickupSection: SectionWithLinearContentView
    lateinit var pickupDateView: OneLineView
    lateinit var pickupTypeView: OneLineView

    lateinit var externalOrderSection: SectionWithLinearContentView
    lateinit var externalOrderIdView: OneLineView
    lateinit var externalShipDateView: OneLineView
    lateinit var externalDeliveryDateView: OneLineView

    /**
     * Each of these four lists is paired with the adapter of the same name in `restoreState`.
     */
    lateinit var shippingExtraFieldsList: RecyclerView
    lateinit var pickupExtraFieldsList: RecyclerView
    lateinit var customerExtraFieldsList: RecyclerView
    lateinit var commentExtraFieldsList: RecyclerView

    /**
     * Set to the last order bound by `showPaymentInfo`.
     */
    var currentOrder: Order? = null
    /**
     * Rebuilt only when the bound order has shipping info. For an order without it, the previous
     * order's contact is kept.
     */
    var recipientContact: ContactInfo? = null

    /**
     * One adapter per extra-field list. All four share the presenter's long-click copy handler set
     * in `onViewsReady`.
     */
    val shippingExtraFieldsAdapter = OrderFieldsAdapter()
    val pickupExtraFieldsAdapter = OrderFieldsAdapter()
    val customerExtraFieldsAdapter = OrderFieldsAdapter()
    val commentExtraFieldsAdapter = OrderFieldsAdapter()

    /**
     * Injected through Koin. It gates payments, preorders, local pickup and the platform checks
     * used while binding.
     */
    val featureSettings: FeatureFlags by inject()
    val formatter = OrderFormatter
    val viewHelper = ViewHelper()
    /**
     * Taken from the application instance when the fragment is constructed, so it does not depend
     * on the fragment being attached.
     */
    val clipboardManager =
        EcwidApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Lazy because `requireContext()` throws before the fragment is attached. The first access
     * must come after attachment, and every later access returns the same instance.
     */
    val presenter by lazy { OrderDetailsPresenter(requireContext()) }
    /**
     * Asks for the write-contacts permission. If it is needed, the contacts rationale string is
     * shown.
     */
    val permissionRequester = PermissionRequester(
        this,
        PermissionRequester.PermissionRequest.SinglePermission(Manifest.permission.WRITE_CONTACTS),
        PermissionRequester.ActionOnPermission(R.string.alert_permission_needed_contacts)
    )

    val screenLaunchWatcher: ScreenLaunchWatcher by inject()
    /**
     * Lazy locator for the surrounding pager card. `pagerCard` can be null, which is why every
     * call on it uses a safe call.
     */
    val cardWidget by lazy { CardWidgetLocator(this) }

    /**
     * Backed by the "arg_order_id" fragment argument. When it is missing, `orderNumber` falls back
     * to "0".
     */
    var argOrderId: String? by StringArgument("arg_order_id")
    /**
     * Defaults to false when the argument was never set.
     */
    var argIsFromFilter: Boolean by BooleanArgument("arg_is_from_filter", false)

    /**
     * Resolved once, at construction, and used only to join the order info parts.
     */
    val itemsSeparator = ResourceStrings.getString(R.string.items_separator)

    /**
     * Registered while the fragment is being constructed, because the Activity Result API rejects
     * registration after the fragment is started. Whatever the web view returns, the order is
     * reloaded.
     */
    val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.loadOrder()
    }

    override fun onHaptic(type: HapticType) {
        Haptics.performHaptic(reminderContainer, type)
    }

    /**
     * Despite its name this binds no views: it cancels the presenter's coroutine scope, returns
     * the modal navigator to its root (`backTo(null)`) and pops the screen launch watcher.
     */
    override fun initViews() {
        val presenter = presenter
        presenter.scope.cancel()
        NavigationHelper.modalNavigator.backTo(null)
        screenLaunchWatcher.pop()
    }

    /**
     * When `displayReminder` is false, the reminder text is left as it was, so a container shown
     * later shows stale text until the next `true` call.
     */
    override fun showTrackingInfo(trackingCode: String?, displayReminder: Boolean) {
        setupReminderButton.setVisible(!displayReminder)
        reminderContainer.setVisible(displayReminder)

        if (displayReminder) {
            reminderTextView.text = trackingCode
        }
    }

    /**
     * Shows the not-found placeholder in place of the content, collapses the card and clears the
     * toolbar menu, so no order actions stay reachable.
     */
    override fun hideProgress() {
        constraintContainer.removeAllViews()
        View.inflate(requireContext(), R.layout.view_order_not_found_placeholder, constraintContainer)
        val cardFragment = cardWidget.fragment
        (cardFragment.parentFragment as? CardWidgetHost)?.setCardExpanded(cardFragment, false)
        cardWidget.pagerCard?.navigationToolbar?.menu?.clear()
    }

    /**
     * Returns the scroll offset in pixels, not a number of pages; 0 means the content is scrolled
     * to the top.
     */
    override fun getPageCount(): Int {
        return scrollView.scrollY
    }

    /**
     * DETAILS and PAYMENT both show the button with different text, and NOT_AVAILABLE hides it.
     * Any other state leaves the button exactly as it was.
     */
    override fun showShippingLabelState(state: ShippingLabelState) {
        when (state) {
            ShippingLabelState.DETAILS -> {
                shippingLabelButton.visibility = View.VISIBLE
                shippingLabelButton.text =
                    ResourceStrings.getString(R.string.order_details_shipping_label_open_action)
            }
            ShippingLabelState.PAYMENT -> {
                shippingLabelButton.visibility = View.VISIBLE
                shippingLabelButton.text =
                    ResourceStrings.getString(R.string.order_details_shipping_label_buy_action)
            }
            ShippingLabelState.NOT_AVAILABLE -> shippingLabelButton.visibility = View.GONE
            else -> Unit
        }
    }

    /**
     * Shows the order editor upgrade dialog. `onPageIndexChanged` calls it when the order editor
     * flag is off.
     */
    override fun showLoading() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.OrderEditor("order_edit"))
    }

    /**
     * `super` runs first. Every `lateinit` view is assigned here, so no other method may touch
     * them before this has run.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        scrollView = view.findViewById(R.id.fragment_order_details_scroll_view)
        orderNumberDateView = view.findViewById(R.id.layout_order_details_container_number_date)
        orderNumberText = view.findViewById(R.id.layout_order_details_text_view_order_number)
        orderDateText = view.findViewById(R.id.layout_order_details_text_view_order_date)
        orderInfoText = view.findViewById(R.id.layout_order_details_text_view_order_info)
        setupReminderButton = view.findViewById(R.id.layout_order_details_action_setup_reminder)
        reminderContainer = view.findViewById(R.id.layout_order_details_action_reminder_container)
        reminderTextView = view.findViewById(R.id.layout_order_details_action_reminder_text)
        reminderIconView = view.findViewById(R.id.layout_order_details_action_reminder_icon)
        generalActionsSection = view.findViewById(R.id.layout_order_details_section_general_actions)
        markAsPaidButton = view.findViewById(R.id.layout_order_details_action_mark_as_paid)
        shipOrderButton = view.findViewById(R.id.layout_order_details_action_ship_order)
        markReadyForPickupButton = view.findViewById(R.id.layout_order_details_action_mark_as_ready_for_pickup)
        trackOrderButton = view.findViewById(R.id.layout_order_details_action_track_order)
        addTrackNumberButton = view.findViewById(R.id.layout_order_details_action_add_track_number)
        shippingLabelButton = view.findViewById(R.id.layout_order_details_action_shipping_label)
        customerNameView = view.findViewById(R.id.layout_order_details_text_view_customer_name)
        customerMailView = view.findViewById(R.id.layout_order_details_text_view_customer_mail)
        customerPhoneView = view.findViewById(R.id.layout_order_details_text_view_customer_phone)
        contactCustomerButton = view.findViewById(R.id.layout_order_details_button_contact_customer)
        customerOneLine = view.findViewById(R.id.layout_order_details_one_line_view_customer)
        customerSection = view.findViewById(R.id.layout_order_details_section_customer)
        privateNoteSection = view.findViewById(R.id.layout_order_details_section_private_note)
        privateNoteView = view.findViewById(R.id.layout_order_details_private_note)
        addPrivateNoteButton = view.findViewById(R.id.layout_order_details_action_add_private_note)
        customerNoteView = view.findViewById(R.id.layout_order_details_customer_note)
        customerNoteSection = view.findViewById(R.id.layout_order_details_section_customer_note)
        generalInfoSection = view.findViewById(R.id.layout_order_details_section_general_info)
        paymentStatusView = view.findViewById(R.id.layout_order_details_payment_status)
        fulfillmentStatusView = view.findViewById(R.id.layout_order_details_fulfillment_status)
        paymentMethodView = view.findViewById(R.id.layout_order_details_cell_payment_method)
        orderItemsSection = view.findViewById(R.id.layout_order_details_order_items_section)
        orderItemsView = view.findViewById(R.id.fragment_order_details_view_items)
        orderSummaryView = view.findViewById(R.id.fragment_order_details_view_summary)
        constraintContainer = view.findViewById(R.id.fragment_order_details_constraint_container)
        shippingSection = view.findViewById(R.id.layout_order_details_shipping_section)
        shippingTrackingView = view.findViewById(R.id.layout_order_details_shipping_tracking)
        shippingTypeView = view.findViewById(R.id.layout_order_details_shipping_type)
        shippingWeightView = view.findViewById(R.id.layout_order_details_cell_shipping_weight)
        shippingAddressView = view.findViewById(R.id.layout_order_details_cell_shipping_address)
        shippingAddressMap = view.findViewById(R.id.layout_order_details_shipping_order_address_view)
        directionButton = view.findViewById(R.id.layout_order_details_direction)
        pickupSection = view.findViewById(R.id.layout_order_details_pickup_section)
        pickupDateView = view.findViewById(R.id.layout_order_details_pickup_date)
        pickupTypeView = view.findViewById(R.id.layout_order_details_pickup_type)
        externalOrderSection = view.findViewById(R.id.fragment_order_details_section_external_order_summary)
        externalOrderIdView = view.findViewById(R.id.fragment_order_details_cell_external_order_id)
        externalShipDateView = view.findViewById(R.id.fragment_order_details_cell_external_ship_date)
        externalDeliveryDateView = view.findViewById(R.id.fragment_order_details_cell_external_delivery_date)
        shippingExtraFieldsList = view.findViewById(R.id.layout_order_details_recycler_view_shipping_extra_fields)
        pickupExtraFieldsList = view.findViewById(R.id.layout_order_details_recycler_view_pickup_extra_fields)
        customerExtraFieldsList = view.findViewById(R.id.layout_order_details_recycler_view_customer_extra_fields)
        commentExtraFieldsList = view.findViewById(R.id.layout_order_details_recycler_view_order_comment_extra_fields)
    }

    /**
     * Builds a dialog about disabled push notifications, with the application name inserted into
     * the description. Its only button sends the user to the presenter's notification settings
     * action.
     */
    override fun hideLoading() {
        val message = ResourceStrings.formatString(
            R.string.Alert_LorroVo_DisabledPushes_Description,
            "mobileAppName" to ResourceStrings.getString(R.string.application_name)
        )
        val builder = DialogFactory.createBuilder(requireContext())
            .setTitle(R.string.Alert_LorroVo_DisabledPushes_Title)
            .setMessage(message)
            .setPositiveButton(R.string.Alert_LorroVo_DisabledPushes_Action) { _, _ ->
                presenter.onOpenNotificationSettings()
            }

        // `applyDialogDefaults` is applied before `show()`, so the dialog gets the shared styling.
        DialogFactory.applyDialogDefaults(builder).show()
    }

    /** The order pager's button, which it hands to the current page (its [BackPressHandler]): prints the invoice. */
    override fun onBackPressed() = onPrintClick()

    /**
     * The progress bar is set from the flags before this tap's request starts. On an idle screen
     * the bar is therefore hidden even though a print request then begins.
     */
    override fun onPrintClick() {
        val presenter = presenter
        val ordersModel = presenter.orderSyncer
        val loading = presenter.awaitingLabelPurchase
        presenter.view?.setHorizontalProgressBarVisible(ordersModel.isLoadingOrder.get() || loading)
        val orderId = presenter.order?.orderId
        // With no order id, or while a label purchase is awaited, the tap does nothing: no request
        // and no analytics.
        if (orderId != null && !loading) {
            // Only one receipt print request runs at a time
            if (ordersModel.isLoadingOrder.compareAndSet(false, true)) {
                // The `compareAndSet` above is the only place in this method that touches the
                // flag. Nothing here sets it back to false.
                val onPrinted = ReceiptPrintedHandler(orderId)
                val onPrintFailed = ReceiptPrintFailedHandler(orderId)
                val invoices = ordersModel.ordersRepository.invoiceConverters
                // The invoice call runs on the IO scheduler, and both handlers receive the result
                // or the error on the main thread.
                Single.fromCallable { OrderInvoice(RetrofitCallUtils.executeCall(InvoiceServiceFactory(invoices, orderId)).invoice) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onPrinted, onPrintFailed)
            }
            // Logged on every accepted tap, including taps that find a print request already
            // running.
            Analytics.logGlobalEvent(
                "print_button_tapped",
                "screen_name" to "order_details"
            )
        }
    }

    /**
     * Runs after the views are looked up. Every handler goes through the lazy `presenter`, so they
     * all reach the same instance.
     */
    override fun onViewsReady() {
        paymentStatusView.setOnClickListener { presenter.onPaymentStatusClick() }
        fulfillmentStatusView.setOnClickListener { presenter.onFulfillmentStatusClick() }

        setupReminderButton.setOnClickListener { presenter.onSetupReminderClick() }
        reminderIconView.setOnClickListener { presenter.onResetReminderClick() }

        shipOrderButton.setOnClickListener { presenter.onShipOrderClick() }
        markAsPaidButton.setOnClickListener { presenter.onMarkAsPaidClick() }
        markReadyForPickupButton.setOnClickListener { presenter.onMarkReadyForPickupClick() }

        trackOrderButton.setOnClickListener { presenter.onTrackOrderClick() }
        addTrackNumberButton.setOnClickListener { presenter.onAddTrackingNumberClick() }
        shippingLabelButton.setOnClickListener(ViewClickHandler(this, 7))

        // Opens the address map screen only when both the order and its shipping info are present;
        // otherwise the tap is ignored.
        shippingAddressMap.onMapClicked = {
            val presenter = presenter
            val order = presenter.order?.order
            val person = order?.shippingInfo
            if (order != null && person != null) {
                // Exact string comparison: a null customer or any other fulfillment type gives
                // false.
                val isDelivery = order.customer?.fulfillmentType == "DELIVERY"
                val coordinates = presenter.mapCoordinates
                NavigationHelper.currentNavigator.navigateTo(AddressMapScreen(person, coordinates, isDelivery))
            }
        }

        directionButton.setOnClickListener { presenter.onDirectionClick() }
        paymentMethodView.setOnClickListener { presenter.onPaymentMethodClick() }

        shippingTrackingView.setOnClickListener { presenter.onShippingTrackingClick() }

        privateNoteView.setOnClickListener { presenter.onPrivateNoteClick() }
        addPrivateNoteButton.setOnClickListener { presenter.onPrivateNoteClick() }

        contactCustomerButton.setOnClickListener { presenter.onContactCustomerClick() }
        customerOneLine.setOnClickListener(ItemActionClickListener(this, 9))

        orderSummaryView.longClick = PermissionHandler(this)

        // Method references bind the presenter instance here, which is the same one the lazy
        // property returns later.
        orderItemsView.onItemClick = presenter::onOrderItemClick
        orderItemsView.onItemLongClick = presenter::onOrderItemLongClicked
        orderItemsView.onProductFileClickListener = presenter::onFileClicked

        externalOrderIdView.setOnClickListener { presenter.onExternalOrderIdClick() }

        // Set extra fields adapter click handlers
        shippingExtraFieldsAdapter.onCopyListener = presenter::onExtraFieldsLongClick
        // The same presenter handler serves every section, so it has to work out the field's
        // meaning from its argument alone.
        pickupExtraFieldsAdapter.onCopyListener = presenter::onExtraFieldsLongClick
        customerExtraFieldsAdapter.onCopyListener = presenter::onExtraFieldsLongClick
        commentExtraFieldsAdapter.onCopyListener = presenter::onExtraFieldsLongClick

        // Long click copy listeners
        orderNumberDateView.setOnLongClickListener { presenter.onCopyOrderNumber(); true }
        // Each lambda returns `true` to consume the long press, so the view's normal click
        // listener does not also fire.
        shippingTrackingView.setOnLongClickListener { presenter.onCopyTrackingNumber(); true }
        shippingTypeView.setOnLongClickListener { presenter.onCopyShippingMethod(); true }
        shippingWeightView.setOnLongClickListener { presenter.onCopyShippingWeight(); true }
        shippingAddressView.setOnLongClickListener { presenter.onCopyShippingAddress(); true }
        privateNoteView.setOnLongClickListener { presenter.onCopyPrivateNote(); true }
        customerNoteView.setOnLongClickListener { presenter.onCopyCustomerNote(); true }
        externalOrderIdView.setOnLongClickListener(PaymentValueCopyListener(this, 1))
        externalShipDateView.setOnLongClickListener(OrderValueCopyListener(this, 1))
        externalDeliveryDateView.setOnLongClickListener(OrderStatusCopyListener(this, 1))
        pickupDateView.setOnLongClickListener { presenter.onCopyPickupDate(); true }
        pickupTypeView.setOnLongClickListener { presenter.onCopyPickupMethod(); true }
        paymentMethodView.setOnLongClickListener { presenter.onCopyPaymentMethod(); true }
        customerOneLine.setOnLongClickListener { presenter.onCopyCustomerInfo(); true }

        // Sends every vertical offset to the card widget. `onViewCreated` sends 0 once before any
        // scroll happens.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            cardWidget.onCardPositionChanged(scrollY)
        })
    }

    /**
     * Runs after `super.restoreState`. It attaches a vertical LinearLayoutManager and an adapter
     * to each extra-field list.
     */
    override fun restoreState(savedState: Bundle?) {
        super.restoreState(savedState)
        // Initialize recycler views and parent fragment and activity
        arrayOf(
            shippingExtraFieldsList to shippingExtraFieldsAdapter,
            pickupExtraFieldsList to pickupExtraFieldsAdapter,
            customerExtraFieldsList to customerExtraFieldsAdapter,
            commentExtraFieldsList to commentExtraFieldsAdapter
        ).forEach { (view, adapter) ->
            view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            view.adapter = adapter
        }
        // Hides the toolbar menu and collapses the card until `showPaymentInfo` shows and expands
        // them for a loaded order.
        cardWidget.pagerCard?.setNavigationToolbarMenuVisible(false)
        val cardFragment = cardWidget.fragment
        (cardFragment.parentFragment as? CardWidgetHost)?.setCardExpanded(cardFragment, false)

        val toolbar = toolbar
        // The unchecked cast throws a ClassCastException if the host activity is not an
        // AppCompatActivity.
        activity?.let {
            (it as AppCompatActivity).setSupportActionBar(toolbar)
        }
        // With the toolbar installed, up navigation is shown and the title is hidden.
        val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * The argument is compared with menu item ids, not page indices. Any other value does nothing.
     */
    override fun onPageIndexChanged(indexOfElevated: Int) {
        when (indexOfElevated) {
            R.id.menu_order_details_item_edit -> {
                val presenter = presenter
                // Without a loaded order id, the edit tap returns early and logs nothing.
                val orderId = presenter.order?.orderId ?: return
                // Read from the FeatureFlags class itself, not from the injected
                // `featureSettings`.
                val available = FeatureFlags.isOrderEditorEnabled
                if (available) {
                    // When the flag is on, the lambda is built and invoked at once with the
                    // presenter and order id. Otherwise the upgrade dialog appears through
                    // `showLoading`.
                    PostMessageLambda(presenter, orderId)()
                } else {
                    presenter.view?.showLoading()
                }
                // "feature_available" is sent as the text "true" or "false".
                Analytics.logGlobalEvent(
                    "order_edit_button_tapped",
                    "screen_name" to "order_details",
                    "feature_available" to available.toString()
                )
            }
            R.id.menu_order_details_item_sharing -> {
                val presenter = presenter
                val orderId = presenter.order?.orderId
                if (orderId != null) {
                    // Opens the receipt dialog for this order, passing 0 as the second argument.
                    NavigationHelper.showDialog(ReceiptFragmentFactory(orderId, 0))
                    Analytics.logGlobalEvent("share_button_tapped", "screen_name" to "order_details")
                }
            }
        }
    }

    /**
     * Passes the coordinates, possibly null, straight to the map view.
     */
    override fun setMapCoordinates(coordinates: MapCoordinates?) {
        shippingAddressMap.mapCoordinates = coordinates
    }

    /**
     * Only redraws the pager card; it does not reload any order data.
     */
    override fun refresh() {
        cardWidget.pagerCard?.invalidate()
    }

    /**
     * Binds the shipping rows and decides whether the shipping section is shown. Both
     * `showPaymentInfo` and `showOrderSummary` call it.
     */
    fun bindShippingSection(order: Order) {
        // Formats the shipping person over multiple lines. A blank result hides the address row.
        val address = AddressFormatter.formatPerson(order.shippingInfo, AddressFormatter.Separator.MULTILINE)
        val hasAddress = address.isNotBlank()
        // The tracking number is read from `order.billingState`; null or blank counts as no
        // tracking number.
        val trackingNumber = order.billingState
        val hasTrackingNumber = !trackingNumber.isNullOrBlank()
        val shippingOption = order.customer
        val isPickup = shippingOption?.isPickup ?: false
        val isPaymentsEnabled = featureSettings.isPaymentsEnabled()
        // The same list also fills the pickup extra fields in `showPaymentInfo`.
        val shippingFields = formatter.buildShippingInfo(order)
        val hasShippingFields = shippingFields.isNotEmpty()
        shippingExtraFieldsList.visibility = if (hasShippingFields) View.VISIBLE else View.GONE
        shippingExtraFieldsAdapter.setItems(shippingFields)

        val shippingName = shippingOption?.shippingMethodName
        // Null when there is no shipping option or no rate; otherwise the rate is formatted with
        // `euroFormatter`.
        val shippingRate = shippingOption?.shippingRate?.let { AppFormatters.euroFormatter.apply(it) }
        // Shown only with a non-blank method name. The title and rate are set even when the row
        // stays hidden.
        shippingTypeView.visibility = if (!shippingName.isNullOrBlank()) View.VISIBLE else View.GONE
        shippingTypeView.updateTitle(shippingName, null)
        shippingTypeView.updateValue(shippingRate, null)

        shippingAddressView.visibility = if (hasAddress) View.VISIBLE else View.GONE
        // Set even when blank, so the map view always holds the current order's address.
        shippingAddressMap.addressText = address
        val isDelivery = shippingOption?.fulfillmentType == "DELIVERY"
        directionButton.setVisible(isDelivery)

        shippingTrackingView.updateValue(trackingNumber, null)
        // Needs both a non-blank tracking number and payments enabled.
        shippingTrackingView.setVisible(hasTrackingNumber && isPaymentsEnabled)

        val shippingViews = arrayOf(shippingTypeView, shippingAddressView, shippingTrackingView)
        // Two pickup checks are used: order.isPayable gates the extra fields, while the
        // shippingOption flag gates the other rows. A missing shipping option counts as not pickup
        // for the second.
        val showExtraFields = !order.isPayable && hasShippingFields
        // Reads visibilities already set in this method, so these rows must be updated first. The
        // weight row is not included.
        val anyShippingInfoVisible = shippingViews.any { it.visibility == View.VISIBLE }
        val showShippingInfo = !isPickup && anyShippingInfoVisible
        // Example: a non-pickup order whose only visible row is the address shows the section. A
        // pickup order with a tracking number shows it only when the order is not payable and has
        // shipping fields.
        shippingSection.visibility = if (showShippingInfo || showExtraFields) View.VISIBLE else View.GONE
    }

    /**
     * Opens the web view through `webViewLauncher`, so returning from it reloads the order.
     */
    override fun openWebViewForResult(url: String, title: String) {
        val intent = WebViewActivity.createUrlIntent(requireContext(), url, title, true)
        webViewLauncher.launch(intent)
    }

    /**
     * With a null total the section title is left unchanged.
     */
    override fun showTotals(total: Double?, orderItems: List<OrderItem>) {
        if (total != null) {
            val count = formatter.getTotalQuantity(orderItems)
            var title = ResourceStrings.getPlural(R.plurals.plurals_item, count)
            // A total of 0.0 leaves just the plural item count. Any other value is formatted with
            // WeightFormatter and joined to the count with the colon pattern.
            if (total != 0.0) {
                val weight = WeightFormatter.formatNumber(total)
                title = ResourceStrings.formatString(R.string.pattern_two_string_with_colon, title, weight)
            }
            orderItemsSection.setTitle(title)
        }
    }

    /**
     * Hides only the pager card's progress indicator.
     */
    override fun showEmpty() {
        cardWidget.pagerCard?.setProgressVisibility(false)
    }

    /**
     * Rebinds the shipping section first, so its visibility is recomputed before the weight row is
     * considered.
     */
    override fun showOrderSummary(order: Order, value: Double?) {
        bindShippingSection(order)
        // Example: a value of null or 0.0 hides the weight row. It is still formatted and set.
        val hasWeight = value != null && value != 0.0
        val weight = WeightFormatter.formatNumber(value)
        shippingWeightView.visibility = if (hasWeight) View.VISIBLE else View.GONE
        shippingWeightView.updateValue(weight, null)
        val isPickup = order.customer?.isPickup ?: false
        // A visible weight row forces the shipping section on for a non-pickup order, even if
        // `bindShippingSection` hid it.
        if (!isPickup && hasWeight) {
            updateVisibility(View.VISIBLE, shippingSection)
        }
    }

    /**
     * Despite its name, this opens a tracking page. A value that is not a web URL is put into a
     * fixed tracking-site address; a URL is opened as it is.
     */
    override fun updateTitle(title: String) {
        val activity = requireActivity()
        // Plain tracking numbers are opened on the public tracking site
        val orderUrl = if (!Patterns.WEB_URL.matcher(title).matches()) {
            String.format("https://track.aftership.com/%s?ref=REFERRAL_CODE", title)
        } else {
            title
        }

        // The custom tab toolbar uses the app's accent background color.
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(activity, R.color.uikit_accent_background))
            .build()
        val uri = Uri.parse(orderUrl)
        // A null package means no custom tabs provider was found, so a plain ACTION_VIEW intent is
        // used instead.
        val packageName = getCustomTabsPackage(activity)
        if (packageName == null) {
            val fragmentManager = activity.supportFragmentManager
            try {
                // If no activity can handle the intent, or the launch is refused with a
                // SecurityException, the no-browser dialog is shown.
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (ex: ActivityNotFoundException) {
                NoBrowserHelper.showNoBrowserDialog(fragmentManager)
            } catch (ex: SecurityException) {
                NoBrowserHelper.showNoBrowserDialog(fragmentManager)
            }
        } else {
            // Pins the custom tab to the package that was found before it is launched.
            customTabsIntent.intent.setPackage(packageName)
            val fragmentManager = activity.supportFragmentManager
            try {
                customTabsIntent.launchUrl(activity, uri)
            } catch (ex: ActivityNotFoundException) {
                NoBrowserHelper.showNoBrowserDialog(fragmentManager)
            } catch (ex: SecurityException) {
                NoBrowserHelper.showNoBrowserDialog(fragmentManager)
            }
        }
    }

    /**
     * Shown as a short toast with the receipt server error text.
     */
    override fun showRetry() {
        toast(R.string.error_order_receipt_server_error)
    }

    /**
     * Shown as a short toast telling the user a network connection is required.
     */
    override fun showNetworkRequired() {
        toast(R.string.error_network_absent)
    }

    /**
     * Opens the upgrade dialog for the private note feature.
     */
    override fun showPrivateNoteUpgrade() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.PrivateNote.instance)
    }

    /**
     * Starts the web view with no result callback, so returning from it does not reload the order.
     */
    override fun openWebView(url: String, title: String) {
        startActivity(WebViewActivity.createUrlIntent(requireContext(), url, title, true))
    }

    /**
     * Hides the pager card's horizontal progress bar.
     */
    override fun hideSkeleton() {
        cardWidget.pagerCard?.hideHorizontalProgressBar()
    }

    /**
     * `onStart` uses this to mark the order as viewed, so a missing argument means "0" is used.
     */
    override val orderNumber: String get() = argOrderId ?: "0"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.f_order_details, container, false)
    }

    override fun onDestroy() {
        // The map receives its destroy event before `super.onDestroy()`.
        shippingAddressMap.mapHolder?.g(MapDestroyed)
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The low-memory event reaches the map after `super` has handled it.
        shippingAddressMap.mapHolder?.g(MapLowMemory)
    }

    override fun onPause() {
        // The map receives its pause event before `super.onPause()`.
        shippingAddressMap.mapHolder?.g(MapPaused)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Clears the pending label purchase flag on every resume, so `onPrintClick` is not held
        // back by a flag set before the user left.
        presenter.awaitingLabelPurchase = false
        shippingAddressMap.mapHolder?.g(MapResumed)
    }

    override fun onStart() {
        super.onStart()
        val presenter = presenter
        // Becomes the presenter's view before the presenter is registered and the order is loaded,
        // so their callbacks find a view.
        presenter.view = this
        EventBus.getDefault().register(presenter)
        val orderId = orderNumber
        // The order is marked as viewed and dropped from the pending ids before loading starts.
        presenter.orderSyncer.markAsViewed(orderId)
        presenter.orderSyncer.pendingOrderIds.remove(orderId)
        presenter.loadOrder()
        shippingAddressMap.mapHolder?.g(MapStarted)
    }

    override fun onStop() {
        // The map receives its stop event first. Then the presenter is reset and any image load
        // still running in the product item view is disposed.
        shippingAddressMap.mapHolder?.g(MapStopped)
        presenter.reset()
        orderItemsView.productItemView?.imageLoader?.disposable?.dispose()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports a position of 0 so the card starts out as if scrolled to the top. The map then
        // restores its state from the saved bundle.
        cardWidget.onCardPositionChanged(0)
        shippingAddressMap.passMapState(savedInstanceState)
    }

    override fun setHorizontalProgressBarVisible(visible: Boolean) {
        // Safe call: nothing happens if the pager card is absent.
        cardWidget.pagerCard?.setHorizontalProgressBarVisibleElseGone(visible)
    }

    override fun showEmptyState() {
        // Shows a long toast with the product action info text.
        Toast.makeText(context, R.string.product_action_response_info, Toast.LENGTH_LONG).show()
    }

    /**
     * The edit menu item follows `displayFulfillmentActions`. The forward arrows on the shipping
     * type and address rows follow `displayEditOption`.
     */
    override fun updateButtons(displayFulfillmentActions: Boolean, displayEditOption: Boolean) {
        cardWidget.pagerCard?.setNavigationMenuItemVisible(R.id.menu_order_details_item_edit, displayFulfillmentActions)
        shippingTypeView.setForwardNavigationIconVisibility(displayEditOption)
        shippingAddressView.setForwardNavigationIconVisibility(displayEditOption)
    }

    /**
     * Main binder for a loaded order. It shows the toolbar menu, expands the card and then fills
     * every section from `event.order`.
     */
    override fun showPaymentInfo(event: OrderDetails) {
        val order = event.order
        currentOrder = order

        cardWidget.pagerCard?.setNavigationToolbarMenuVisible(true)
        val cardFragment = cardWidget.fragment
        (cardFragment.parentFragment as? CardWidgetHost)?.setCardExpanded(cardFragment, true)

        updateVisibility(View.VISIBLE, constraintContainer)

        // Basic order information
        orderNumberText.text = order.getDisplayNumber()
        // The formatted creation date is inserted into the "placed on" text.
        val orderDateRaw = AppFormatters.dateFormatter.formatOrderDate(order.createdDate)
        val orderDate = ResourceStrings.formatString(
            R.string.order_details_placed_date,
            "order_placement_date_and_time" to orderDateRaw
        )
        orderDateText.text = orderDate
        val total = order.total
        // The order total is formatted with `euroFormatter` and placed inside the plural item
        // count text.
        val orderCost = AppFormatters.euroFormatter.apply(total)
        val items = order.items
        val totalItems = ResourceStrings.getQuantityString(
            R.plurals.plurals_subscription_item_price,
            formatter.getTotalQuantity(items),
            "price" to orderCost
        )
        // The preorder label needs both the preorders feature and an order marked as a preorder.
        val orderDetail = if (featureSettings.isPreordersEnabled() && order.isPreOrder) {
            ResourceStrings.getStringRes(R.string.orders_preorder)
        } else null
        val subscriptionLabel = if (Order.hasPricedItems(items)) {
            ResourceStrings.getStringRes(R.string.orders_subscription)
        } else null
        // listOfNotNull drops the absent preorder and subscription labels, so no stray separators
        // appear. With neither label, only the item count and price remain.
        orderInfoText.text = listOfNotNull(totalItems, orderDetail, subscriptionLabel).joinToString(itemsSeparator)

        // Buttons
        val fulfillmentStatus = order.fulfillmentStatus
        // Tracking actions need a fulfillment status of Shipped or Delivered.
        val showTrackInfo = fulfillmentStatus in arrayOf(FulfillmentStatus.Shipped, FulfillmentStatus.Delivered)
        val isPaymentsEnabled = featureSettings.isPaymentsEnabled()
        val shippingOption = order.customer
        // Any non-empty method name counts, even one made only of spaces.
        val hasShippingName = shippingOption?.shippingMethodName?.let { it.length > 0 } ?: false
        val isPickup = shippingOption?.isPickup ?: false
        val hasTrackingNumber = order.billingState?.let { !it.isBlank() } ?: false
        // The add-tracking button is hidden only for ReadyForPickup; every other status allows it.
        val shouldUpdateTrackNumber = fulfillmentStatus != FulfillmentStatus.ReadyForPickup
        val paymentStatus = order.paymentStatus
        val isAwaitingPayment = paymentStatus == PaymentStatus.AwaitingPayment
        // Example: a Processing order with a named pickup option gives `canMarkReady` true and
        // `canShip` false. Without a method name, neither button is shown.
        val isProcessing = fulfillmentStatus in arrayOf(
            FulfillmentStatus.AwaitingProcessing,
            FulfillmentStatus.Processing
        ) && hasShippingName
        val canShip = isProcessing && !isPickup
        val canMarkReady = isProcessing && isPickup

        // The ship and both tracking buttons also need payments enabled. Mark as paid and ready
        // for pickup do not.
        shipOrderButton.setVisible(canShip && isPaymentsEnabled)
        trackOrderButton.setVisible(showTrackInfo && hasTrackingNumber && isPaymentsEnabled)
        addTrackNumberButton.setVisible(shouldUpdateTrackNumber && !hasTrackingNumber && isPaymentsEnabled)

        markAsPaidButton.setVisible(isAwaitingPayment)
        markReadyForPickupButton.setVisible(canMarkReady)

        val generalActions = arrayOf(
            markAsPaidButton,
            shipOrderButton,
            markReadyForPickupButton,
            trackOrderButton,
            addTrackNumberButton,
            shippingLabelButton
        )
        // Computed after all the button visibilities above, and it uses the shipping label
        // button's visibility as it stands now.
        generalActionsSection.setVisible(generalActions.any { it.visibility == View.VISIBLE })

        // Customer notes
        val customerComments = order.billingCity
        val hasCustomerComments = !customerComments.isNullOrBlank()
        val privateNote = order.adminNote
        val hasPrivateNote = !privateNote.isNullOrBlank()
        // Showing the private note section depends only on the local pickup flag.
        val displayPrivateNote = featureSettings.isLocalPickupAvailable()
        // The add-note action shows on the four listed brand types, or whenever local pickup is
        // available.
        val displayNoteAction = featureSettings.currentPlatform in arrayOf(
            BrandResolver.BrandType.DEV,
            BrandResolver.BrandType.SUPPORT,
            BrandResolver.BrandType.ECWID,
            BrandResolver.BrandType.ECOM
        ) || featureSettings.isLocalPickupAvailable()
        val commentFields = order.getLineItemsByGroup(OrderExtraFieldSection.ORDER_COMMENTS)
        val hasCommentFields = commentFields.isNotEmpty()
        commentExtraFieldsList.visibility = if (hasCommentFields) View.VISIBLE else View.GONE
        commentExtraFieldsAdapter.setItems(commentFields)

        customerNoteView.updateTitle(customerComments, null)
        customerNoteView.visibility = if (hasCustomerComments) View.VISIBLE else View.GONE
        addPrivateNoteButton.visibility = if (!hasPrivateNote && displayNoteAction) View.VISIBLE else View.GONE
        val sections = arrayOf(
            customerNoteView,
            addPrivateNoteButton,
            commentExtraFieldsList,
            reminderContainer,
            setupReminderButton
        )
        // Example: with no comments, fields or note button but a visible reminder container, the
        // section is still shown.
        val showCustomerNoteSection = sections.map { it.visibility == View.VISIBLE }.any { it }
        customerNoteSection.visibility = if (showCustomerNoteSection) View.VISIBLE else View.GONE
        // The title is set only when there are comments or comment fields; the reminder alone gets
        // no title.
        if (hasCustomerComments || hasCommentFields) {
            customerNoteSection.setTitle(R.string.order_details_customer_note_section_title)
        } else {
            customerNoteSection.setTitle(null)
        }

        // Order details
        privateNoteSection.visibility = if (hasPrivateNote && displayPrivateNote) View.VISIBLE else View.GONE
        privateNoteView.updateTitle(privateNote, null)

        paymentStatusView.updateTitle(formatter.getPaymentStatusText(paymentStatus), null)
        fulfillmentStatusView.updateTitle(formatter.getFulfillmentStatusText(fulfillmentStatus), null)

        // Customer info
        val customerContext = event.customer
        // `setTextOrGone` hides the text view when the formatter returns no value.
        customerNameView.setTextOrGone(formatter.getCustomerName(order, customerContext))
        customerPhoneView.setTextOrGone(formatter.getCustomerPhone(order, customerContext))
        customerMailView.setTextOrGone(formatter.getCustomerEmail(order))
        val customerFields = order.getLineItemsByGroup(OrderExtraFieldSection.CUSTOMER_INFO)
        val hasCustomerFields = customerFields.isNotEmpty()
        customerExtraFieldsList.visibility = if (hasCustomerFields) View.VISIBLE else View.GONE
        customerExtraFieldsAdapter.setItems(customerFields)

        val customerName = formatter.getCustomerName(order, customerContext)
        val hasCustomerName = customerName?.let { !it.isBlank() } ?: false
        val hasContactInfo = formatter.hasContactInfo(order, customerContext)
        // The section is shown for a non-blank name, for contact info, or for customer extra
        // fields. The contact button appears only with contact info.
        val displayCustomerSection = hasCustomerName || hasContactInfo
        val displayPhoneOrEmail = formatter.hasContactInfo(order, customerContext)
        customerSection.visibility =
            if (displayCustomerSection || hasCustomerFields) View.VISIBLE else View.GONE
        contactCustomerButton.visibility = if (displayPhoneOrEmail) View.VISIBLE else View.GONE

        // Shipment details
        bindShippingSection(order)

        // The pickup section is shown only when `order.isPayable` is true.
        pickupSection.visibility = if (order.isPayable) View.VISIBLE else View.GONE
        val timeZone = TimeZoneProvider.current.getTimeZone()
        val now = Date()
        val pickupTime = order.completedDate
        // The hint is computed from the pickup time, the current date and the current time zone.
        val pickupHint = formatter.formatPickupHint(pickupTime, now, timeZone)
        // With a relative hint the exact time goes to the value line, otherwise the full date is the title
        val pickupDateText = if (pickupHint == null) {
            if (pickupTime != null) AppFormatters.dateFormatter.formatOrderDate(pickupTime) else null
        } else {
            if (pickupTime != null) AppFormatters.dateFormatter.formatTimeNoBreak(pickupTime) else null
        }
        // Example: a hint with no pickup time gives null date text, so the row is hidden even
        // though the hint exists.
        val hasPickupDate = pickupDateText != null
        val pickupTitle = pickupHint ?: pickupDateText
        val pickupValue = if (pickupHint != null) pickupDateText else null
        pickupDateView.visibility = if (hasPickupDate) View.VISIBLE else View.GONE
        pickupDateView.updateTitle(pickupTitle, null)
        pickupDateView.updateValue(pickupValue, null)

        // A rate of zero becomes null, so no price is shown. The shipping type row, by contrast,
        // shows a zero rate.
        val pickupRate = shippingOption?.shippingRate
            ?.takeIf { it.toDouble() != 0.0 }
            ?.let { AppFormatters.euroFormatter.apply(it) }
        val pickupType = shippingOption?.shippingMethodName
        pickupTypeView.visibility = if (!pickupType.isNullOrBlank()) View.VISIBLE else View.GONE
        pickupTypeView.updateTitle(pickupType, null)
        pickupTypeView.updateValue(pickupRate, null)
        // The same list as the shipping extra fields, from `buildShippingInfo`.
        val pickupFields = formatter.buildShippingInfo(order)
        pickupExtraFieldsList.visibility = if (pickupFields.isNotEmpty()) View.VISIBLE else View.GONE
        pickupExtraFieldsAdapter.setItems(pickupFields)

        val billingInfoTitle = ResourceStrings.getString(R.string.order_details_billing_info)
        // Taken from `couponCode`. A null or blank value falls back to the billing info title.
        val paymentMethod = order.couponCode?.takeUnless { it.isBlank() }
        paymentMethodView.updateTitle(paymentMethod ?: billingInfoTitle, null)

        // External order section
        val isExternallyFulfilled = order.isArchived ?: false
        // Matches only the exact reference constant; a null reference gives false.
        val isAmazon = order.reference?.let { it == "AMAZON" } ?: false
        if (isExternallyFulfilled && isAmazon) {
            customerSection.setHelperText(R.string.order_details_external_fulfillment_amazon_messaging_service)
        } else {
            customerSection.setHelperText(null)
        }
        if (isExternallyFulfilled && isAmazon) {
            generalInfoSection.setHelperText(R.string.order_details_order_status_external_fulfillment_status_disable)
        } else {
            generalInfoSection.setHelperText(null)
        }

        // Any externally fulfilled order disables these rows, whatever its reference.
        val statusEditable = !isExternallyFulfilled
        paymentStatusView.isEnabled = statusEditable
        fulfillmentStatusView.isEnabled = statusEditable
        shippingTrackingView.isEnabled = statusEditable
        shippingTypeView.isEnabled = statusEditable

        externalOrderSection.visibility = if (isExternallyFulfilled) View.VISIBLE else View.GONE
        // The section title depends on the reference check alone, but the section is visible only
        // for externally fulfilled orders.
        val externalOrderTitle = if (isAmazon) {
            R.string.order_details_amazon_external_order_section_title
        } else {
            R.string.order_details_external_order_section_title
        }
        externalOrderSection.setTitle(externalOrderTitle)
        // The external id comes from `order.source`, the ship date from `lastModified` and the
        // delivery date from `dueDate`.
        externalOrderIdView.updateValue(order.source, null)
        externalShipDateView.setDateLine(order.lastModified)
        externalDeliveryDateView.setDateLine(order.dueDate)

        // Recipient info
        val shippingPerson = order.shippingInfo
        // Builds the recipient contact from the multi-line address and the person's name, phone
        // and email.
        if (shippingPerson != null) {
            val addressString = AddressFormatter.formatPerson(shippingPerson, AddressFormatter.Separator.MULTILINE)
            val email = shippingPerson.email
            val name = shippingPerson.name
            val phone = shippingPerson.phone
            recipientContact = ContactInfo(name, phone, email, addressString)
        }

        val billingPerson = order.billingInfo
        if (billingPerson != null) {
            AddressFormatter.formatPerson(billingPerson, AddressFormatter.Separator.MULTILINE)
            val systemService =
                EcwidApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }

        // Order items
        orderItemsSection.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        // Items are bound with the preorders flag so preorder markers can be shown.
        orderItemsView.bindItems(items, featureSettings.isPreordersEnabled())
        val summary = orderSummaryView
        summary.setSubtotal(order.subtotal)
        summary.setShipping(shippingOption)
        summary.updateCoupon(order.shipment, order.giftCardAmount)
        val taxBreakdown = event.taxes
        // A null tax list counts as empty. Example: an empty list with tax 0.0 hides taxes; a tax
        // of 1.5 shows them.
        val noTaxes = taxBreakdown.taxes?.isEmpty() ?: true
        val tax = order.tax
        val showTaxes = !noTaxes || tax != 0.0
        // Passes the total, `order.shipping` and the tax visibility decided above.
        summary.updateTotal(total, order.shipping, showTaxes)
        summary.setDiscount(order.handlingFee)
        summary.updateHandlingFee(order.store)
        summary.setGiftCard(order.weight)
        summary.setCustomSurcharges(order.discountInfos)
        summary.updateTaxes(tax, taxBreakdown)
    }

    companion object {
        @JvmStatic
        fun OneLineView.setDateLine(date: Date?) {
            visibility = if (date != null) View.VISIBLE else View.GONE
            if (date != null) {
                val text = AppFormatters.dateFormatter.formatOrderDate(date)
                if (text != null) {
                    updateValue(text, null)
                }
            }
        }
    }
}
