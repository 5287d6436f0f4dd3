/*
 * Binds the two edit widgets of the link dialog, one for the link text and one for the URL, to
 * fields; inflate builds the layout and passes its root to bind, which looks up both widgets by
 * id.
 */
package com.myeshop.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_dialog_insert_link: link dialog of the description editor
 */
class FragmentDialogInsertLinkBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentDialogLinkEditTextWidgetLinkText: EditTextWidget,
  @JvmField val fragmentDialogLinkEditTextWidgetUrl: EditTextWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDialogInsertLinkBinding {
      // The parent only supplies layout params here; attaching waits for the next line, and a null
      // parent leaves the root detached even when attachToParent is true.
      val root = inflater.inflate(R.layout.fragment_dialog_insert_link, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentDialogInsertLinkBinding {
      val fragmentDialogLinkEditTextWidgetLinkText = requireChild<EditTextWidget>(rootView, R.id.fragment_dialog_link_edit_text_widget_link_text)
      val fragmentDialogLinkEditTextWidgetUrl = requireChild<EditTextWidget>(rootView, R.id.fragment_dialog_link_edit_text_widget_url)
      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return FragmentDialogInsertLinkBinding(rootView as LinearLayout, fragmentDialogLinkEditTextWidgetLinkText, fragmentDialogLinkEditTextWidgetUrl)
    }
  }
}
