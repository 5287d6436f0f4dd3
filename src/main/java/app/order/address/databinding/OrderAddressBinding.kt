/*
 * Binds the address editor layout to typed fields. inflate inflates the layout without attaching
 * it and passes the result to bind. bind resolves the card, section header, section, phone field
 * and delete button by id through requireChild. It then casts the root to LinearLayout and stores
 * all of them in one binding, whose children are public fields and whose root is returned by
 * getRoot.
 */
package app.order.address.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.SectionHeaderWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_order_address: billing or shipping address editor
 */
class OrderAddressBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentOrderAddressCardWidget: CardWidget,
  @JvmField val fragmentOrderAddressSectionHeaderWidgetAddressHeader: SectionHeaderWidget,
  @JvmField val fragmentOrderAddressSection: LinearLayout,
  @JvmField val fragmentOrderAddressEditTextWidgetPhone: EditTextWidget,
  @JvmField val fragmentOrderAddressButtonWidgetDelete: ButtonWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrderAddressBinding {
      // The parent supplies layout params while attachToRoot stays false. Attaching happens
      // separately on the next line, and only for a non-null parent.
      val root = inflater.inflate(R.layout.fragment_order_address, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OrderAddressBinding {
      val fragmentOrderAddressCardWidget = requireChild<CardWidget>(rootView, R.id.fragment_order_address_card_widget)
      val fragmentOrderAddressSectionHeaderWidgetAddressHeader = requireChild<SectionHeaderWidget>(rootView, R.id.fragment_order_address_section_header_widget_address_header)
      val fragmentOrderAddressSection = requireChild<LinearLayout>(rootView, R.id.fragment_order_address_section)
      val fragmentOrderAddressEditTextWidgetPhone = requireChild<EditTextWidget>(rootView, R.id.fragment_order_address_edit_text_widget_phone)
      val fragmentOrderAddressButtonWidgetDelete = requireChild<ButtonWidget>(rootView, R.id.fragment_order_address_button_widget_delete)
      // Unlike the onboarding bindings, the root is the first constructor argument here. A layout
      // root that is not a LinearLayout makes the cast throw ClassCastException.
      return OrderAddressBinding(rootView as LinearLayout, fragmentOrderAddressCardWidget, fragmentOrderAddressSectionHeaderWidgetAddressHeader, fragmentOrderAddressSection, fragmentOrderAddressEditTextWidgetPhone, fragmentOrderAddressButtonWidgetDelete)
    }
  }
}
