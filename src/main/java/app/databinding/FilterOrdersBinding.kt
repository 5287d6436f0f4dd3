/*
 * Turns the filter orders layout into typed references to its required child views. inflate
 * creates the layout and hands its root to bind, which looks up each child by id through
 * findRequiredView and passes them, with the root, to the private constructor. The constructor is
 * private, so bind is the only way to build an instance, and every property is filled once it
 * returns. bind either returns a complete binding or throws on the first view it cannot find.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import views.ViewUtils
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.ui.orders.filterorders.view.FilterDateChipViewGroup
import com.ecwid.android.ui.orders.filterorders.view.FilterStatusChipViewGroup
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.myeshop.android.R

/**
 * Holds the root layout and one reference per looked-up child view; all are set in the constructor
 * and never reassigned.
 */
public class FilterOrdersBinding private constructor(
  private val rootViewId: ConstraintLayout,
  public val cardWidget: CardWidget,
  public val applyFilterButton: TextView,
  public val buttonContainer: FrameLayout,
  public val carrierSelectionView: OneLineView,
  public val container: LinearLayout,
  public val createDateChips: FilterDateChipViewGroup,
  public val customerCommentsSwitch: SilentSwitchCompat,
  public val deliveryDateChips: FilterDateChipViewGroup,
  public val discountSelectionView: OneLineView,
  public val fulfillmentStatusChips: FilterStatusChipViewGroup,
  public val fulfillmentTypeChips: FilterStatusChipViewGroup,
  public val noTrackingNumberSwitch: SilentSwitchCompat,
  public val onlyWithAnyDiscountSwitch: SilentSwitchCompat,
  public val onlyWithTipsSwitch: SilentSwitchCompat,
  public val paymentSelectionView: OneLineView,
  public val paymentStatusChips: FilterStatusChipViewGroup,
  public val shippingSelectionView: OneLineView,
  public val staffNoteSwitch: SilentSwitchCompat,
) : ViewBinding {
  /**
   * Exposes the root as a ConstraintLayout rather than a plain View, matching the cast done in
   * bind.
   */
  override fun getRoot(): ConstraintLayout = rootViewId

  public companion object {
    /**
     * Passing false for attachToRoot means parent only supplies layout parameters; the caller must
     * add the returned root to a view hierarchy itself.
     */
    public fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FilterOrdersBinding {
      val rootView = inflater.inflate(R.layout.fragment_filter_orders, parent, false)
      return bind(rootView)
    }

    /**
     * Each lookup throws as soon as one id has no matching view, so a layout missing several views
     * only reports the first one in this order.
     */
    public fun bind(rootView: View): FilterOrdersBinding {
      val cardWidget = findRequiredView<CardWidget>(rootView, R.id.card_widget)
      val applyFilterButton = findRequiredView<TextView>(rootView, R.id.fragment_filter_orders_button_apply_filter)
      val buttonContainer = findRequiredView<FrameLayout>(rootView, R.id.fragment_filter_orders_button_container)
      val carrierSelectionView = findRequiredView<OneLineView>(rootView, R.id.fragment_filter_orders_carrier_selection)
      val container = findRequiredView<LinearLayout>(rootView, R.id.fragment_filter_orders_container)
      val createDateChips = findRequiredView<FilterDateChipViewGroup>(rootView, R.id.fragment_filter_orders_create_date)
      val customerCommentsSwitch = findRequiredView<SilentSwitchCompat>(rootView, R.id.fragment_filter_orders_customer_comments)
      val deliveryDateChips = findRequiredView<FilterDateChipViewGroup>(rootView, R.id.fragment_filter_orders_delivery_date)
      val discountSelectionView = findRequiredView<OneLineView>(rootView, R.id.fragment_filter_orders_discount_selection)
      val fulfillmentStatusChips = findRequiredView<FilterStatusChipViewGroup>(rootView, R.id.fragment_filter_orders_fulfillmentStatus)
      val fulfillmentTypeChips = findRequiredView<FilterStatusChipViewGroup>(rootView, R.id.fragment_filter_orders_fulfillmentType)
      val noTrackingNumberSwitch = findRequiredView<SilentSwitchCompat>(rootView, R.id.fragment_filter_orders_no_tracking_number)
      val onlyWithAnyDiscountSwitch = findRequiredView<SilentSwitchCompat>(rootView, R.id.fragment_filter_orders_only_with_any_discount)
      val onlyWithTipsSwitch = findRequiredView<SilentSwitchCompat>(rootView, R.id.fragment_filter_orders_only_with_tips)
      val paymentSelectionView = findRequiredView<OneLineView>(rootView, R.id.fragment_filter_orders_payment_selection)
      val paymentStatusChips = findRequiredView<FilterStatusChipViewGroup>(rootView, R.id.fragment_filter_orders_paymentStatus)
      val shippingSelectionView = findRequiredView<OneLineView>(rootView, R.id.fragment_filter_orders_shipping_selection)
      val staffNoteSwitch = findRequiredView<SilentSwitchCompat>(rootView, R.id.fragment_filter_orders_staff_note)
      // The cast runs after every lookup succeeds, so a missing child is reported before a root of
      // the wrong class; a root that is not a ConstraintLayout throws ClassCastException here.
      val root = rootView as ConstraintLayout
      // The result is discarded; the call only makes binding fail when no TextView with this id
      // exists under the root.
      findRequiredView<TextView>(rootView, zendesk.chat.R.id.title)
      return FilterOrdersBinding(root, cardWidget, applyFilterButton, buttonContainer,
                                 carrierSelectionView, container, createDateChips, customerCommentsSwitch, deliveryDateChips,
                                 discountSelectionView, fulfillmentStatusChips, fulfillmentTypeChips, noTrackingNumberSwitch, onlyWithAnyDiscountSwitch,
                                 onlyWithTipsSwitch, paymentSelectionView, paymentStatusChips, shippingSelectionView, staffNoteSwitch)
    }

    // Fails with the resource name of the first view missing from the layout.
    private fun <T : View> findRequiredView(rootView: View, id: Int): T {
      // The cast is unchecked because T is erased, so a view of a different class is not caught
      // inside this method. Only a null result leads to the exception below, whose message uses
      // the resource name looked up from the id.
      @Suppress("UNCHECKED_CAST")
      return ViewUtils.findChildViewById(id, rootView) as T?
        ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
  }
}
