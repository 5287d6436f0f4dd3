/*
 * Binds the category add-menu layout: a LinearLayout holding three TextWidget entries that are
 * looked up by id. inflate builds the tree from fragment_categories_add_menu and hands it to bind,
 * which returns a binding holding the root and the three entries.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.TextWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_categories_add_menu: add menu of a category
 */
class CategoriesAddMenuBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentCategoriesAddMenuTextwidgetAddExisitngProducts: TextWidget,
  @JvmField val fragmentCategoriesAddMenuTextwidgetAddNewProduct: TextWidget,
  @JvmField val fragmentCategoriesAddMenuTextwidgetAddNewSubcategory: TextWidget,
) : ViewBinding {
  /**
   * The root is returned as a LinearLayout, so no cast is needed at call sites.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CategoriesAddMenuBinding {
      // Inflating against parent without attaching lets parent's layout params apply. Attaching
      // happens only on the next line, and only when parent is not null.
      val root = inflater.inflate(R.layout.fragment_categories_add_menu, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CategoriesAddMenuBinding {
      val fragmentCategoriesAddMenuTextwidgetAddExisitngProducts = requireChild<TextWidget>(rootView, R.id.fragment_categories_add_menu_textwidget_add_exisitng_products)
      val fragmentCategoriesAddMenuTextwidgetAddNewProduct = requireChild<TextWidget>(rootView, R.id.fragment_categories_add_menu_textwidget_add_new_product)
      val fragmentCategoriesAddMenuTextwidgetAddNewSubcategory = requireChild<TextWidget>(rootView, R.id.fragment_categories_add_menu_textwidget_add_new_subcategory)
      // The root is cast only here, after the three lookups have already run. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return CategoriesAddMenuBinding(rootView as LinearLayout, fragmentCategoriesAddMenuTextwidgetAddExisitngProducts, fragmentCategoriesAddMenuTextwidgetAddNewProduct, fragmentCategoriesAddMenuTextwidgetAddNewSubcategory)
    }
  }
}
