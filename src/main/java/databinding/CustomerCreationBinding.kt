/*
 * Binds the new customer form: a CardWidget root with an add button, an EditTitleWidget for the
 * name and EditTextWidgets for email and phone. inflate builds the tree detached and attaches it
 * to the parent on request. bind looks up each widget by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/f_customer_creation: new customer form
 */
class CustomerCreationBinding(
  private val rootView: CardWidget,
  @JvmField val addButton: MaterialButton,
  @JvmField val cardWidget: CardWidget,
  @JvmField val emailWidget: EditTextWidget,
  @JvmField val nameWidget: EditTitleWidget,
  @JvmField val phoneWidget: EditTextWidget,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CustomerCreationBinding {
      val root = inflater.inflate(R.layout.f_customer_creation, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CustomerCreationBinding {
      val addButton = requireChild<MaterialButton>(rootView, R.id.customer_creation_add_button)
      // cardWidget is the root itself. The lookups before and after this cast all search the same
      // root, so their order does not matter.
      val cardWidget = rootView as CardWidget
      val emailWidget = requireChild<EditTextWidget>(rootView, R.id.customer_creation_email)
      val nameWidget = requireChild<EditTitleWidget>(rootView, R.id.customer_creation_name)
      val phoneWidget = requireChild<EditTextWidget>(rootView, R.id.customer_creation_phone)
      // Email and phone share one type, so their positions in this call are the only thing that
      // keeps them apart.
      return CustomerCreationBinding(rootView as CardWidget, addButton, cardWidget, emailWidget, nameWidget, phoneWidget)
    }
  }
}
