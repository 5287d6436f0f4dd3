/*
 * Binds the column and row count widgets of the table size dialog; inflate builds the layout and
 * hands its root to bind, which fetches both LongEditTextWidget views by id.
 */
package com.myeshop.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_dialog_insert_table: table size dialog of the description editor
 */
class FragmentDialogInsertTableBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentTableSizeEditTextWidgetColumns: LongEditTextWidget,
  @JvmField val fragmentTableSizeEditTextWidgetRows: LongEditTextWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDialogInsertTableBinding {
      // The root is inflated against the parent for its layout params but stays detached; the next
      // line adds it only when attachToParent is true and parent is not null.
      val root = inflater.inflate(R.layout.fragment_dialog_insert_table, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentDialogInsertTableBinding {
      val fragmentTableSizeEditTextWidgetColumns = requireChild<LongEditTextWidget>(rootView, R.id.fragment_table_size_edit_text_widget_columns)
      val fragmentTableSizeEditTextWidgetRows = requireChild<LongEditTextWidget>(rootView, R.id.fragment_table_size_edit_text_widget_rows)
      // Arguments go in constructor order, columns before rows; swapping them would swap the two
      // fields, and since both have the same type nothing would flag it.
      return FragmentDialogInsertTableBinding(rootView as LinearLayout, fragmentTableSizeEditTextWidgetColumns, fragmentTableSizeEditTextWidgetRows)
    }
  }
}
