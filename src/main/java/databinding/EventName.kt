/*
 * Binds the business info settings layout under a CardWidget root. Its eight children are text
 * widgets for company name, email and phone, the phone and company address sections, a container
 * for address fields, a set-address button and a regional list item. inflate creates the tree
 * detached and attaches it on request. bind resolves the children by id and passes the root as
 * card.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_business_info: business info settings
 */
class EventName(
  @JvmField val card: CardWidget,
  @JvmField val companyNameWidget: EditTextWidget,
  @JvmField val emailWidget: EditTextWidget,
  @JvmField val phoneNumberSection: LinearLayout,
  @JvmField val phoneWidget: EditTextWidget,
  @JvmField val companyAddressSection: LinearLayout,
  @JvmField val addressFieldsContainer: LinearLayout,
  @JvmField val setAddressButton: MaterialButton,
  @JvmField val regionalListItem: ListItemWidget,
) : ViewBinding {
  /**
   * There is no separate root field here: card is both the public card and the root this returns.
   */
  override fun getRoot(): CardWidget = card

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): EventName {
      val root = inflater.inflate(R.layout.fragment_business_info, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): EventName {
      // The three EditTextWidget lookups are told apart only by their ids and by their positions
      // in the constructor call.
      val companyNameWidget = requireChild<EditTextWidget>(rootView, R.id.fragment_business_info_company_name)
      val emailWidget = requireChild<EditTextWidget>(rootView, R.id.fragment_business_info_email)
      val phoneNumberSection = requireChild<LinearLayout>(rootView, R.id.fragment_business_info_phone_number_section)
      val phoneWidget = requireChild<EditTextWidget>(rootView, R.id.fragment_business_info_phone)
      val companyAddressSection = requireChild<LinearLayout>(rootView, R.id.fragment_business_info_company_address_section)
      val addressFieldsContainer = requireChild<LinearLayout>(rootView, R.id.fragment_business_info_address_fields_container)
      val setAddressButton = requireChild<MaterialButton>(rootView, R.id.fragment_business_info_set_address)
      val regionalListItem = requireChild<ListItemWidget>(rootView, R.id.fragment_business_info_regional)
      // The root is cast to CardWidget and stored as card, and the remaining arguments follow the
      // constructor order.
      return EventName(rootView as CardWidget, companyNameWidget, emailWidget, phoneNumberSection, phoneWidget, companyAddressSection, addressFieldsContainer, setAddressButton, regionalListItem)
    }
  }
}
