/*
 * Binds R.layout.fragment_gift_card_value: a card, a DecimalEditTextWidget for the amount, two
 * TextWidget views for error and default text, and two ButtonWidget actions, under a LinearLayout
 * root. inflate inflates detached, attaches on request, and calls bind. bind fetches the six
 * children by id and casts the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_gift_card_value: gift card amount editor
 */
class FragmentGiftCardValueBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentGiftCardValueCardWidget: CardWidget,
  @JvmField val fragmentGiftCardValueEditTextPrice: DecimalEditTextWidget,
  @JvmField val fragmentGiftCardValueTextWidgetErrorPrice: TextWidget,
  @JvmField val fragmentGiftCardValueTextWidgetDefault: TextWidget,
  @JvmField val fragmentGiftCardValueButtonWidgetSetDefault: ButtonWidget,
  @JvmField val fragmentGiftCardValueButtonWidgetDelete: ButtonWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentGiftCardValueBinding {
      // Parent is passed only for layout params; with false the call returns the inflated root,
      // not parent.
      val root = inflater.inflate(R.layout.fragment_gift_card_value, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentGiftCardValueBinding {
      val fragmentGiftCardValueCardWidget = requireChild<CardWidget>(rootView, R.id.fragment_gift_card_value_card_widget)
      // The amount field is stored as DecimalEditTextWidget, so callers get its own API without a
      // cast.
      val fragmentGiftCardValueEditTextPrice = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_gift_card_value_edit_text_price)
      // The error and default texts share the TextWidget type, so only the ids keep them apart.
      val fragmentGiftCardValueTextWidgetErrorPrice = requireChild<TextWidget>(rootView, R.id.fragment_gift_card_value_text_widget_error_price)
      val fragmentGiftCardValueTextWidgetDefault = requireChild<TextWidget>(rootView, R.id.fragment_gift_card_value_text_widget_default)
      // Set-default and delete are both ButtonWidget; a mixed-up id would bind the wrong button
      // with no error at bind time.
      val fragmentGiftCardValueButtonWidgetSetDefault = requireChild<ButtonWidget>(rootView, R.id.fragment_gift_card_value_button_widget_set_default)
      val fragmentGiftCardValueButtonWidgetDelete = requireChild<ButtonWidget>(rootView, R.id.fragment_gift_card_value_button_widget_delete)
      // Six children plus the root go in by position, in constructor order. The LinearLayout cast
      // throws ClassCastException after the lookups if the root type changes.
      return FragmentGiftCardValueBinding(rootView as LinearLayout, fragmentGiftCardValueCardWidget, fragmentGiftCardValueEditTextPrice, fragmentGiftCardValueTextWidgetErrorPrice, fragmentGiftCardValueTextWidgetDefault, fragmentGiftCardValueButtonWidgetSetDefault, fragmentGiftCardValueButtonWidgetDelete)
    }
  }
}
