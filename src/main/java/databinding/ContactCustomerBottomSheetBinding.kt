/*
 * Holds the contact sheet's three buttons (call, send email, send message) with its LinearLayout
 * root. inflate creates the views detached and adds the root to a given parent only if
 * attachToParent is true. bind then looks up each button by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/fragment_contact_customer_bottom_sheet: call/email/message sheet for a customer
 */
class ContactCustomerBottomSheetBinding(
  private val rootView: LinearLayout,
  @JvmField val callButton: Button,
  @JvmField val emailButton: Button,
  @JvmField val messageButton: Button,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ContactCustomerBottomSheetBinding {
      val root = inflater.inflate(R.layout.fragment_contact_customer_bottom_sheet, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ContactCustomerBottomSheetBinding {
      // All three lookups are plain Button lookups. The constructor receives them in call, email,
      // message order, and since the types cannot catch a swap, that order must match these ids.
      val callButton = requireChild<Button>(rootView, R.id.fragment_contact_customer_menu_button_call)
      val emailButton = requireChild<Button>(rootView, R.id.fragment_contact_customer_menu_button_send_email)
      val messageButton = requireChild<Button>(rootView, R.id.fragment_contact_customer_menu_button_send_message)
      return ContactCustomerBottomSheetBinding(rootView as LinearLayout, callButton, emailButton, messageButton)
    }
  }
}
