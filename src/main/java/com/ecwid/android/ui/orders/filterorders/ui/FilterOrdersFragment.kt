/*
 * Shows the order filter form and keeps its controls in step with a view model built from the
 * stored filter settings argument. bindViews copies the binding's views into lateinit fields, and
 * setUpListeners and setupData use those fields, so bindViews has to run first for each binding.
 * Chip groups, switches and the apply controls report user changes to the view model. Shipping,
 * carrier, payment and coupon rows are only drawn from the view model's state in renderState. A
 * ClearFiltersEvent resets every control, and results sent back from other screens reach handlers
 * registered in onViewCreated.
 */
package com.ecwid.android.ui.orders.filterorders.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account2.ResourceStrings
import arguments.ArgDelegate
import app.orderstatus.extensions.getPaymentStatuses
import app.orderstatus.extensions.getStatuses
import app.databinding.FilterOrdersBinding
import app.date.DateUtils2
import app.order.fulfillment.FulfillmentLabels
import app.insets.applySystemBarInsets
import androidx.lifecycle.lifecycleScope
import app.account2.FilterCallbacks
import app.account2.ContextActionCallback
import app.order4.DateFilterType
import app.orderfilter.FilterDateChipItem
import app.orderfilter.FulfillmentStatusFilterChipItem as FulfillmentStatusChipItem
import app.orderfilter.FulfillmentTypeFilterChipItem as FulfillmentTypeChipItem
import app.orderfilter.PaymentStatusFilterChipItem as PaymentStatusChipItem
import app.orders.filter.*
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import com.ecwid.android.ui.order.items.OrderFulfillmentType
import com.ecwid.android.ui.orders.filterorders.view.FilterDateChipViewGroup
import com.ecwid.android.ui.orders.filterorders.view.FilterStatusChipViewGroup
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.myeshop.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Calendar

class FilterOrdersFragment : BaseMvvmFragment<FilterOrdersState, FilterEvent, FilterOrdersViewModel, FilterOrdersBinding>() {

  /**
   * Read from the fragment arguments under FILTER_ORDERS_SETTINGS. It may be null, which setupData
   * allows for when restoring controls.
   */
  var filterStoreSettings by ArgDelegate<FilterStoreOrdersSettings>(FILTER_ORDERS_SETTINGS)

  /**
   * Koin creates the view model lazily, on first access, and hands it the current settings through
   * parametersOf.
   */
  override val viewModel: FilterOrdersViewModel by viewModel {
    parametersOf(filterStoreSettings)
  }

  /**
   * These fields point at views of the current binding and are only valid after bindViews has run
   * for it.
   */
  lateinit var cardWidget: CardWidget
  lateinit var createDateChips: FilterDateChipViewGroup
  lateinit var paymentStatusChips: FilterStatusChipViewGroup
  lateinit var fulfillmentStatusChips: FilterStatusChipViewGroup
  lateinit var fulfillmentTypeChips: FilterStatusChipViewGroup
  lateinit var deliveryDateChips: FilterDateChipViewGroup
  lateinit var shippingSelectionView: OneLineView
  lateinit var carrierSelectionView: OneLineView
  lateinit var noTrackingNumberSwitch: SilentSwitchCompat
  lateinit var paymentSelectionView: OneLineView
  lateinit var discountSelectionView: OneLineView
  lateinit var onlyWithAnyDiscountSwitch: SilentSwitchCompat
  lateinit var onlyWithTipsSwitch: SilentSwitchCompat
  lateinit var customerCommentsSwitch: SilentSwitchCompat
  lateinit var staffNoteSwitch: SilentSwitchCompat
  lateinit var applyFilterButton: TextView

  /**
   * Gives the text for a multi-select row: the shared "any" string when the list is empty, the
   * item's own text when there is exactly one, and otherwise the count. For example, three
   * selected shipping methods show "3".
   */
  private fun formatSelectionLabel(items: List<FilterOrdersSelectionItem>): String =
    when {
      items.isEmpty() -> ResourceStrings.string(R.string.common_labels_any_selector)
      items.size == 1 -> items.first().text
      else -> items.size.toString()
    }

  /**
   * Writes the value text and colours it secondary when nothing is selected and accent blue
   * otherwise, so an "any" value looks different from a real choice.
   */
  private fun showSelectionValue(view: OneLineView, value: String, isEmpty: Boolean) {
    view.updateValue(value, null)
    view.setValueTextColorId(if (isEmpty) R.color.u2_label_secondary else R.color.u2_accent_blue)
  }

  override fun bindViews(binding: FilterOrdersBinding) {
    cardWidget = binding.cardWidget
    createDateChips = binding.createDateChips
    paymentStatusChips = binding.paymentStatusChips
    fulfillmentStatusChips = binding.fulfillmentStatusChips
    fulfillmentTypeChips = binding.fulfillmentTypeChips
    deliveryDateChips = binding.deliveryDateChips
    shippingSelectionView = binding.shippingSelectionView
    carrierSelectionView = binding.carrierSelectionView
    noTrackingNumberSwitch = binding.noTrackingNumberSwitch
    paymentSelectionView = binding.paymentSelectionView
    discountSelectionView = binding.discountSelectionView
    onlyWithAnyDiscountSwitch = binding.onlyWithAnyDiscountSwitch
    onlyWithTipsSwitch = binding.onlyWithTipsSwitch
    customerCommentsSwitch = binding.customerCommentsSwitch
    staffNoteSwitch = binding.staffNoteSwitch
    applyFilterButton = binding.applyFilterButton
  }

  override fun setUpListeners(binding: FilterOrdersBinding) {
    binding.cardWidget.setOnBackClickListener(ResetAnalyticsLambda(this))

    shippingSelectionView.setOnClickListener { viewModel.onShippingSelectionClicked() }
    carrierSelectionView.setOnClickListener { viewModel.onCarrierSelectionClicked() }
    paymentSelectionView.setOnClickListener { viewModel.onPaymentSelectionClicked() }
    discountSelectionView.setOnClickListener { viewModel.onCouponSelectionClicked() }
    // The apply button and its container get listeners of the same class with the same argument,
    // so a tap on either starts the same action.
    applyFilterButton.setOnClickListener(clicklisteners.ActionClickListener2(this, 8))
    binding.buttonContainer.setOnClickListener(clicklisteners.ActionClickListener2(this, 8))
    // The date chip groups get separate listeners for the custom range chip and for ordinary chip
    // changes. Each status chip group gets its own change listener.
    createDateChips.customRangeClickListener = DispatchLambda(this)
    deliveryDateChips.customRangeClickListener = DeliveryFilterLambda(this)
    createDateChips.changeStateListener = ApplyDateFilterAction(this)
    paymentStatusChips.changeStateListener = ApplyPaymentStatusFilterAction(this)
    fulfillmentStatusChips.changeStateListener = ApplyFulfillmentFilterAction(this)
    fulfillmentTypeChips.changeStateListener = StatusFilterLambda(this)
    deliveryDateChips.changeStateListener = DateFilterLambda(this)
    // Each switch passes only its new checked value to the matching view model call.
    noTrackingNumberSwitch.setOnCheckedChangeListener { _, checked -> viewModel.onNoTrackingNumberSwitchChanged(checked) }
    onlyWithAnyDiscountSwitch.setOnCheckedChangeListener { _, checked -> viewModel.onHasDiscountSwitchChanged(checked) }
    onlyWithTipsSwitch.setOnCheckedChangeListener { _, checked -> viewModel.onOnlyWithTipsSwitchChanged(checked) }
    customerCommentsSwitch.setOnCheckedChangeListener { _, checked -> viewModel.userHasCustomerComments(checked) }
    staffNoteSwitch.setOnCheckedChangeListener { _, checked -> viewModel.userHasStaffNote(checked) }
  }

  override fun onInit() {
    // Creates the view model now, which logs the screen opening.
    viewModel
  }

  override fun setupData(savedInstanceState: Bundle?, binding: FilterOrdersBinding) {
    cardWidget.apply {
      // The clear-all item is found by its id in the inflated menu, both here and later in
      // onViewCreated when its enabled state is updated.
      inflateNavigationMenu(R.menu.menu_filter_orders, R.id.filter_orders_clear_all)
      setNavigationToolbarMenuItemClickListener(ClearAllClickLambda(this@FilterOrdersFragment))
      navigationToolbar.menu.findItem(R.id.filter_orders_clear_all).apply {

        val clearSelectionText = ResourceStrings.string(R.string.CommonLabels_ClearSelection_Action)
        val coloredText = SpannableString(clearSelectionText)

        val color = ResourceStrings.getColor(R.color.color_system_primary)
        // The span covers the whole title, from 0 to its length, so all of the clear-selection
        // text takes the primary colour.
        coloredText.setSpan(ForegroundColorSpan(color), 0, coloredText.length, 0)

        title = coloredText
      }
    }
    binding.apply {
      // Both the apply button and the scrolling container take system bar insets, so neither ends
      // up under the system bars.
      applyFilterButton.applySystemBarInsets()
      container.applySystemBarInsets()
    }

    // ranges offered for the order creation date
    createDateChips.setItems(
      listOf(
        FilterDateChipItem(DateFilterType.TODAY, DateUtils2.startOfToday(), DateUtils2.endOfToday()),
        FilterDateChipItem(
          DateFilterType.YESTERDAY,
          DateUtils2.startOfDayAfterDays(-1),
          Calendar.getInstance().apply {
            // Starts from the current time, moves back one day and sets the maximum time of day.
            // For example, at 15:00 on a Wednesday this gives the end of Tuesday, which matches
            // the start of yesterday used above.
            time = DateUtils2.now()
            add(Calendar.DAY_OF_YEAR, -1)
            DateUtils2.setMaxTime(this)
          }.time
        ),
        FilterDateChipItem(DateFilterType.LAST_SEVEN_DAYS, DateUtils2.startOfDayAfterDays(-6), DateUtils2.endOfToday()),
        FilterDateChipItem(DateFilterType.LAST_THIRTY_DAYS, DateUtils2.startOfDayAfterDays(-29), DateUtils2.endOfToday()),
        FilterDateChipItem(
          DateFilterType.CURRENT_MONTH,
          Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            // Calendar.getInstance starts at the current moment, so on the 17th this becomes the
            // 1st of the same month at its minimum time. ALL_TIME below has null bounds, meaning
            // no limit on either side.
            DateUtils2.setMinTime(this)
          }.time,
          DateUtils2.endOfToday()
        ),
        FilterDateChipItem(DateFilterType.ALL_TIME, null, null)
      )
    )
    // Payment and fulfillment status chips come from the view model's resources. Fulfillment type
    // chips cover every OrderFulfillmentType value, each paired with its label resource.
    paymentStatusChips.setItems(viewModel.resources.getPaymentStatuses().map { PaymentStatusChipItem(it) })
    fulfillmentStatusChips.setItems(viewModel.resources.getStatuses().map { FulfillmentStatusChipItem(it) })
    fulfillmentTypeChips.setItems(OrderFulfillmentType.values().map { FulfillmentTypeChipItem(it, FulfillmentLabels.getLabelRes(it)) })
    // ranges offered for the delivery date
    deliveryDateChips.setItems(
      listOf(
        FilterDateChipItem(DateFilterType.TODAY, DateUtils2.startOfToday(), DateUtils2.endOfToday()),
        FilterDateChipItem(
          DateFilterType.TOMORROW,
          Calendar.getInstance().apply {
            // The end of tomorrow comes from endOfDay(1). The start is today() shifted forward one
            // day, then set to start of day.
            time = DateUtils2.now()
            // Moving forward one day before setMinTime gives the start of tomorrow, whatever the
            // time is now.
            add(Calendar.DAY_OF_YEAR, 1)
            DateUtils2.setMinTime(this)
          }.time,
          DateUtils2.endOfDayAfterDays(1)
        ),
        FilterDateChipItem(DateFilterType.NEXT_THREE_DAYS, DateUtils2.startOfToday(), DateUtils2.endOfDayAfterDays(3)),
        FilterDateChipItem(DateFilterType.NEXT_SEVEN_DAYS, DateUtils2.startOfToday(), DateUtils2.endOfDayAfterDays(7))
      )
    )

    // restore saved settings
    filterStoreSettings?.filter?.let { settings ->
      createDateChips.applyDate(settings.createOrderDate)
      // Stored values are turned back into chip items the same way setItems built them, so the
      // groups can mark them as checked.
      paymentStatusChips.applyCheckedItems(settings.paymentStatuses.map { PaymentStatusChipItem(it) })
      fulfillmentStatusChips.applyCheckedItems(settings.fulfillmentStatuses.map { FulfillmentStatusChipItem(it) })
      fulfillmentTypeChips.applyCheckedItems(settings.fulfillmentTypes.map { FulfillmentTypeChipItem(it, FulfillmentLabels.getLabelRes(it)) })
      deliveryDateChips.applyDate(settings.deliveryDate)
      noTrackingNumberSwitch.isChecked = settings.withoutTrackingNumber
      onlyWithAnyDiscountSwitch.isChecked = settings.hasDiscount
      onlyWithTipsSwitch.isChecked = settings.hasTips
      customerCommentsSwitch.isChecked = settings.hasCustomerComments
      staffNoteSwitch.isChecked = settings.hasStaffNote
    }
  }

  /**
   * Only ClearFiltersEvent is handled and every other event is ignored. Chips and switches are
   * reset directly, while the list selections are cleared through view model setters because
   * renderState draws those rows from state.
   */
  override fun handleCommand(event: FilterEvent) {
    when (event as FilterEvent) {
      is ClearFiltersEvent -> {
        createDateChips.applyDate(null)
        paymentStatusChips.applyCheckedItems(emptyList())
        fulfillmentStatusChips.applyCheckedItems(emptyList())
        fulfillmentTypeChips.applyCheckedItems(emptyList())
        deliveryDateChips.applyDate(null)
        viewModel.setShippingMethods(emptyList())
        noTrackingNumberSwitch.isChecked = false
        viewModel.setPaymentMethods(emptyList())
        viewModel.setCoupons(emptyList())
        viewModel.setCarrierFields(emptyList())
        onlyWithAnyDiscountSwitch.isChecked = false
        onlyWithTipsSwitch.isChecked = false
        customerCommentsSwitch.isChecked = false
        staffNoteSwitch.isChecked = false
      }
      else -> Unit
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each request key gets its own handler. Tying the listeners to viewLifecycleOwner removes
    // them when the view is destroyed and registers them again for each new view.
    parentFragmentManager.setFragmentResultListener(REQUEST_DATA_KEY, viewLifecycleOwner, FilterCallbacks(this))
    parentFragmentManager.setFragmentResultListener(FILTER_ORDERS_SELECTION_REQUEST_DATA_KEY,
                                                    viewLifecycleOwner, SelectionResultListener(this))
    parentFragmentManager.setFragmentResultListener(FILTER_ORDERS_COUPONS_REQUEST_DATA_KEY,
                                                    viewLifecycleOwner, ContextActionCallback(this))

    // Collection pauses while the view is below STARTED. The emitted state is ignored; each
    // emission reads the current settingsFlow value instead.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.stateFlow.collect { _ ->
        val isClearButtonEnabled = !viewModel.settingsFlow.value.isEmpty()
        // The clear-all item and the apply button share one flag, so both are disabled only while
        // the settings are empty.
        cardWidget.withNavigationMenuItem(R.id.filter_orders_clear_all) { (it as MenuItem).isEnabled = isClearButtonEnabled }
        applyFilterButton.isEnabled = isClearButtonEnabled
      }
    }
  }

  /**
   * The coupon row repeats the logic of formatSelectionLabel but shows a single coupon's code
   * instead of a text field. For example, two coupons show "2" and none shows the "any" string.
   */
  override fun renderState(ds: FilterOrdersState) {
    ds.also {
      val shippingSelectionStatuses = formatSelectionLabel(it.shippingMethodNames)
      showSelectionValue(shippingSelectionView, shippingSelectionStatuses, it.shippingMethodNames.isEmpty())

      val carrierSelectionStatuses = formatSelectionLabel(it.carrierFields)
      showSelectionValue(carrierSelectionView, carrierSelectionStatuses, it.carrierFields.isEmpty())

      val paymentSelectionStatuses = formatSelectionLabel(it.paymentMethodNames)
      showSelectionValue(paymentSelectionView, paymentSelectionStatuses, it.paymentMethodNames.isEmpty())

      val coupons = it.coupons

      val couponsStatuses = when {
        coupons.isEmpty() -> ResourceStrings.string(R.string.common_labels_any_selector)
        coupons.size == 1 -> coupons.first().code
        else -> coupons.size.toString()
      }
      showSelectionValue(discountSelectionView, couponsStatuses, coupons.isEmpty())
    }
  }

  /**
   * Goes through the binding's inflate, so the layout is not attached to container here.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FilterOrdersBinding =
    FilterOrdersBinding.inflate(inflater, container)

  /**
   * FILTER_ORDERS_SETTINGS names the argument read by filterStoreSettings. The other three are the
   * request keys onViewCreated listens on.
   */
  companion object {
    private const val FILTER_ORDERS_SETTINGS = "filter_orders_settings"
    private const val REQUEST_DATA_KEY = "request_data_key"
    private const val FILTER_ORDERS_SELECTION_REQUEST_DATA_KEY = "filter_orders_selection_request_data_key"
    private const val FILTER_ORDERS_COUPONS_REQUEST_DATA_KEY = "filter_orders_coupons_request_data_key"
  }
}
