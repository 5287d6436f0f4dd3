/*
 * Binds the customer details screen: a NestedScrollView root whose container child is bound
 * through CustomerDetailsContainerBinding, which in turn binds the content. inflate creates the
 * tree detached and attaches it on request. bind casts the root and binds the container.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/f_customer_details: customer details
 */
class CustomerDetailsBinding(
  private val rootView: NestedScrollView,
  @JvmField val scrollView: NestedScrollView,
  @JvmField val container: CustomerDetailsContainerBinding,
) : ViewBinding {
  override fun getRoot(): NestedScrollView = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CustomerDetailsBinding {
      val root = inflater.inflate(R.layout.f_customer_details, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CustomerDetailsBinding {
      val scrollView = rootView as NestedScrollView
      // Binding the container runs its own bind and, through it, the content's, so every customer
      // field is resolved in this one call.
      val container = CustomerDetailsContainerBinding.bind(requireChild<View>(rootView, R.id.f_customer_details_container))
      return CustomerDetailsBinding(rootView as NestedScrollView, scrollView, container)
    }
  }
}
