/*
 * Binds the editor card of one product option value: a name title, a price field with its error
 * text, two dropdowns for the modifier and its type, a default label, and buttons to set the value
 * as default or delete it. inflate creates the layout and passes the root to bind, which looks up
 * all eight widgets by id and passes them, with the root and in field order, to the constructor.
 */
package com.myeshop.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_product_option_value: option value editor
 */
class FragmentProductOptionValueBinding(
  private val rootView: CardWidget,
  @JvmField val fragmentProductOptionValueEditTitleName: EditTitleWidget,
  @JvmField val fragmentProductOptionValueEditTextPrice: DecimalEditTextWidget,
  @JvmField val fragmentProductOptionValueTextWidgetErrorPrice: TextWidget,
  @JvmField val fragmentProductOptionValueDropdownWidgetModifierType: DropdownWidget,
  @JvmField val fragmentProductOptionValueDropdownWidgetModifier: DropdownWidget,
  @JvmField val fragmentProductOptionValueTextWidgetDefault: TextWidget,
  @JvmField val fragmentProductOptionValueButtonWidgetSetDefault: ButtonWidget,
  @JvmField val fragmentProductOptionValueButtonWidgetDelete: ButtonWidget,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentProductOptionValueBinding {
      // The root is inflated against the parent only for layout params; the next line adds it when
      // attachToParent is true and parent is not null, otherwise it stays detached.
      val root = inflater.inflate(R.layout.fragment_product_option_value, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentProductOptionValueBinding {
      val fragmentProductOptionValueEditTitleName = requireChild<EditTitleWidget>(rootView, R.id.fragment_product_option_value_edit_title_name)
      val fragmentProductOptionValueEditTextPrice = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_product_option_value_edit_text_price)
      val fragmentProductOptionValueTextWidgetErrorPrice = requireChild<TextWidget>(rootView, R.id.fragment_product_option_value_text_widget_error_price)
      // Two widgets share the DropdownWidget type, so only their ids keep the modifier type and
      // modifier fields apart.
      val fragmentProductOptionValueDropdownWidgetModifierType = requireChild<DropdownWidget>(rootView, R.id.fragment_product_option_value_dropdown_widget_modifier_type)
      val fragmentProductOptionValueDropdownWidgetModifier = requireChild<DropdownWidget>(rootView, R.id.fragment_product_option_value_dropdown_widget_modifier)
      // Likewise, the default label and the error text are both TextWidget, and the set-default
      // and delete buttons are both ButtonWidget, so the constructor order must match the field
      // order for them.
      val fragmentProductOptionValueTextWidgetDefault = requireChild<TextWidget>(rootView, R.id.fragment_product_option_value_text_widget_default)
      val fragmentProductOptionValueButtonWidgetSetDefault = requireChild<ButtonWidget>(rootView, R.id.fragment_product_option_value_button_widget_set_default)
      val fragmentProductOptionValueButtonWidgetDelete = requireChild<ButtonWidget>(rootView, R.id.fragment_product_option_value_button_widget_delete)
      // The root is cast to CardWidget, so binding a view whose root is another type throws
      // ClassCastException.
      return FragmentProductOptionValueBinding(rootView as CardWidget, fragmentProductOptionValueEditTitleName, fragmentProductOptionValueEditTextPrice, fragmentProductOptionValueTextWidgetErrorPrice, fragmentProductOptionValueDropdownWidgetModifierType, fragmentProductOptionValueDropdownWidgetModifier, fragmentProductOptionValueTextWidgetDefault, fragmentProductOptionValueButtonWidgetSetDefault, fragmentProductOptionValueButtonWidgetDelete)
    }
  }
}
