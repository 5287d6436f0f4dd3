/*
 * Holds the customer contact bar under a LinearLayout root: for each of phone, mail and message,
 * an active and an inactive LinearLayout, six in all. inflate creates the tree detached and
 * attaches it only when attachToParent is true and a parent exists. bind fetches all six views by
 * id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/view_customer_contact_buttons: call, email and message buttons of a customer
 */
class CustomerContactButtonsBinding(
  private val rootView: LinearLayout,
  @JvmField val activePhone: LinearLayout,
  @JvmField val inactivePhone: LinearLayout,
  @JvmField val activeMail: LinearLayout,
  @JvmField val inactiveMail: LinearLayout,
  @JvmField val activeMessage: LinearLayout,
  @JvmField val inactiveMessage: LinearLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CustomerContactButtonsBinding {
      val root = inflater.inflate(R.layout.view_customer_contact_buttons, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CustomerContactButtonsBinding {
      // Each channel has two separate views with their own ids. All six share the LinearLayout
      // type, so only the argument order passed to the constructor ties each field to its view.
      val activePhone = requireChild<LinearLayout>(rootView, R.id.view_customer_contact_buttons_active_phone)
      val inactivePhone = requireChild<LinearLayout>(rootView, R.id.view_customer_contact_buttons_inactive_phone)
      val activeMail = requireChild<LinearLayout>(rootView, R.id.view_customer_contact_buttons_active_mail)
      val inactiveMail = requireChild<LinearLayout>(rootView, R.id.view_customer_contact_buttons_inactive_mail)
      val activeMessage = requireChild<LinearLayout>(rootView, R.id.view_customer_contact_buttons_active_message)
      val inactiveMessage = requireChild<LinearLayout>(rootView, R.id.view_customer_contact_buttons_inactive_message)
      // The order here matches the constructor: phone, mail, message, with active before inactive
      // for each.
      return CustomerContactButtonsBinding(rootView as LinearLayout, activePhone, inactivePhone, activeMail, inactiveMail, activeMessage, inactiveMessage)
    }
  }
}
