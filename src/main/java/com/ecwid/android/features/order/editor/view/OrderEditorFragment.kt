package com.ecwid.android.features.order.editor.view

import views.ViewUtils.clearFocus as clearCurrentFocus
import keyboard.hideKeyboard
import keyboard.KeyboardHelper.setTouchEnabled
import address.format.AddressFormatter
import android.animation.LayoutTransition
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.i_2
import androidx.biometric.i0_2
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.features.customers.common.view.CustomerListItem
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.ui.order.MapCoordinates
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.ui.widgets.OrderAddressView
import com.ecwid.android.uikit.widgets.ExpandingView
import com.ecwid.android.uikit.widgets.OneLinePriceInputView
import app.orderformat.AppFormatters
import databinding.FragmentOrderEditorBinding
import dialogs.applyDialogDefaults
import dialogs.createDialogBuilder
import edittext.setOnEditingFinished
import edittext.setTextPreservingSelection
import app.checkout2.AppStores
import app.checkout2.OrderFormEvent as OrderEditorAction
import app.checkout2.CheckoutResult as OrderEditorEffect
import app.checkout2.OrderEditorState
import app.checkout2.StoreFactory as OrderEditorStore
import editorui.FooterLayoutRunnable
import editorui.KeyboardScrollRunnable
import editorui.OrderItemsAdapter
import ordereditor.PaymentSectionState as PaymentData
import ordereditor.ShippingSectionState as ShippingData
import ordereditor.TipsFirstComparator as SurchargeComparator
import ordereditor.SurchargeAdapter as SurchargesAdapter
import editorui.SwipeStatusListener
import views.equalsEpsilon
import views.findChildViewById
import views.getScreenY
import views.setVisible
import features.FeatureFlagProvider as FeatureToggles
import app.account2.FeatureFlags
import arguments.StringArgumentDelegate as FragmentArgument
import insets.applyBottomInsets
import io.reactivex.disposables.Disposable
import java.util.Calendar
import app.util2.KeyboardObserver
import app.account2.ResourceStrings as StringProvider
import maplifecycle.MapDestroy as MapViewDestroy
import maplifecycle.MapLowMemory as MapViewLowMemory
import maplifecycle.MapPause as MapViewPause
import maplifecycle.MapResume as MapViewResume
import maplifecycle.MapStart as MapViewStart
import maplifecycle.MapStop as MapViewStop
import belririo.MessageListener as EffectConsumer
import belririo.StateListener as StateConsumer
import belririo.MappedStateProjector as StateSliceRenderer
import ordereditor.R
import strings.R as StringsR
import app.config.TimeZoneProvider
import toolbar.R as ToolbarR
import viewutils.TextChangeWatcher
import app.dialog2.Haptics

/**
 * Renders OrderEditorState from the store and turns every user event into an OrderEditorAction. It
 * never changes state itself. Effects become snackbars and dialogs.
 */
class OrderEditorFragment : BaseViewBindingFragmentTemplate<FragmentOrderEditorBinding>(),
        StateConsumer<OrderEditorState>, EffectConsumer<OrderEditorEffect> {
    companion object {
        /**
         * The activity is null once the fragment is detached. The focus is then left alone, but
         * the keyboard is still hidden.
         */
        @JvmStatic
        fun clearFocusAndHideKeyboard(fragment: OrderEditorFragment) {
            val activity = fragment.activity
            if (activity != null) {
                clearCurrentFocus(activity)
            }
            hideKeyboard(fragment)
        }

        // Only user input reaches the store: programmatic updates of unfocused views are ignored
        @JvmStatic
        fun <T> dispatchIfFocused(
                fragment: OrderEditorFragment,
                view: View,
                value: T,
                toAction: (T) -> OrderEditorAction
        ) {
            val enabled = view.isEnabled
            val hasFocus = view.hasFocus()
            if (enabled && hasFocus) {
                fragment.store.onAction(toAction(value))
            }
        }
    }

    var argumentOrderId: String? by FragmentArgument("key_order_id")
    /**
     * DefaultOrderEditorStore is a single object shared by every instance of this fragment.
     * Consumers must therefore be detached in onViewStopped, or the store keeps calling views of a
     * stopped fragment.
     */
    val store: OrderEditorStore = AppStores.store
    val handler = Handler(Looper.getMainLooper())
    /**
     * The same callback object has to be passed to register and unregister. The lazy property
     * guarantees this.
     */
    val networkCallback by lazy { NetworkAvailabilityCallback() }
    val calendarProvider = CalendarProvider(this)
    val v = OrderItemsAdapter()
    internal val surchargesAdapter = SurchargesAdapter()
    val featureToggles: Lazy<FeatureToggles> = lazy { FeatureFlags }

    /**
     * Last rendered state; null until the first render.
     */
    var currentState: OrderEditorState? = null
    /**
     * Keeps register and unregister paired across start/stop cycles. ConnectivityManager does not
     * accept a callback registered twice, or the unregistering of one that is not registered.
     */
    var isNetworkCallbackRegistered = false
    var keyboardDisposable: Disposable? = null
    /**
     * Built in bindViews, attached in onViewStarted, detached in onViewStopped.
     */
    lateinit var stateConsumers: List<StateConsumer<OrderEditorState>>
    lateinit var expandableSectionsRenderer: StateSliceRenderer.MappedStateListener<OrderEditorState, Boolean>
    lateinit var paymentRenderer: StateSliceRenderer.MappedStateListener<OrderEditorState, PaymentData>
    lateinit var shippingRenderer: StateSliceRenderer.MappedStateListener<OrderEditorState, ShippingData>
    lateinit var billingMapRenderer: StateSliceRenderer.MappedStateListener<OrderEditorState, MapCoordinates?>

    lateinit var cardWidget: CardWidget
    lateinit var contentLayout: LinearLayout
    lateinit var orderItemsRecyclerView: RecyclerView
    lateinit var addProductsButton: Button
    lateinit var addCustomerButton: Button
    lateinit var customerSwipeLayout: SwipeLayout
    lateinit var customerListItem: CustomerListItem
    lateinit var headerFrame: FrameLayout
    lateinit var shippingExpandingView: ExpandingView
    lateinit var paymentExpandingView: ExpandingView
    lateinit var trackingNumberView: OneLineView
    lateinit var shippingMethodEditText: EditText
    lateinit var pickupDateView: OneLineView
    lateinit var pickupTimeView: OneLineView
    lateinit var shippingCostView: OneLinePriceInputView
    lateinit var handlingFeeView: OneLinePriceInputView
    lateinit var shippingAddressView: OneLineView
    lateinit var shippingOrderAddressView: OrderAddressView
    lateinit var paymentMethodEditText: EditText
    lateinit var taxesView: OneLinePriceInputView
    lateinit var discountView: OneLinePriceInputView
    lateinit var surchargesRecyclerView: RecyclerView
    lateinit var billingAddressView: OneLineView
    lateinit var billingOrderAddressView: OrderAddressView
    lateinit var deleteOrderButton: Button
    lateinit var deleteOrderDivider: HorizontalDivider
    lateinit var createSaveButton: Button
    lateinit var footerFrameLayout: FrameLayout

    /**
     * Renders the parts of state the slice renderers do not cover.
     */
    override fun onStateChanged(viewState: OrderEditorState) {
        currentState = viewState

        val items = viewState.selectedOrderItems
        setVisible(orderItemsRecyclerView, items.isNotEmpty())
        // The list is replaced and fully rebound only when it differs from the current one, so an
        // unrelated state change does not rebind every row.
        v.apply {
            if (this.items != items) {
                this.items = items
                notifyDataSetChanged()
            }
        }
        val customer = viewState.customer
        setVisible(addCustomerButton, customer == null)
        setVisible(customerSwipeLayout, customer != null)
        if (customer != null) {
            customerListItem.setCustomer(customer)
        }
        val tax = viewState.shippingData
        // Date and time both come from the single pickupDate. A null date clears both views.
        val pickupDate = tax.pickupDateTime
        val shippingValue = pickupDate?.let { AppFormatters.dateFormatter.formatDate(it) }
        val pickupValue = pickupDate?.let { AppFormatters.dateFormatter.formatTimeNoBreak(it) }
        pickupDateView.apply { updateValue(shippingValue, null) }
        pickupTimeView.apply { updateValue(pickupValue, null) }
        val visible = tax.pickupAvailable
        setVisible(pickupDateView, visible)
        setVisible(pickupTimeView, visible)
        val title = when {
            viewState.isOrderIdMissing -> StringProvider.getString(StringsR.string.order_editor_title_new_order)
            else -> StringProvider.getString(StringsR.string.orderEditorV2_editOrder_title)
        }
        val shippingTotalValue = AppFormatters.euroFormatter.apply(viewState.orderTotal.total)
        val subtitle = StringProvider.formatString(
                StringsR.string.order_editor_subtitle_total,
                "value" to shippingTotalValue
        )
        cardWidget.apply {
            setTitle(title)
            setSubtitle(subtitle)
        }

        val buttons = viewState.viewState
        cardWidget.apply {
            setSubtitleLoaderVisibleElseGone(buttons.isRecalculating)
            setProgressVisibility(buttons.isLoading)
        }
        // Blocks touches on the whole activity, not just this fragment, while loading. onDestroy
        // turns touch back on so the activity is not left blocked.
        setTouchEnabled(requireActivity(), !buttons.isLoading)
        // An order is being edited only when state holds an order. Deleting is offered only in
        // that case.
        val isOrderEdit = viewState.orderId != null
        setVisible(taxesView, buttons.isTaxInputVisible)

        val saveTitle = StringProvider.getText(
                when {
                    isOrderEdit -> StringsR.string.menu_save
                    else -> StringsR.string.orderEditorV2_create_button
                }
        )
        // The title and enabled state go to both the toolbar item and the footer button.
        // onKeyboardVisibilityChanged decides which one is visible.
        cardWidget.apply {
            withNavigationMenuItem(ToolbarR.id.editor_toolbar_menu_item_primary_button) {
                it?.title = saveTitle
                it?.isEnabled = buttons.isCreateSaveButtonEnabled
            }
        }
        createSaveButton.apply {
            text = saveTitle
            isEnabled = buttons.isCreateSaveButtonEnabled
        }
        listOf(deleteOrderButton, deleteOrderDivider).forEach {
            setVisible(it, isOrderEdit)
        }
    }

    /**
     * ScreenStarted is sent before any consumer is attached.
     */
    override fun onBecomeVisible() {
        store.onAction(OrderEditorAction.ScreenStarted)
        stateConsumers.forEach { store.subscribe(it) }
        store.addListener(this)
        shippingOrderAddressView.apply {
            mapHolder?.g(MapViewStart)
        }

        billingOrderAddressView.apply {
            mapHolder?.g(MapViewStart)
        }

        val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        // The maps are started on every call, but the network callback is registered only once
        // while the flag is set.
        if (isNetworkCallbackRegistered) return
        i0_2.j(requireContext())?.registerNetworkCallback(
                networkRequest,
                networkCallback
        )
        isNetworkCallbackRegistered = true
    }

    /**
     * Mirrors onViewStarted: unregisters the network callback, stops the maps, then detaches the
     * effect consumer and every state consumer from the shared store.
     */
    override fun onBecomeHidden() {
        if (isNetworkCallbackRegistered) {
            i0_2.j(requireContext())?.unregisterNetworkCallback(
                    networkCallback
            )
            isNetworkCallbackRegistered = false
        }

        shippingOrderAddressView.apply {
            mapHolder?.g(MapViewStop)
        }

        billingOrderAddressView.apply {
            mapHolder?.g(MapViewStop)
        }

        store.apply {
            removeListener(
                    this@OrderEditorFragment
            )
            stateConsumers.forEach {
                unsubscribe(it)
            }
        }
    }

    /**
     * Views are copied into fields before the renderers are created, because
     * MapCoordinatesRenderer captures the address views here.
     */
    override fun bindViews(binding: FragmentOrderEditorBinding) {
        with(binding) {
            cardWidget = fragmentOrderEditorCardWidget
            contentLayout = fragmentOrderEditorContentConstraintLayout
            orderItemsRecyclerView = fragmentOrderEditorRecyclerViewOrderItems
            addProductsButton = fragmentOrderEditorAddProductsButton
            addCustomerButton = fragmentOrderEditorAddCustomerButton
            customerSwipeLayout = fragmentOrderEditorSwipeContainerCustomer
            customerListItem = fragmentOrderEditorCellCustomer
            headerFrame = viewOrderEditorMenuRemoveCustomer
            shippingExpandingView = fragmentOrderEditorShippingExpandingView
            paymentExpandingView = fragmentOrderEditorPaymentExpandingView
            trackingNumberView = fragmentOrderEditorTrackingNumberOneLineView
            shippingMethodEditText = fragmentOrderEditorShippingMethodEditText
            pickupDateView = fragmentOrderEditorPickupDateOneLineView
            pickupTimeView = fragmentOrderEditorPickupTimeOneLineView
            shippingCostView = fragmentOrderEditorShippingCostOneLineView
            handlingFeeView = fragmentOrderEditorHandlingFeeOneLineView
            shippingAddressView = fragmentOrderEditorShippingAddressOneLineView
            shippingOrderAddressView = fragmentOrderEditorShippingOrderAddressView
            paymentMethodEditText = fragmentOrderEditorPaymentMethodEditText
            taxesView = fragmentOrderEditorTaxesOneLineView
            discountView = fragmentOrderEditorDiscountOneLineView
            surchargesRecyclerView = fragmentOrderEditorCustomSurchargesRecyclerView
            billingAddressView = fragmentOrderEditorBillingAddressOneLineView
            billingOrderAddressView = fragmentOrderEditorBillingOrderAddressView
            deleteOrderButton = fragmentOrderEditorDeleteOrderButton
            deleteOrderDivider = fragmentOrderEditorDeleteOrderDivider
            createSaveButton = fragmentOrderEditorCreateSaveButton
            footerFrameLayout = fragmentOrderEditorFooterFrameLayout
        }

        expandableSectionsRenderer = StateSliceRenderer.MappedStateFactory.create(ExpandableSectionsRenderer())
        paymentRenderer = StateSliceRenderer.MappedStateFactory.create(PaymentRenderer())
        shippingRenderer = StateSliceRenderer.MappedStateFactory.create(ShippingRenderer())
        billingMapRenderer = StateSliceRenderer.MappedStateFactory.create(
                MapCoordinatesRenderer(billingOrderAddressView) { it.viewState.billingAddressCoordinates }
        )
        val shippingMapRenderer = StateSliceRenderer.MappedStateFactory.create(
                MapCoordinatesRenderer(shippingOrderAddressView) { it.viewState.shippingAddressCoordinates }
        )

        // Attach and detach follow this order, so the fragment's own render is attached first. The
        // shipping map renderer lives only in this list.
        stateConsumers = listOf<StateConsumer<OrderEditorState>>(
                this,
                expandableSectionsRenderer,
                paymentRenderer,
                shippingRenderer,
                billingMapRenderer,
                shippingMapRenderer
        )
    }

    /**
     * Builds the binding by hand. The root must be a CardWidget, or the cast throws
     * ClassCastException. Each required child lookup throws a NullPointerException naming the
     * missing resource.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderEditorBinding {
        val view = inflater.inflate(R.layout.fragment_order_editor, container, false)

        // Names the first view the layout lacks
        fun missingView(id: Int): NullPointerException {
            val missingId =
                    "Missing required view with ID: ${view.resources.getResourceName(id)}"
            return NullPointerException(missingId)
        }

        val addCustomerButton: Button =
                findChildViewById<Button>(R.id.fragment_order_editor_add_customer_button, view)
                        ?: throw missingView(R.id.fragment_order_editor_add_customer_button)
        val addProductsButton: Button =
                findChildViewById<Button>(R.id.fragment_order_editor_add_products_button, view)
                        ?: throw missingView(R.id.fragment_order_editor_add_products_button)
        val billingAddress: OneLineView =
                findChildViewById<OneLineView>(R.id.fragment_order_editor_billing_address_one_line_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_billing_address_one_line_view)
        val customerAddress: OrderAddressView =
                findChildViewById<OrderAddressView>(R.id.fragment_order_editor_billing_order_address_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_billing_order_address_view)
        val cardWidget = view as CardWidget
        val customerItem: CustomerListItem =
                findChildViewById<CustomerListItem>(R.id.fragment_order_editor_cell_customer, view)
                        ?: throw missingView(R.id.fragment_order_editor_cell_customer)
        val contentContainer: LinearLayout =
                findChildViewById<LinearLayout>(R.id.fragment_order_editor_content_constraint_layout, view)
                        ?: throw missingView(R.id.fragment_order_editor_content_constraint_layout)
        val createSaveButton: Button =
                findChildViewById<Button>(R.id.fragment_order_editor_create_save_button, view)
                        ?: throw missingView(R.id.fragment_order_editor_create_save_button)
        val customSurchangesList: RecyclerView =
                findChildViewById<RecyclerView>(R.id.fragment_order_editor_custom_surcharges_recycler_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_custom_surcharges_recycler_view)
        val deleteButton: Button =
                findChildViewById<Button>(R.id.fragment_order_editor_delete_order_button, view)
                        ?: throw missingView(R.id.fragment_order_editor_delete_order_button)
        val deleteDivider: HorizontalDivider =
                findChildViewById<HorizontalDivider>(R.id.fragment_order_editor_delete_order_divider, view)
                        ?: throw missingView(R.id.fragment_order_editor_delete_order_divider)
        val orderDiscount: OneLinePriceInputView =
                findChildViewById<OneLinePriceInputView>(R.id.fragment_order_editor_discount_one_line_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_discount_one_line_view)
        val footerFrame: FrameLayout =
                findChildViewById<FrameLayout>(R.id.fragment_order_editor_footer_frame_layout, view)
                        ?: throw missingView(R.id.fragment_order_editor_footer_frame_layout)
        val orderHandlingFee: OneLinePriceInputView =
                findChildViewById<OneLinePriceInputView>(R.id.fragment_order_editor_handling_fee_one_line_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_handling_fee_one_line_view)
        val paymentExpandingView: ExpandingView =
                findChildViewById<ExpandingView>(R.id.fragment_order_editor_payment_expanding_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_payment_expanding_view)
        val paymentEditText: EditText =
                findChildViewById<EditText>(R.id.fragment_order_editor_payment_method_edit_text, view)
                        ?: throw missingView(R.id.fragment_order_editor_payment_method_edit_text)
        val pickupDateInput: OneLineView =
                findChildViewById<OneLineView>(R.id.fragment_order_editor_pickup_date_one_line_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_pickup_date_one_line_view)
        val pickupTimeInput: OneLineView =
                findChildViewById<OneLineView>(R.id.fragment_order_editor_pickup_time_one_line_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_pickup_time_one_line_view)
        val viewOrderItems: RecyclerView =
                findChildViewById<RecyclerView>(R.id.fragment_order_editor_recycler_view_order_items, view)
                        ?: throw missingView(R.id.fragment_order_editor_recycler_view_order_items)
        val shippingAddressInput: OneLineView =
                findChildViewById<OneLineView>(R.id.fragment_order_editor_shipping_address_one_line_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_shipping_address_one_line_view)
        val shippingCost: OneLinePriceInputView =
                findChildViewById<OneLinePriceInputView>(R.id.fragment_order_editor_shipping_cost_one_line_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_shipping_cost_one_line_view)
        val shippingExpandingView: ExpandingView =
                findChildViewById<ExpandingView>(R.id.fragment_order_editor_shipping_expanding_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_shipping_expanding_view)
        val shippingMethodEditText: EditText =
                findChildViewById<EditText>(R.id.fragment_order_editor_shipping_method_edit_text, view)
                        ?: throw missingView(R.id.fragment_order_editor_shipping_method_edit_text)
        val shippingAddress: OrderAddressView =
                findChildViewById<OrderAddressView>(R.id.fragment_order_editor_shipping_order_address_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_shipping_order_address_view)
        val customerSwipeLayout: SwipeLayout =
                findChildViewById<SwipeLayout>(R.id.fragment_order_editor_swipe_container_customer, view)
                        ?: throw missingView(R.id.fragment_order_editor_swipe_container_customer)
        val orderTaxes: OneLinePriceInputView =
                findChildViewById<OneLinePriceInputView>(R.id.fragment_order_editor_taxes_one_line_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_taxes_one_line_view)
        val trackingNumberInput: OneLineView =
                findChildViewById<OneLineView>(R.id.fragment_order_editor_tracking_number_one_line_view, view)
                        ?: throw missingView(R.id.fragment_order_editor_tracking_number_one_line_view)
        val customerMenu: FrameLayout =
                findChildViewById<FrameLayout>(R.id.view_order_editor_menu_remove_customer, view)
                        ?: throw missingView(R.id.view_order_editor_menu_remove_customer)
        // The root CardWidget is passed twice: once as the binding root and once as the card
        // widget field.
        return FragmentOrderEditorBinding(
                cardWidget,
                addCustomerButton,
                addProductsButton,
                billingAddress,
                customerAddress,
                cardWidget,
                customerItem,
                contentContainer,
                createSaveButton,
                customSurchangesList,
                deleteButton,
                deleteDivider,
                orderDiscount,
                footerFrame,
                orderHandlingFee,
                paymentExpandingView,
                paymentEditText,
                pickupDateInput,
                pickupTimeInput,
                viewOrderItems,
                shippingAddressInput,
                shippingCost,
                shippingExpandingView,
                shippingMethodEditText,
                shippingAddress,
                customerSwipeLayout,
                orderTaxes,
                trackingNumberInput,
                customerMenu
        )
    }

    /**
     * Every handler only forwards an action to the store or manages focus. No state is changed
     * here.
     */
    override fun setupListeners(binding: FragmentOrderEditorBinding) {
        cardWidget.apply {
            setOnBackClickListener {
                store.onAction(OrderEditorAction.CancelRequested)
            }
        }
        contentLayout.setOnClickListener {
            clearFocusAndHideKeyboard(this)
        }
        deleteOrderButton.setOnClickListener {
            store.onAction(OrderEditorAction.Dismissed)
        }
        cardWidget.apply {
            withNavigationMenuItem(ToolbarR.id.editor_toolbar_menu_item_primary_button) { item ->
                item?.setOnMenuItemClickListener {
                    store.onAction(OrderEditorAction.Confirmed)
                    true
                }
            }
        }
        // The subscription is disposed in onDestroy.
        KeyboardObserver.keyboardHeightChanges(
                cardWidget
        ).subscribe { isKeyboardVisible -> onKeyboardVisibilityChanged(isKeyboardVisible) }.also {
            keyboardDisposable = it
        }
        shippingExpandingView.onExpandedListener = {
            store.onAction(OrderEditorAction.ShippingExpanded(it))
        }
        paymentExpandingView.onExpandedListener = {
            store.onAction(OrderEditorAction.PaymentExpanded(it))
        }
        v.apply {
            onOrderItemClickListener = {
                store.onAction(OrderEditorAction.OrderItemClicked(it))
            }
            onDiscountClickListener = {
                store.onAction(OrderEditorAction.DiscountClicked(it))
            }
            onVariationClickListener = {
                store.onAction(OrderEditorAction.VariationClicked(it))
            }
        }
        customerListItem.apply {
            setOnClickListener {
                store.onAction(OrderEditorAction.Started)
            }
        }
        // Only a swipe to the open state sends an action. Every other status is ignored.
        customerSwipeLayout.apply {
            addSwipeListener(
                    SwipeStatusListener { status ->
                        when (status) {
                            SwipeLayout.Status.Open -> store.onAction(OrderEditorAction.CustomerMenuOpened)
                            else -> Unit
                        }
                    }
            )
        }
        surchargesAdapter.onValueChangedListener = { id, value ->
            store.onAction(OrderEditorAction.CustomSurchargeChanged(id, value))
        }
        // The footer button and the toolbar item both send SaveClicked.
        mapOf(
                addProductsButton to OrderEditorAction.Opened,
                addCustomerButton to OrderEditorAction.Stopped,
                headerFrame to OrderEditorAction.Cleared,
                billingAddressView to OrderEditorAction.Reset,
                shippingAddressView to OrderEditorAction.ScreenClosed,
                trackingNumberView to OrderEditorAction.ScreenOpened,
                createSaveButton to OrderEditorAction.Confirmed
        )
                .forEach { (view, action) ->
                    view.setOnClickListener {
                        store.onAction(action)
                    }
                }
        shippingOrderAddressView.apply {
            onMapClicked = {
                store.onAction(OrderEditorAction.Retry)
            }
        }
        billingOrderAddressView.apply {
            onMapClicked = {
                store.onAction(OrderEditorAction.Submitted)
            }
        }
        taxesView.setOnClickListener {
            store.onAction(OrderEditorAction.Loaded)
        }
        val taxes = taxesView
        // Renderers write these fields from state (taxesView.value = data.taxes). Without the
        // focus check, each such write would come back as a TaxesChanged action and start another
        // render. Only the field the user is editing reports changes.
        taxes.onValueChanged = { value ->
            dispatchIfFocused(this, taxes, value) { OrderEditorAction.TaxesChanged(it) }
        }
        val discount = discountView
        discount.onValueChanged = { value ->
            dispatchIfFocused(this, discount, value) { OrderEditorAction.DiscountChanged(it) }
        }
        val shippingCost = shippingCostView
        shippingCost.onValueChanged = { value ->
            dispatchIfFocused(this, shippingCost, value) { OrderEditorAction.ShippingCostChanged(it) }
        }
        val handlingFee = handlingFeeView
        handlingFee.onValueChanged = { value ->
            dispatchIfFocused(this, handlingFee, value) { OrderEditorAction.HandlingFeeChanged(it) }
        }
        // The editor action on any price field ends editing and hides the keyboard.
        listOf(taxesView, discountView, shippingCostView, handlingFeeView).forEach {
            it.onEditorActionPerformed = { _, _ ->
                clearFocusAndHideKeyboard(this)
            }
        }
        shippingMethodEditText.apply {
            addTextChangedListener(
                    TextChangeWatcher(
                            this
                    ) { text ->
                        dispatchIfFocused(this@OrderEditorFragment, this, text) {
                            OrderEditorAction.ShippingMethodChanged(it)
                        }
                    }
            )
            setOnEditingFinished(
                    this
            ) {
                clearFocusAndHideKeyboard(this@OrderEditorFragment)
            }
        }
        paymentMethodEditText.apply {
            addTextChangedListener(
                    TextChangeWatcher(
                            this
                    ) { text ->
                        dispatchIfFocused(this@OrderEditorFragment, this, text) {
                            OrderEditorAction.PaymentMethodChanged(it)
                        }
                    }
            )
            setOnEditingFinished(
                    this
            ) {
                clearFocusAndHideKeyboard(this@OrderEditorFragment)
            }
        }
        pickupDateView.setOnClickListener {
            store.onAction(
                    OrderEditorAction.PickupDateClicked
            )
        }
        pickupTimeView.setOnClickListener {
            store.onAction(
                    OrderEditorAction.PickupTimeClicked
            )
        }
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: FragmentOrderEditorBinding) {
        cardWidget.apply {
            subtitleLoadingText = StringProvider.getString(StringsR.string.orderEditorV2_recalculation_notice)
            inflateNavigationMenu(
                    ToolbarR.menu.menu_primary_button,
                    ToolbarR.id.editor_toolbar_menu_item_primary_button
            )
        }
        orderItemsRecyclerView.apply {
            setLayoutManager(
                    LinearLayoutManager(
                            this@OrderEditorFragment.context,
                            LinearLayoutManager.VERTICAL,
                            false
                    )
            )
            setAdapter(v)
            setItemAnimator(null)
        }
        customerSwipeLayout.apply {
            setShowMode(
                    SwipeLayout.ShowMode.PullOut
            )
            // The remove-customer frame is pulled out from the right edge. The same frame sends
            // RemoveCustomerClicked when tapped.
            addDrag(
                    SwipeLayout.DragEdge.Right,
                    headerFrame
            )
        }
        customerListItem.apply {
            setForwardNavigationVisibility(
                    true
            )
            setBottomDividerVisibility(
                    false
            )
        }
        // Maps receive the saved state here, before the start event in onViewStarted.
        shippingOrderAddressView.apply {
            passMapState(savedInstanceState)
        }
        billingOrderAddressView.apply {
            passMapState(savedInstanceState)
        }
        surchargesAdapter.onSurchargeRemoved = {
            store.onAction(OrderEditorAction.SurchargeRemoved(it))
        }
        surchargesRecyclerView.apply {
            setLayoutManager(
                    LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                    )
            )
            setAdapter(
                    surchargesAdapter
            )
            setItemAnimator(
                    null
            )
        }
        taxesView.apply {
            // Taxes have no upper limit. The discount limit comes from state in PaymentRenderer.
            maxValue = Double.MAX_VALUE
        }
        applyBottomInsets(footerFrameLayout)
        // Runs after the next layout pass, once the bottom insets have been applied.
        footerFrameLayout.post(FooterLayoutRunnable(this, 0))
        // The currency is read once, at setup.
        listOf(taxesView, discountView, shippingCostView, handlingFeeView).forEach {
            it.apply {
                currency = AppFormatters.euroFormatter.getCurrency()
            }
        }
    }

    override fun onBackPressed() {
        store.onAction(
                OrderEditorAction.CancelRequested
        )
    }

    /**
     * Starts with the keyboard treated as hidden, so the footer save button shows and the toolbar
     * item is hidden. Then the order named by the fragment argument is loaded.
     */
    override fun onPreparePage() {
        onKeyboardVisibilityChanged(
                false
        )
        val orderId = argumentOrderId
        store.onAction(
                OrderEditorAction.FragmentCreated(
                        orderId
                )
        )
    }

    /**
     * The parameter is true when the keyboard is visible. Exactly one save control is shown at a
     * time: the footer while the keyboard is hidden, the toolbar menu item while it is up. When
     * the keyboard appears, the focused field is scrolled clear of it.
     */
    fun onKeyboardVisibilityChanged(saveEnable: Boolean) {
        setVisible(footerFrameLayout, !saveEnable)
        cardWidget.apply {
            setNavigationMenuItemVisible(
                    ToolbarR.id.editor_toolbar_menu_item_primary_button,
                    saveEnable
            )
        }
        footerFrameLayout.post(FooterLayoutRunnable(this, 0))
        if (!saveEnable) return

        // Position of the focused field: a focused surcharge row is measured from the top of its list
        val toPosition = surchargesAdapter.itemCount
        // Example: 4 surcharges, focus in row 1, first row 48 px high, list top at screen y 900.
        // That gives 1 * 48 + 900 = 948. If no surcharge rows are bound or none holds
        // focus, the focused view's own screen Y is used. If nothing has focus, no scroll happens.
        val focusTop = (0 until toPosition)
                .mapNotNull { surchargesRecyclerView.findViewHolderForAdapterPosition(it) }
                .filterIsInstance<SurchargesAdapter.SurchargeViewHolder>()
                .takeIf { it.isNotEmpty() }
                ?.let { holders ->
                    holders.indexOfFirst { it.itemView.findFocus() != null }
                            .takeIf { it != -1 }
                            ?.let {
                                val noFocusItemCount = it
                                val itemHeight = holders.firstOrNull()?.itemView?.height ?: 0
                                noFocusItemCount * itemHeight + getScreenY(surchargesRecyclerView)
                            }
                }
                ?: view?.findFocus()?.let { getScreenY(it) }
                ?: return

        // Example: visible bottom 1200 and focusTop 948 give 252, which is passed to
        // KeyboardScrollRunnable. A field starting at or below the visible bottom gives a value of
        // zero or less, and no scroll is posted.
        val focusBottom = KeyboardObserver.getVisibleBottom(
                cardWidget
        ) - focusTop

        if (focusBottom <= 0) return

        cardWidget.apply {
            postDelayed(
                    KeyboardScrollRunnable(
                            this@OrderEditorFragment,
                            focusBottom
                    ),
                    100L
            )
        }
    }

    /**
     * Clears the loaders and re-enables activity touch, which render may have disabled, before the
     * fragment goes away.
     */
    override fun onDestroy() {
        shippingOrderAddressView.apply {
            mapHolder?.g(MapViewDestroy)
        }
        billingOrderAddressView.apply {
            mapHolder?.g(MapViewDestroy)
        }
        cardWidget.apply {
            setSubtitleLoaderVisibleElseGone(false)
            setProgressVisibility(false)
        }
        setTouchEnabled(requireActivity(), true)
        keyboardDisposable?.dispose()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        shippingOrderAddressView.apply {
            mapHolder?.g(MapViewLowMemory)
        }
        billingOrderAddressView.apply {
            mapHolder?.g(MapViewLowMemory)
        }
    }

    override fun onPause() {
        // The keyboard is hidden before the maps pause.
        hideKeyboard(this)
        shippingOrderAddressView.apply {
            mapHolder?.g(MapViewPause)
        }
        billingOrderAddressView.apply {
            mapHolder?.g(MapViewPause)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        shippingOrderAddressView.apply {
            mapHolder?.g(MapViewResume)
        }
        billingOrderAddressView.apply {
            mapHolder?.g(MapViewResume)
        }
    }

    /**
     * Messages need the fragment view; if the view is gone they are dropped. The retry dialogs
     * hand the failed effect back in Retry.
     */
    override fun onMessage(failure: OrderEditorEffect) {
        when (failure) {
            is OrderEditorEffect.Error -> {
                val message = failure.message
                view?.let { i_2.showSnackbar(it, message) }
            }
            OrderEditorEffect.Cancelled -> {
                val message = StringProvider.getString(StringsR.string.error_network_absent)
                view?.let { i_2.showSnackbar(it, message) }
            }
            OrderEditorEffect.EmptyOrderCreation -> {
                val message = StringProvider.getString(StringsR.string.orderEditorV2_noProducts)
                view?.let { i_2.showSnackbar(it, message) }
            }
            OrderEditorEffect.EmptyOrderUpdate -> {
                val message = StringProvider.getString(StringsR.string.orderEditorV2_saveWithNoProducts)
                view?.let { i_2.showSnackbar(it, message) }
            }
            is OrderEditorEffect.ApiClientError -> {
                applyDialogDefaults(
                        createDialogBuilder(requireContext())
                                .setTitle(StringsR.string.orderEditorV2_invalidParameters_error_title)
                                .setMessage(StringsR.string.orderEditorV2_invalidParameters_error_description)
                                .setPositiveButton(StringsR.string.orderEditorV2_repeat) { _, _ ->
                                    store.onAction(failure.action)
                                }
                ).show()
            }
            is OrderEditorEffect.ApiServerError -> {
                applyDialogDefaults(
                        createDialogBuilder(requireContext())
                                .setTitle(StringsR.string.orderEditorV2_serverConnection_error_title)
                                .setMessage(StringsR.string.orderEditorV2_serverConnection_error_description)
                                .setPositiveButton(StringsR.string.orderEditorV2_repeat) { _, _ ->
                                    store.onAction(failure.action)
                                }
                ).show()
            }
            OrderEditorEffect.Dismissed -> {
                createDialogBuilder(requireContext()).setMessage(StringsR.string.orderEditorV2_accessToken_error)
                        .setNegativeButton(StringsR.string.common_labels_close_button, null).show()
            }
            OrderEditorEffect.Retry -> {
                createDialogBuilder(requireContext()).setMessage(StringsR.string.orderEditorV2_customerNotFound_error)
                        .setNegativeButton(StringsR.string.common_labels_close_button, null).show()
            }
            is OrderEditorEffect.TaxesNotRecalculatedError -> {
                applyDialogDefaults(
                        createDialogBuilder(requireContext())
                                .setTitle(StringsR.string.order_editor_error_taxes_title)
                                .setMessage(StringsR.string.order_editor_error_taxes_message)
                                .setPositiveButton(StringsR.string.orderEditorV2_repeat) { _, _ ->
                                    store.onAction(OrderEditorAction.Refreshed)
                                }
                ).setCancelable(false).show()
            }
            OrderEditorEffect.Ignored -> {
                applyDialogDefaults(
                        createDialogBuilder(requireContext())
                                .setMessage(StringsR.string.orderEditorV2_discardChanges)
                                .setPositiveButton(StringsR.string.orderEditorV2_discardChanges_button) { _, _ ->
                                    store.onAction(OrderEditorAction.BackPressed)
                                }
                ).show()
            }
            else -> Unit
        }
        // Feedback on the save button is applied for every effect, including those the when
        // ignores.
        failure.outcome.let {
            Haptics.performHaptic(createSaveButton, it)
        }
    }

    /**
     * Calendars use the configured time zone, not the device default. The pickup date and time
     * pickers reach the fragment through fragment.
     */
    class CalendarProvider(@JvmField val fragment: OrderEditorFragment) {
        companion object {
            @JvmStatic
            fun now(): Calendar = Calendar.getInstance(
                    TimeZoneProvider.getTimeZone()
            )
        }
    }

    /**
     * Null coordinates are passed on to setMapCoordinates as they are.
     */
    class MapCoordinatesRenderer(
            val target: OrderAddressView,
            val noAddressTitlePredicate: (OrderEditorState) -> MapCoordinates?
    ) : StateSliceRenderer<OrderEditorState, MapCoordinates?> {
        override fun project(state: OrderEditorState): MapCoordinates? = noAddressTitlePredicate(state)

        override fun onStateChanged(coordinates: MapCoordinates?) {
            target.apply {
                mapCoordinates = coordinates
            }
        }
    }

    /**
     * Clamps the discount to the state's maximum before rendering. Example: discount 120 with
     * maxDiscount 100 renders as 100.
     */
    inner class PaymentRenderer : StateSliceRenderer<OrderEditorState, PaymentData> {
        override fun project(state: OrderEditorState): PaymentData = with(state.paymentData) {
            val maxDiscountPercentValue = state.orderTotalAmount
            PaymentData(
                    paymentMethod,
                    taxes,
                    discount.coerceAtMost(maxDiscountPercentValue),
                    maxDiscountPercentValue,
                    billingAddress,
                    customSurcharges
            )
        }

        override fun onStateChanged(data: PaymentData) {
            setTextPreservingSelection(paymentMethodEditText, data.paymentMethod)
            taxesView.value = data.taxes
            // The discount field is rewritten only when its value differs from state beyond
            // epsilon, or when the maximum changed. This keeps a render that carries the same
            // value from resetting what the user is typing. The maximum is set before the number.
            val maxValueChanged =
                    !equalsEpsilon(discountView.maxValue, data.maxDiscountValue)
            discountView.apply {
                val discountValue = value
                if (!equalsEpsilon(discountValue, data.discount) || maxValueChanged) {
                    maxValue = data.maxDiscountValue
                    value = data.discount
                }
            }
            val surcharges = data.customSurcharges
            val isTaxRatesNotEmpty = surcharges.isNotEmpty()
            setVisible(surchargesRecyclerView, isTaxRatesNotEmpty)
            // Sorting with SurchargeComparator keeps the row order stable. The diff is computed
            // against the adapter's old list. The new list must be assigned before
            // dispatchUpdatesTo, so rows are rebound with the new data.
            val sorted = surcharges.sortedWith(SurchargeComparator())
            val diff = DiffUtil.calculateDiff(
                    SurchargesAdapter.SurchargeDiffCallback(surchargesAdapter.items, sorted),
                    true
            )
            surchargesAdapter.items = sorted
            diff.dispatchUpdatesTo(AdapterListUpdateCallback(surchargesAdapter))
            // A blank formatted address falls back to the placeholder title.
            val address = AddressFormatter.formatAddress(data.billingAddress, AddressFormatter.Separator.MULTILINE)
                    .takeIf { !it.isBlank() } ?: StringProvider.getString(StringsR.string.orderEditorV2_billingAddress)
            billingOrderAddressView.apply {
                addressText = address
            }
        }
    }

    /**
     * With shipping disabled, the shipping fields are hidden. The method field is disabled and its
     * text cleared, so it can neither hold focus nor send edits.
     */
    inner class ShippingRenderer : StateSliceRenderer<OrderEditorState, ShippingData> {
        override fun project(state: OrderEditorState): ShippingData = with(state.shippingData) {
            ShippingData(
                    trackingNumber,
                    shippingMethod,
                    shippingCost,
                    handlingFee,
                    shippingAddress,
                    state.isAnyItemFlaggedAsRequiringAddres
            )
        }

        override fun onStateChanged(shipping: ShippingData) {
            handlingFeeView.value = shipping.handlingFee
            val trackingView = trackingNumberView
            val handlePriceTaxed = featureToggles.value.isShipmentTrackingEnabled()
            trackingView.updateValue(
                    shipping.trackingNumber,
                    null
            )
            // The tracking number is shown only when shipping is enabled and the feature toggle is
            // on.
            val showShipping = shipping.isOrderShippingRequired
            setVisible(
                    trackingView,
                    showShipping && handlePriceTaxed
            )
            shippingMethodEditText.apply {
                isEnabled = showShipping
                setTextPreservingSelection(
                        this,
                        shipping.shippingMethod?.takeIf { showShipping }
                )
                setVisible(
                        this,
                        showShipping
                )
            }
            shippingCostView.apply {
                value = shipping.shippingCost
                setVisible(
                        this,
                        showShipping
                )
            }
            setVisible(
                    shippingAddressView,
                    showShipping
            )
            val targetCustomerAddressTitle = AddressFormatter.formatAddress(
                    shipping.shippingAddress,
                    AddressFormatter.Separator.MULTILINE
            ).takeIf { !it.isBlank() } ?: StringProvider.getString(StringsR.string.orderEditorV2_shippingAddress)
            shippingOrderAddressView.apply {
                addressText = targetCustomerAddressTitle
            }
        }
    }

    /**
     * New orders (no order in state) get animated, collapsible sections that start collapsed.
     * Existing orders get sections that are always expanded and cannot collapse.
     */
    inner class ExpandableSectionsRenderer : StateSliceRenderer<OrderEditorState, Boolean> {
        val b: List<ExpandingView> by lazy {
            listOf(
                    shippingExpandingView,
                    paymentExpandingView
            )
        }

        /**
         * True means the order is being created.
         */
        override fun project(state: OrderEditorState): Boolean = state.orderId == null

        override fun onStateChanged(isCreate: Boolean) {
            b.forEach {
                it.setLayoutTransition(
                        if (isCreate) LayoutTransition() else null
                )
                it.isExpandable = (
                        isCreate
                )
                it.expanded = (
                        !isCreate
                )
            }
        }
    }

    /**
     * Each available or lost network is sent to the store as a connectivity flag.
     */
    inner class NetworkAvailabilityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            store.onAction(OrderEditorAction.NetworkStatusChanged(true))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            store.onAction(OrderEditorAction.NetworkStatusChanged(false))
        }
    }
}
