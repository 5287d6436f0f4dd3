/*
 * Holds the views of the fragment_order_editor layout for its fragment. There are 28 fields in
 * all: 27 are resolved by requireChild from their ids, and one is the CardWidget root itself.
 * inflate creates the tree from the layout resource, optionally attaches it to a parent, and then
 * always goes through bind, so every lookup is written once. bind can also wrap an already
 * inflated tree. The fields are final once the holder is built, and all of them point into the
 * single tree that getRoot returns.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.features.customers.common.view.CustomerListItem
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.ui.widgets.OrderAddressView
import com.ecwid.android.uikit.widgets.ExpandingView
import com.ecwid.android.uikit.widgets.OneLinePriceInputView
import com.myeshop.android.R

/**
 * View binding for layout/fragment_order_editor: order editor
 */
class FragmentOrderEditorBinding(
  private val rootView: CardWidget,
  @JvmField val fragmentOrderEditorAddCustomerButton: Button,
  @JvmField val fragmentOrderEditorAddProductsButton: Button,
  @JvmField val fragmentOrderEditorBillingAddressOneLineView: OneLineView,
  @JvmField val fragmentOrderEditorBillingOrderAddressView: OrderAddressView,
  @JvmField val fragmentOrderEditorCardWidget: CardWidget,
  @JvmField val fragmentOrderEditorCellCustomer: CustomerListItem,
  @JvmField val fragmentOrderEditorContentConstraintLayout: LinearLayout,
  @JvmField val fragmentOrderEditorCreateSaveButton: Button,
  @JvmField val fragmentOrderEditorCustomSurchargesRecyclerView: RecyclerView,
  @JvmField val fragmentOrderEditorDeleteOrderButton: Button,
  @JvmField val fragmentOrderEditorDeleteOrderDivider: HorizontalDivider,
  @JvmField val fragmentOrderEditorDiscountOneLineView: OneLinePriceInputView,
  @JvmField val fragmentOrderEditorFooterFrameLayout: FrameLayout,
  @JvmField val fragmentOrderEditorHandlingFeeOneLineView: OneLinePriceInputView,
  @JvmField val fragmentOrderEditorPaymentExpandingView: ExpandingView,
  @JvmField val fragmentOrderEditorPaymentMethodEditText: EditText,
  @JvmField val fragmentOrderEditorPickupDateOneLineView: OneLineView,
  @JvmField val fragmentOrderEditorPickupTimeOneLineView: OneLineView,
  @JvmField val fragmentOrderEditorRecyclerViewOrderItems: RecyclerView,
  @JvmField val fragmentOrderEditorShippingAddressOneLineView: OneLineView,
  @JvmField val fragmentOrderEditorShippingCostOneLineView: OneLinePriceInputView,
  @JvmField val fragmentOrderEditorShippingExpandingView: ExpandingView,
  @JvmField val fragmentOrderEditorShippingMethodEditText: EditText,
  @JvmField val fragmentOrderEditorShippingOrderAddressView: OrderAddressView,
  @JvmField val fragmentOrderEditorSwipeContainerCustomer: SwipeLayout,
  @JvmField val fragmentOrderEditorTaxesOneLineView: OneLinePriceInputView,
  @JvmField val fragmentOrderEditorTrackingNumberOneLineView: OneLineView,
  @JvmField val viewOrderEditorMenuRemoveCustomer: FrameLayout,
) : ViewBinding {
  // Exposes the root with its CardWidget type. This is the same object as
  // fragmentOrderEditorCardWidget.
  override fun getRoot(): CardWidget = rootView

  companion object {
    /**
     * Thanks to the JVM annotations, Java code can call
     * FragmentOrderEditorBinding.inflate(inflater), inflate(inflater, parent) or the
     * three-argument form directly on the class.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentOrderEditorBinding {
      // With attachToRoot false, the inflater returns the inflated CardWidget root, not the
      // parent. The parent only supplies layout params for it.
      val root = inflater.inflate(R.layout.fragment_order_editor, parent, false)
      // The add happens here, so bind always gets the layout root. When the flag is true but
      // parent is null, nothing is attached.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    /**
     * Builds the binding from any view whose tree holds all 27 ids. inflate's result is one such
     * view, but a view inflated elsewhere works too.
     */
    @JvmStatic
    fun bind(rootView: View): FragmentOrderEditorBinding {
      val fragmentOrderEditorAddCustomerButton = requireChild<Button>(rootView, R.id.fragment_order_editor_add_customer_button)
      val fragmentOrderEditorAddProductsButton = requireChild<Button>(rootView, R.id.fragment_order_editor_add_products_button)
      val fragmentOrderEditorBillingAddressOneLineView = requireChild<OneLineView>(rootView, R.id.fragment_order_editor_billing_address_one_line_view)
      val fragmentOrderEditorBillingOrderAddressView = requireChild<OrderAddressView>(rootView, R.id.fragment_order_editor_billing_order_address_view)
      // The root itself fills the fragmentOrderEditorCardWidget field instead of being looked up
      // by id. As a result, this field and getRoot always return the same object. A non-CardWidget
      // root throws ClassCastException here, before any child is looked up.
      val fragmentOrderEditorCardWidget = rootView as CardWidget
      // After the cast above, rootView is smart-cast to CardWidget. The lookups that follow still
      // accept it as the view to search from.
      val fragmentOrderEditorCellCustomer = requireChild<CustomerListItem>(rootView, R.id.fragment_order_editor_cell_customer)
      val fragmentOrderEditorContentConstraintLayout = requireChild<LinearLayout>(rootView, R.id.fragment_order_editor_content_constraint_layout)
      val fragmentOrderEditorCreateSaveButton = requireChild<Button>(rootView, R.id.fragment_order_editor_create_save_button)
      val fragmentOrderEditorCustomSurchargesRecyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_order_editor_custom_surcharges_recycler_view)
      val fragmentOrderEditorDeleteOrderButton = requireChild<Button>(rootView, R.id.fragment_order_editor_delete_order_button)
      val fragmentOrderEditorDeleteOrderDivider = requireChild<HorizontalDivider>(rootView, R.id.fragment_order_editor_delete_order_divider)
      val fragmentOrderEditorDiscountOneLineView = requireChild<OneLinePriceInputView>(rootView, R.id.fragment_order_editor_discount_one_line_view)
      val fragmentOrderEditorFooterFrameLayout = requireChild<FrameLayout>(rootView, R.id.fragment_order_editor_footer_frame_layout)
      val fragmentOrderEditorHandlingFeeOneLineView = requireChild<OneLinePriceInputView>(rootView, R.id.fragment_order_editor_handling_fee_one_line_view)
      val fragmentOrderEditorPaymentExpandingView = requireChild<ExpandingView>(rootView, R.id.fragment_order_editor_payment_expanding_view)
      val fragmentOrderEditorPaymentMethodEditText = requireChild<EditText>(rootView, R.id.fragment_order_editor_payment_method_edit_text)
      val fragmentOrderEditorPickupDateOneLineView = requireChild<OneLineView>(rootView, R.id.fragment_order_editor_pickup_date_one_line_view)
      val fragmentOrderEditorPickupTimeOneLineView = requireChild<OneLineView>(rootView, R.id.fragment_order_editor_pickup_time_one_line_view)
      val fragmentOrderEditorRecyclerViewOrderItems = requireChild<RecyclerView>(rootView, R.id.fragment_order_editor_recycler_view_order_items)
      val fragmentOrderEditorShippingAddressOneLineView = requireChild<OneLineView>(rootView, R.id.fragment_order_editor_shipping_address_one_line_view)
      val fragmentOrderEditorShippingCostOneLineView = requireChild<OneLinePriceInputView>(rootView, R.id.fragment_order_editor_shipping_cost_one_line_view)
      val fragmentOrderEditorShippingExpandingView = requireChild<ExpandingView>(rootView, R.id.fragment_order_editor_shipping_expanding_view)
      val fragmentOrderEditorShippingMethodEditText = requireChild<EditText>(rootView, R.id.fragment_order_editor_shipping_method_edit_text)
      val fragmentOrderEditorShippingOrderAddressView = requireChild<OrderAddressView>(rootView, R.id.fragment_order_editor_shipping_order_address_view)
      val fragmentOrderEditorSwipeContainerCustomer = requireChild<SwipeLayout>(rootView, R.id.fragment_order_editor_swipe_container_customer)
      val fragmentOrderEditorTaxesOneLineView = requireChild<OneLinePriceInputView>(rootView, R.id.fragment_order_editor_taxes_one_line_view)
      val fragmentOrderEditorTrackingNumberOneLineView = requireChild<OneLineView>(rootView, R.id.fragment_order_editor_tracking_number_one_line_view)
      // This id has a different prefix from the rest but is still looked up from the same root, so
      // the view must sit inside this tree.
      val viewOrderEditorMenuRemoveCustomer = requireChild<FrameLayout>(rootView, R.id.view_order_editor_menu_remove_customer)
      // Arguments are positional and must match the constructor order exactly. Many share a type:
      // five OneLineView, four OneLinePriceInputView, four Button, two EditText, two ExpandingView
      // and two OrderAddressView. Swapping any two of the same type still compiles but wires the
      // wrong view. The second cast of rootView yields the same object as
      // fragmentOrderEditorCardWidget.
      return FragmentOrderEditorBinding(rootView as CardWidget, fragmentOrderEditorAddCustomerButton, fragmentOrderEditorAddProductsButton, fragmentOrderEditorBillingAddressOneLineView, fragmentOrderEditorBillingOrderAddressView, fragmentOrderEditorCardWidget, fragmentOrderEditorCellCustomer, fragmentOrderEditorContentConstraintLayout, fragmentOrderEditorCreateSaveButton, fragmentOrderEditorCustomSurchargesRecyclerView, fragmentOrderEditorDeleteOrderButton, fragmentOrderEditorDeleteOrderDivider, fragmentOrderEditorDiscountOneLineView, fragmentOrderEditorFooterFrameLayout, fragmentOrderEditorHandlingFeeOneLineView, fragmentOrderEditorPaymentExpandingView, fragmentOrderEditorPaymentMethodEditText, fragmentOrderEditorPickupDateOneLineView, fragmentOrderEditorPickupTimeOneLineView, fragmentOrderEditorRecyclerViewOrderItems, fragmentOrderEditorShippingAddressOneLineView, fragmentOrderEditorShippingCostOneLineView, fragmentOrderEditorShippingExpandingView, fragmentOrderEditorShippingMethodEditText, fragmentOrderEditorShippingOrderAddressView, fragmentOrderEditorSwipeContainerCustomer, fragmentOrderEditorTaxesOneLineView, fragmentOrderEditorTrackingNumberOneLineView, viewOrderEditorMenuRemoveCustomer)
    }
  }
}
