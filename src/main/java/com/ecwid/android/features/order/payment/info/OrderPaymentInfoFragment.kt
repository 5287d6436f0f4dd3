/*
 * Shows an order's payment details as a card with a primary, a billing and an additional section,
 * each driven by an injected presenter. When the screen becomes visible the fragment attaches
 * itself as the presenter's view, registers the presenter on the default EventBus and asks it to
 * load the order named in the arguments. Each new state arrives in onStateChanged, which fills the
 * cells and hides every cell or section that has nothing to show. Clicks and long clicks go back
 * to the presenter, and the address view's map receives lifecycle events in step with the
 * fragment.
 */
package com.ecwid.android.features.order.payment.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import address.format.AddressFormatter
import app.dialog2.CustomTabLauncher
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.order.MapCoordinates
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.ui.widgets.OrderAddressView
import com.ecwid.android.uikit.widgets.ButtonWidget
import commonres.R
import maplifecycle.MapDestroy
import maplifecycle.MapLowMemory
import maplifecycle.MapPause
import maplifecycle.MapResume
import maplifecycle.MapStart
import maplifecycle.MapStop
import app.order4.OrderFieldSection
import orderdatabinding.FragmentOrderPaymentInfoBinding
import app.orderfields.OrderFieldsAdapter
import app.order.listeners.BackPressedRef
import app.order.listeners.BillingMapClickRef
import app.order.listeners.ExtraFieldsCopyLongClickRef
import app.order.listeners.ExtraFieldsLongClickRef
import app.order.listeners.OrderPaymentInfoPresenter
import app.order.listeners.OrderPaymentInfoState
import app.order.listeners.OrderPaymentInfoView
import org.koin.android.ext.android.inject
import views.ViewUtils

/**
 * Фрагмент с информацией об оплате в заказе.
 */
class OrderPaymentInfoFragment : BaseViewBindingFragmentTemplate<FragmentOrderPaymentInfoBinding>(), OrderPaymentInfoView {

  /**
   * Koin resolves this lazily, on first access, so listeners and onBecomeVisible all share one
   * presenter instance.
   */
  val presenter: OrderPaymentInfoPresenter by inject()
  /**
   * The lateinit views are assigned only in bindViews, so reading any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var cardWidget: CardWidget
  private lateinit var primarySection: SectionWithLinearContentView
  private lateinit var billingSection: SectionWithLinearContentView
  private lateinit var additionalSection: SectionWithLinearContentView
  lateinit var externalTransactionIdView: OneLineView
  private lateinit var transactionDetailsButton: ButtonWidget
  private lateinit var paymentMethodView: OneLineView
  lateinit var billingAddressView: OneLineView
  lateinit var addressView: OrderAddressView
  private lateinit var refundButton: ButtonWidget
  lateinit var ipAddressView: OneLineView
  lateinit var affiliateIdView: OneLineView
  private lateinit var billingRecycler: RecyclerView
  private lateinit var additionalRecycler: RecyclerView
  /**
   * The adapters exist from construction, so setListeners and onStateChanged can use them before
   * or after they are attached in setupRecyclerViews.
   */
  private val billingAdapter = OrderFieldsAdapter()
  private val additionalAdapter = OrderFieldsAdapter()

  override fun initViews() {
    presenter.tracker.close()
  }

  override fun onBecomeVisible() {
    // The safe call skips the map event when the address view has no mapHolder.
    addressView.mapHolder?.g(MapStart)
    // bind presenter
    val presenter = presenter.apply { view = this@OrderPaymentInfoFragment }
    org.greenrobot.eventbus.EventBus.getDefault().register(presenter)
    presenter.onPrepared(getOrderNumber())
  }

  override fun onBecomeHidden() {
    presenter.reset()
    addressView.mapHolder?.g(MapStop)
  }

  override fun onStateChanged(newState: OrderPaymentInfoState?) {
    // A null state, or a state with no order, returns before any view is touched, so the previous
    // content stays on screen.
    val order = newState?.order ?: return

    // формируем адрес
    val billingAddress = AddressFormatter.formatPerson(
      order.billingInfo,
      AddressFormatter.Separator.MULTILINE
    )

    // Refund needs all three conditions. For example, refundButtonAvailable true with mainLanguage
    // "LsPayments" but paymentStatus Refunded gives false.
    val showRefundButton = newState.refundButtonAvailable &&
        order.mainLanguage == "LsPayments" &&
        order.paymentStatus != PaymentStatus.Refunded

    val hasAddress = billingAddress.isNotBlank()

    val ipAddress = order.ipAddress
    val hasIpAddress = ipAddress.isNullOrBlank().not()

    // The affiliate cell shows the order's shippingCountry value, and the external transaction
    // cell shows billingCountry.
    val affiliateId = order.shippingCountry
    val hasAffiliateId = affiliateId.isNullOrBlank().not()

    val externalTransactionId = order.billingCountry
    val hasExternalTransactionId = externalTransactionId.isNullOrBlank().not()

    // A non-blank shippingCity is the only condition here. The details button below also requires
    // a non-blank external transaction id.
    val hasTransactionDetails = order.shippingCity.isNullOrBlank().not()

    // A null isTest counts as false, so the warning appears only when it is exactly true.
    val notificationsDisabled = order.isTest ?: false

    val billingLineItems = order.getLineItemsByGroup(OrderFieldSection.BILLING_INFO)
    val hasBillingExtraFields = billingLineItems.isNotEmpty()
    ViewUtils.setVisible(billingRecycler, hasBillingExtraFields)
    billingAdapter.setItems(billingLineItems)

    val additionalLineItems = order.getLineItemsByGroup(OrderFieldSection.ADDITIONAL_INFO)
    val hasAdditionalExtraFields = additionalLineItems.isNotEmpty()
    ViewUtils.setVisible(additionalRecycler, hasAdditionalExtraFields)
    additionalAdapter.setItems(additionalLineItems)

    paymentMethodView.updateValue(order.couponCode, null)

    externalTransactionIdView.updateValue(externalTransactionId, null)
    ViewUtils.setVisible(externalTransactionIdView, hasExternalTransactionId)

    ViewUtils.setVisible(transactionDetailsButton, hasExternalTransactionId && hasTransactionDetails)

    // Only the billing address cell is hidden when the address is blank. The map view still gets
    // the text, blank or not.
    ViewUtils.setVisible(billingAddressView, hasAddress)
    addressView.addressText = billingAddress

    ViewUtils.setVisible(refundButton, showRefundButton)

    ipAddressView.updateValue(ipAddress, null)
    ViewUtils.setVisible(ipAddressView, hasIpAddress)

    affiliateIdView.updateValue(affiliateId, null)
    ViewUtils.setVisible(affiliateIdView, hasAffiliateId)

    // The billing section stays visible if any single part has content. For example, with no
    // address, no transaction id and no extra fields, a visible refund button alone keeps it
    // shown.
    val billingSectionNeeded = hasExternalTransactionId ||
        hasAddress ||
        hasBillingExtraFields ||
        showRefundButton

    val additionalSectionNeeded = hasIpAddress ||
        hasAffiliateId ||
        hasAdditionalExtraFields

    ViewUtils.setVisible(billingSection, billingSectionNeeded)
    ViewUtils.setVisible(additionalSection, additionalSectionNeeded)

    // Both branches set the text, so a warning from an earlier state is cleared when a later state
    // has notifications enabled.
    if (notificationsDisabled) {
      primarySection.setErrorText(R.string.order_details_customer_notifications_disabled)
    } else {
      primarySection.setErrorText(null)
    }
  }

  override fun showOrderId(orderId: String?) {
    // A null id returns early, and no tab is opened.
    CustomTabLauncher().openCustomTab(requireActivity(), orderId ?: return)
  }

  // создание

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderPaymentInfoBinding =
    FragmentOrderPaymentInfoBinding.inflate(inflater, container, false)

  /**
   * Views are cached from the binding here so the rest of the fragment does not hold the binding.
   */
  override fun bindViews(binding: FragmentOrderPaymentInfoBinding) {
    cardWidget = binding.fragmentOrderPaymentInfoCard
    primarySection = binding.fragmentOrderPaymentInfoSectionPrimary
    billingSection = binding.fragmentOrderPaymentInfoSectionBillingInfo
    additionalSection = binding.fragmentOrderPaymentInfoSectionAdditionalInfo
    externalTransactionIdView = binding.fragmentOrderPaymentInfoCellExternalTransactionId
    transactionDetailsButton = binding.fragmentOrderPaymentInfoButtonWidgetTransactionDetails
    paymentMethodView = binding.fragmentOrderPaymentInfoCellPaymentMethodName
    billingAddressView = binding.fragmentOrderPaymentInfoCellBillingAddress
    addressView = binding.fragmentOrderPaymentInfoCellBillingAddressMap
    refundButton = binding.fragmentOrderPaymentInfoButtonRefund
    ipAddressView = binding.fragmentOrderPaymentInfoCellIpAddress
    affiliateIdView = binding.fragmentOrderPaymentInfoCellAffiliateId
    billingRecycler = binding.fragmentOrderPaymentInfoCellBillingExtraFields
    additionalRecycler = binding.fragmentOrderPaymentInfoCellAdditionalExtraFields
  }

  override fun setListeners(binding: FragmentOrderPaymentInfoBinding) {
    // Each long click below returns true, so the event counts as handled even when copyValue finds
    // no value and copies nothing.
    cardWidget.setOnBackClickListener(BackPressedRef(this))
    addressView.onMapClicked = BillingMapClickRef(presenter)
    refundButton.setOnClickListener { presenter.onRefundClicked() }
    transactionDetailsButton.setOnClickListener { presenter.onTransactionDetailsClicked() }
    ipAddressView.setOnLongClickListener {
      copyValue(ipAddressView, presenter::copyToClipboard)
      true
    }
    affiliateIdView.setOnLongClickListener {
      copyValue(affiliateIdView, presenter::copyToClipboard)
      true
    }
    paymentMethodView.setOnLongClickListener {
      copyValue(paymentMethodView, presenter::copyToClipboard)
      true
    }
    externalTransactionIdView.setOnLongClickListener {
      copyValue(externalTransactionIdView, presenter::copyToClipboard)
      true
    }
    addressView.setOnLongClickListener {
      presenter.onCopyAddressClicked()
      true
    }
    // The two adapters receive different listener types, ExtraFieldsLongClickRef and
    // ExtraFieldsCopyLongClickRef, both wrapping the same presenter.
    billingAdapter.onCopyListener = ExtraFieldsLongClickRef(presenter)
    additionalAdapter.onCopyListener = ExtraFieldsCopyLongClickRef(presenter)
  }

  override fun setupRecyclerViews(savedInstanceState: Bundle?, binding: FragmentOrderPaymentInfoBinding) {
    val adapters = arrayOf(
      billingRecycler to billingAdapter,
      additionalRecycler to additionalAdapter
    )
    // Each recycler gets its own LinearLayoutManager, because a RecyclerView layout manager cannot
    // be shared between two RecyclerViews.
    adapters.forEach { (recycler, adapter) ->
      recycler.layoutManager = LinearLayoutManager(context)
      recycler.adapter = adapter
    }
    // The saved state is handed to the address view so its map can restore itself. On a first
    // launch it is null.
    addressView.passMapState(savedInstanceState)
  }

  // OrderPaymentInfoView

  override fun showBillingLocation(coordinates: MapCoordinates?) {
    // A null value is passed through unchanged to the address view.
    addressView.mapCoordinates = coordinates
  }

  override fun onCopied() {
    // Shows a message from the string resource after the presenter reports a completed copy.
    androidx.activity.result.i_2.showMessage(R.string.product_action_response_info)
  }

  // util

  // передает значение ячейки, если оно задано
  fun copyValue(view: OneLineView, copy: (String) -> Unit) {
    // A null cell value skips the copy callback entirely. An empty string is still passed on.
    view.value?.let(copy)
  }

  /**
   * A missing key yields an empty order number. Missing arguments make requireArguments throw
   * IllegalStateException.
   */
  private fun getOrderNumber(): String = requireArguments().getString("order_number", "")

  override fun onDestroy() {
    // The map receives its destroy event before the fragment's own onDestroy runs.
    addressView.mapHolder?.g(MapDestroy)
    super.onDestroy()
  }

  override fun onLowMemory() {
    super.onLowMemory()
    // The low-memory event is forwarded after the fragment's own handling.
    addressView.mapHolder?.g(MapLowMemory)
  }

  override fun onPause() {
    // As with destroy, the map hears pause before super.onPause. Resume below goes after
    // super.onResume, so the ordering is reversed between teardown and setup.
    addressView.mapHolder?.g(MapPause)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    addressView.mapHolder?.g(MapResume)
  }

}
