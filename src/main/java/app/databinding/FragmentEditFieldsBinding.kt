/*
 * Binds a one-field editor whose root is the CardWidget itself, exposing a focus holder, the text
 * input layout and its edit text.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_edit_fields: one-field editor
 */
class FragmentEditFieldsBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val focusHolder: View,
  @JvmField val inputEditText: TextInputEditText,
  @JvmField val inputLayout: TextInputLayout,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentEditFieldsBinding {
      val root = inflater.inflate(R.layout.fragment_edit_fields, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentEditFieldsBinding {
      // cardWidget is the root, not a child. The cast also smart-casts rootView, so the
      // constructor call needs no second cast, and a non-CardWidget root fails here before any
      // lookup.
      val cardWidget = rootView as CardWidget
      // The focus holder is needed only as a View, so no narrower type is requested.
      val focusHolder = requireChild<View>(rootView, R.id.fragment_edit_fields_focus_holder)
      val inputEditText = requireChild<TextInputEditText>(rootView, R.id.fragment_edit_fields_text_input_edit_text)
      val inputLayout = requireChild<TextInputLayout>(rootView, R.id.fragment_edit_fields_text_input_layout)
      // rootView and cardWidget are the same object, passed twice.
      return FragmentEditFieldsBinding(rootView, cardWidget, focusHolder, inputEditText, inputLayout)
    }
  }
}
