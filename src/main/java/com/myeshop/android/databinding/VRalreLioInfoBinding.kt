/*
 * Gives typed access to the eight views of layout/v_ralre_lio_info: the date, the customer's name,
 * email, phone and comment, and the place, view and delete order buttons. inflate builds the
 * layout and passes its root to bind, which finds each view by id and returns them together;
 * getRoot returns the LinearLayout that holds them. A caller that already holds an inflated layout
 * can call bind directly.
 */
package com.myeshop.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.TextViewSectionWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/v_ralre_lio_info: abandoned cart summary
 */
class VRalreLioInfoBinding(
  private val rootView: LinearLayout,
  @JvmField val viewRalreLioInfoDate: TextView,
  @JvmField val viewRalreLioInfoCustomerName: TextViewSectionWidget,
  @JvmField val viewRalreLioInfoCustomerEmail: TextView,
  @JvmField val viewRalreLioInfoCustomerPhone: TextView,
  @JvmField val viewRalreLioInfoCustomerComment: TextViewSectionWidget,
  @JvmField val viewRalreLioInfoPlaceOrderButton: ButtonWidget,
  @JvmField val viewRalreLioInfoViewOrderButton: ButtonWidget,
  @JvmField val viewRalreLioInfoDeleteOrderButton: ButtonWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): VRalreLioInfoBinding {
      val root = inflater.inflate(R.layout.v_ralre_lio_info, parent, false)
      // Inflation never attaches the view, so parent only supplies layout params; the view is
      // added here only when attachToParent is true and parent is not null.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): VRalreLioInfoBinding {
      // Each view is looked up by id in the constructor's parameter order, so a new view needs
      // both a lookup here and a matching constructor parameter.
      val viewRalreLioInfoDate = requireChild<TextView>(rootView, R.id.view_ralre_lio_info_date)
      val viewRalreLioInfoCustomerName = requireChild<TextViewSectionWidget>(rootView, R.id.view_ralre_lio_info_customer_name)
      val viewRalreLioInfoCustomerEmail = requireChild<TextView>(rootView, R.id.view_ralre_lio_info_customer_email)
      val viewRalreLioInfoCustomerPhone = requireChild<TextView>(rootView, R.id.view_ralre_lio_info_customer_phone)
      val viewRalreLioInfoCustomerComment = requireChild<TextViewSectionWidget>(rootView, R.id.view_ralre_lio_info_customer_comment)
      val viewRalreLioInfoPlaceOrderButton = requireChild<ButtonWidget>(rootView, R.id.view_ralre_lio_info_place_order_button)
      val viewRalreLioInfoViewOrderButton = requireChild<ButtonWidget>(rootView, R.id.view_ralre_lio_info_view_order_button)
      val viewRalreLioInfoDeleteOrderButton = requireChild<ButtonWidget>(rootView, R.id.view_ralre_lio_info_delete_order_button)
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return VRalreLioInfoBinding(rootView as LinearLayout, viewRalreLioInfoDate, viewRalreLioInfoCustomerName, viewRalreLioInfoCustomerEmail, viewRalreLioInfoCustomerPhone, viewRalreLioInfoCustomerComment, viewRalreLioInfoPlaceOrderButton, viewRalreLioInfoViewOrderButton, viewRalreLioInfoDeleteOrderButton)
    }
  }
}
