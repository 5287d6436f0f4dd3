/*
 * Binds the customer info item layout to typed fields. inflate creates the tree and passes it to
 * bind, which fetches the section container, the name, phone and email rows and the call, email
 * and message icons by id. bind also works on a view inflated elsewhere that holds the same ids.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/view_customer_info_list_item: customer block of an order's customer preview
 */
class ViewCustomerInfoListItemBinding(
  private val rootView: LinearLayout,
  @JvmField val contentContainer: SectionWithLinearContentView,
  @JvmField val cellName: OneLineView,
  @JvmField val cellPhoneNumber: OneLineView,
  @JvmField val cellEmailAddress: OneLineView,
  @JvmField val callbutton: ImageView,
  @JvmField val emailbutton: ImageView,
  @JvmField val messagebutton: ImageView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ViewCustomerInfoListItemBinding {
      val root = inflater.inflate(R.layout.view_customer_info_list_item, parent, false)
      // If attachToParent is true but parent is null, the view is left detached without error.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewCustomerInfoListItemBinding {
      val contentContainer = requireChild<SectionWithLinearContentView>(rootView, R.id.view_customer_info_list_item_content_container)
      val cellName = requireChild<OneLineView>(rootView, R.id.view_customer_info_list_item_cell_name)
      val cellPhoneNumber = requireChild<OneLineView>(rootView, R.id.view_customer_info_list_item_cell_phone_number)
      val cellEmailAddress = requireChild<OneLineView>(rootView, R.id.view_customer_info_list_item_cell_email_address)
      val callbutton = requireChild<ImageView>(rootView, R.id.view_customer_info_list_item_call_button)
      val emailbutton = requireChild<ImageView>(rootView, R.id.view_customer_info_list_item_email_button)
      val messagebutton = requireChild<ImageView>(rootView, R.id.view_customer_info_list_item_message_button)
      // Arguments are positional. The three OneLineView rows share a type, as do the three
      // ImageView buttons, so swapping two within a group compiles but wires up the wrong view.
      return ViewCustomerInfoListItemBinding(rootView as LinearLayout, contentContainer, cellName, cellPhoneNumber, cellEmailAddress, callbutton, emailbutton, messagebutton)
    }
  }
}
