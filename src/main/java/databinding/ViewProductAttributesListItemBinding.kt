/*
 * Binds one attribute row, a LinearLayout holding an editable OneLineTitleEditView and a
 * OneLineView. bind resolves both every time it runs, so the layout must contain both views.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.general.base.views.OneLineView
import com.myeshop.android.R

/**
 * View binding for layout/view_product_attributes_list_item: product attribute row
 */
class ViewProductAttributesListItemBinding(
  private val rootView: LinearLayout,
  @JvmField val viewProductAttributeEditAttribute: OneLineTitleEditView,
  @JvmField val viewProductAttributeViewAttribute: OneLineView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ViewProductAttributesListItemBinding {
      // Passing a parent with attachToParent false gives the row layout params from that parent
      // without adding the row to it.
      val root = inflater.inflate(R.layout.view_product_attributes_list_item, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewProductAttributesListItemBinding {
      val viewProductAttributeEditAttribute = requireChild<OneLineTitleEditView>(rootView, R.id.view_product_attribute_edit_attribute)
      val viewProductAttributeViewAttribute = requireChild<OneLineView>(rootView, R.id.view_product_attribute_view_attribute)
      // A missing view throws before the root cast, and a root that is not a LinearLayout throws
      // ClassCastException here.
      return ViewProductAttributesListItemBinding(rootView as LinearLayout, viewProductAttributeEditAttribute, viewProductAttributeViewAttribute)
    }
  }
}
