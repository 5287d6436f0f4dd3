/*
 * Binds the fields of a customer under a LinearLayout root. These are a contact button header, a
 * title widget, two text inputs, a section widget, a dropdown, a text widget, a spacer view and a
 * button. inflate creates the tree detached and attaches it to the parent on request. bind
 * resolves each child by id and binds the header through CustomerContactButtonsBinding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.TextViewSectionWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget
import com.myeshop.android.R

/**
 * View binding for layout/view_customer_details_content: fields of a customer
 */
class CustomerDetailsContentBinding(
  private val rootView: LinearLayout,
  @JvmField val headerBinding: CustomerContactButtonsBinding,
  @JvmField val titleInput: EditTitleWidget,
  @JvmField val firstInput: EditTextWidget,
  @JvmField val secondInput: EditTextWidget,
  @JvmField val sectionView: TextViewSectionWidget,
  @JvmField val dropdown: DropdownWidget,
  @JvmField val titleText: TextWidget,
  @JvmField val spaceView: View,
  @JvmField val actionButton: ButtonWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CustomerDetailsContentBinding {
      val root = inflater.inflate(R.layout.view_customer_details_content, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CustomerDetailsContentBinding {
      // The header is a nested layout, so it is fetched as a View and given its own binding. Its
      // six contact views are then reached through headerBinding.
      val headerBinding = CustomerContactButtonsBinding.bind(requireChild<View>(rootView, R.id.view_customer_details_content_header))
      val titleInput = requireChild<EditTitleWidget>(rootView, R.id.view_customer_details_content_name)
      // firstInput is bound to the email id and secondInput to the phone id. The generic field
      // names do not say which is which.
      val firstInput = requireChild<EditTextWidget>(rootView, R.id.view_customer_details_content_email)
      val secondInput = requireChild<EditTextWidget>(rootView, R.id.view_customer_details_content_phone)
      val sectionView = requireChild<TextViewSectionWidget>(rootView, R.id.view_customer_details_content_shipping_info)
      val dropdown = requireChild<DropdownWidget>(rootView, R.id.view_customer_details_content_group)
      // titleText is bound to the orders summary id, sectionView to the shipping info id and
      // dropdown to the group id.
      val titleText = requireChild<TextWidget>(rootView, R.id.view_customer_details_content_orders_summary)
      val spaceView = requireChild<View>(rootView, R.id.view_customer_details_content_space)
      val actionButton = requireChild<ButtonWidget>(rootView, R.id.view_customer_details_content_orders_button)
      // Arguments go in constructor order. Same-typed pairs such as firstInput and secondInput
      // rely on this order alone.
      return CustomerDetailsContentBinding(rootView as LinearLayout, headerBinding, titleInput, firstInput, secondInput, sectionView, dropdown, titleText, spaceView, actionButton)
    }
  }
}
