/*
 * Binds the custom order item editor: a CardWidget root holding an EditTextWidget for the name, a
 * DecimalEditTextWidget for the price and a LongEditTextWidget for the quantity. inflate builds
 * the views detached and adds them to the parent only when asked. bind resolves each field by id
 * with its widget type.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_custom_item: custom order item editor
 */
class CustomItemBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val nameEditText: EditTextWidget,
  @JvmField val priceEditText: DecimalEditTextWidget,
  @JvmField val quantityEditText: LongEditTextWidget,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CustomItemBinding {
      val root = inflater.inflate(R.layout.fragment_custom_item, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CustomItemBinding {
      // The root is the card itself, so cardWidget and getRoot() return one object. A root of
      // another type fails this cast with ClassCastException.
      val cardWidget = rootView as CardWidget
      val nameEditText = requireChild<EditTextWidget>(rootView, R.id.fragment_custom_item_edit_text_widget_name)
      val priceEditText = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_custom_item_edit_text_widget_price)
      val quantityEditText = requireChild<LongEditTextWidget>(rootView, R.id.fragment_custom_item_edit_text_widget_quantity)
      // The root cast here repeats the earlier one on the same view.
      return CustomItemBinding(rootView as CardWidget, cardWidget, nameEditText, priceEditText, quantityEditText)
    }
  }
}
