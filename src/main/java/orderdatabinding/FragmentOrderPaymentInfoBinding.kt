/*
 * Gives the order payment info screen typed access to its views: the card, the sections, the
 * payment method, transaction id, billing address, IP and affiliate cells, the billing map view,
 * the two extra field lists and the transaction details and refund buttons. inflate creates the
 * layout without attaching it and passes it to bind, which looks each view up by id from the root
 * and builds the binding from them. Callers then reach every view through the fields, with no
 * further lookups.
 */
package orderdatabinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.widgets.OrderAddressView
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_order_payment_info: payment details of an order
 */
class FragmentOrderPaymentInfoBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentOrderPaymentInfoCard: CardWidget,
  @JvmField val fragmentOrderPaymentInfoSectionPrimary: SectionWithLinearContentView,
  @JvmField val fragmentOrderPaymentInfoCellPaymentMethodName: OneLineView,
  @JvmField val fragmentOrderPaymentInfoCellExternalTransactionId: OneLineView,
  @JvmField val fragmentOrderPaymentInfoButtonWidgetTransactionDetails: ButtonWidget,
  @JvmField val fragmentOrderPaymentInfoButtonRefund: ButtonWidget,
  @JvmField val fragmentOrderPaymentInfoSectionBillingInfo: SectionWithLinearContentView,
  @JvmField val fragmentOrderPaymentInfoCellBillingAddress: OneLineView,
  @JvmField val fragmentOrderPaymentInfoCellBillingAddressMap: OrderAddressView,
  @JvmField val fragmentOrderPaymentInfoCellBillingExtraFields: RecyclerView,
  @JvmField val fragmentOrderPaymentInfoSectionAdditionalInfo: SectionWithLinearContentView,
  @JvmField val fragmentOrderPaymentInfoCellIpAddress: OneLineView,
  @JvmField val fragmentOrderPaymentInfoCellAffiliateId: OneLineView,
  @JvmField val fragmentOrderPaymentInfoCellAdditionalExtraFields: RecyclerView,
) : ViewBinding {
  /**
   * The root is the same LinearLayout that bind received, so getRoot returns the very view inflate
   * created or the caller passed in.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentOrderPaymentInfoBinding {
      // Passing the parent with attach set to false lets the inflater take layout parameters from
      // it without adding the view, as LayoutInflater does for a non-null root.
      val root = inflater.inflate(R.layout.fragment_order_payment_info, parent, false)
      // Adding happens only after inflation and only on request; with a null parent nothing is
      // added even if attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    /**
     * Works on a view inflated elsewhere as well, so freshly inflated and existing layouts go
     * through the same lookups.
     */
    @JvmStatic
    fun bind(rootView: View): FragmentOrderPaymentInfoBinding {
      val fragmentOrderPaymentInfoCard = requireChild<CardWidget>(rootView, R.id.fragment_order_payment_info_card)
      val fragmentOrderPaymentInfoSectionPrimary = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_order_payment_info_section_primary)
      val fragmentOrderPaymentInfoCellPaymentMethodName = requireChild<OneLineView>(rootView, R.id.fragment_order_payment_info_cell_payment_method_name)
      val fragmentOrderPaymentInfoCellExternalTransactionId = requireChild<OneLineView>(rootView, R.id.fragment_order_payment_info_cell_external_transaction_id)
      val fragmentOrderPaymentInfoButtonWidgetTransactionDetails = requireChild<ButtonWidget>(rootView, R.id.fragment_order_payment_info_button_widget_transaction_details)
      val fragmentOrderPaymentInfoButtonRefund = requireChild<ButtonWidget>(rootView, R.id.fragment_order_payment_info_button_refund)
      val fragmentOrderPaymentInfoSectionBillingInfo = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_order_payment_info_section_billing_info)
      val fragmentOrderPaymentInfoCellBillingAddress = requireChild<OneLineView>(rootView, R.id.fragment_order_payment_info_cell_billing_address)
      val fragmentOrderPaymentInfoCellBillingAddressMap = requireChild<OrderAddressView>(rootView, R.id.fragment_order_payment_info_cell_billing_address_map)
      val fragmentOrderPaymentInfoCellBillingExtraFields = requireChild<RecyclerView>(rootView, R.id.fragment_order_payment_info_cell_billing_extra_fields)
      val fragmentOrderPaymentInfoSectionAdditionalInfo = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_order_payment_info_section_additional_info)
      val fragmentOrderPaymentInfoCellIpAddress = requireChild<OneLineView>(rootView, R.id.fragment_order_payment_info_cell_ip_address)
      val fragmentOrderPaymentInfoCellAffiliateId = requireChild<OneLineView>(rootView, R.id.fragment_order_payment_info_cell_affiliate_id)
      val fragmentOrderPaymentInfoCellAdditionalExtraFields = requireChild<RecyclerView>(rootView, R.id.fragment_order_payment_info_cell_additional_extra_fields)
      // The root cast comes after all child lookups, so a top view that is not a LinearLayout
      // fails here with ClassCastException. Arguments are positional and several share a type
      // (OneLineView, RecyclerView, SectionWithLinearContentView, ButtonWidget), so a reordered
      // argument still compiles and binds the wrong view to a field.
      return FragmentOrderPaymentInfoBinding(rootView as LinearLayout, fragmentOrderPaymentInfoCard, fragmentOrderPaymentInfoSectionPrimary, fragmentOrderPaymentInfoCellPaymentMethodName, fragmentOrderPaymentInfoCellExternalTransactionId, fragmentOrderPaymentInfoButtonWidgetTransactionDetails, fragmentOrderPaymentInfoButtonRefund, fragmentOrderPaymentInfoSectionBillingInfo, fragmentOrderPaymentInfoCellBillingAddress, fragmentOrderPaymentInfoCellBillingAddressMap, fragmentOrderPaymentInfoCellBillingExtraFields, fragmentOrderPaymentInfoSectionAdditionalInfo, fragmentOrderPaymentInfoCellIpAddress, fragmentOrderPaymentInfoCellAffiliateId, fragmentOrderPaymentInfoCellAdditionalExtraFields)
    }
  }
}
