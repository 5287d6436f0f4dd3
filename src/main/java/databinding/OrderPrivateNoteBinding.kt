/*
 * Binds the private-note card. The root is cast to CardWidget for both the root slot and
 * cardWidget, so the two refer to one view, and the only child lookup fetches the note's
 * EditTextWidget.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_order_private_note: staff note of an order
 */
class OrderPrivateNoteBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val editTextWidget: EditTextWidget,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrderPrivateNoteBinding {
      val root = inflater.inflate(R.layout.fragment_order_private_note, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OrderPrivateNoteBinding {
      // If the layout root is not a CardWidget, this cast throws ClassCastException before the
      // edit field is looked up.
      val cardWidget = rootView as CardWidget
      val editTextWidget = requireChild<EditTextWidget>(rootView, R.id.fragment_order_private_note_edit_text_widget)
      return OrderPrivateNoteBinding(rootView as CardWidget, cardWidget, editTextWidget)
    }
  }
}
