/*
 * Binds R.layout.fragment_discount_private_note, whose root is a CardWidget holding a single
 * EditTextWidget for the note. inflate inflates detached and calls bind, which fetches that one
 * field by id and casts the root.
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
 * View binding for layout/fragment_discount_private_note: private note of a coupon
 */
class FragmentDiscountPrivateNoteBinding(
  private val rootView: CardWidget,
  @JvmField val fragmentDiscountCouponEditTextWidgetPrivateNote: EditTextWidget,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDiscountPrivateNoteBinding {
      val root = inflater.inflate(R.layout.fragment_discount_private_note, parent, false)
      // Adds the root to parent only when asked and parent is non-null; the returned binding is
      // the same either way.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentDiscountPrivateNoteBinding {
      // The id uses the fragment_discount_coupon prefix, not the layout's name; the lookup depends
      // on the id alone.
      val fragmentDiscountCouponEditTextWidgetPrivateNote = requireChild<EditTextWidget>(rootView, R.id.fragment_discount_coupon_edit_text_widget_private_note)
      // The root is cast to CardWidget after the lookup, so any other root type throws
      // ClassCastException here.
      return FragmentDiscountPrivateNoteBinding(rootView as CardWidget, fragmentDiscountCouponEditTextWidgetPrivateNote)
    }
  }
}
