/*
 * Gives typed access to the fragment_product_attributes layout, whose root is a CardWidget.
 * inflate produces the tree and passes it to bind. bind stores the root twice, as the private
 * rootView and as the public cardWidget, and looks up seven child views by id. Each field is
 * read-only and shares the one view tree.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineTitleEditScanView
import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_attributes: attributes of a product
 */
class FragmentProductAttributesBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val sectionUpc: SectionWithLinearContentView,
  @JvmField val editViewUpc: OneLineTitleEditScanView,
  @JvmField val valueViewUpc: OneLineView,
  @JvmField val sectionBrand: SectionWithLinearContentView,
  @JvmField val editViewBrand: OneLineTitleEditView,
  @JvmField val valueViewBrand: OneLineView,
  @JvmField val listAttributes: RecyclerView,
) : ViewBinding {
  /**
   * Returns the same CardWidget instance that the cardWidget field holds.
   */
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentProductAttributesBinding {
      // attachToRoot false makes the inflater return the layout root itself, which is what bind
      // expects. Attaching happens on the next line, and only when requested.
      val root = inflater.inflate(R.layout.fragment_product_attributes, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentProductAttributesBinding {
      // cardWidget is not looked up by id: it is the root cast to CardWidget. A root of another
      // type throws ClassCastException here, before any lookup. After this cast, rootView is
      // smart-cast for the rest of the method.
      val cardWidget = rootView as CardWidget
      val sectionUpc = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_attributes_section_upc)
      val editViewUpc = requireChild<OneLineTitleEditScanView>(rootView, R.id.fragment_product_attributes_edit_view_upc)
      val valueViewUpc = requireChild<OneLineView>(rootView, R.id.fragment_product_attributes_value_view_upc)
      val sectionBrand = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_attributes_section_brand)
      val editViewBrand = requireChild<OneLineTitleEditView>(rootView, R.id.fragment_product_attributes_edit_view_brand)
      val valueViewBrand = requireChild<OneLineView>(rootView, R.id.fragment_product_attributes_value_view_brand)
      val listAttributes = requireChild<RecyclerView>(rootView, R.id.fragment_product_attributes_list)
      // The two value views are both OneLineView, and the two sections are both
      // SectionWithLinearContentView. Swapping arguments of the same type compiles but binds the
      // wrong views.
      return FragmentProductAttributesBinding(rootView as CardWidget, cardWidget, sectionUpc, editViewUpc, valueViewUpc, sectionBrand, editViewBrand, valueViewBrand, listAttributes)
    }
  }
}
