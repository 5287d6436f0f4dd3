/*
 * Wraps the customer details card: a LinearLayout root whose one bound child, the content view, is
 * handed to CustomerDetailsContentBinding. inflate builds the tree detached and optionally
 * attaches it. bind resolves the content by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/view_customer_details_container: card around the customer fields
 */
class CustomerDetailsContainerBinding(
  private val rootView: LinearLayout,
  @JvmField val contentBinding: CustomerDetailsContentBinding,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CustomerDetailsContainerBinding {
      val root = inflater.inflate(R.layout.view_customer_details_container, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CustomerDetailsContainerBinding {
      // Only the content view is kept here. The contact buttons, fields and actions are reached
      // through contentBinding.
      val contentBinding = CustomerDetailsContentBinding.bind(requireChild<View>(rootView, R.id.view_customer_details_container_content))
      return CustomerDetailsContainerBinding(rootView as LinearLayout, contentBinding)
    }
  }
}
