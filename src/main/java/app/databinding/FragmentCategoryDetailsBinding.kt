/*
 * Turns the category editor layout into an object with one typed field per needed child view, so
 * callers avoid repeated id lookups and casts. Control runs inflate, then bind, then the
 * constructor. inflate builds the view tree, and bind resolves nine children by id through
 * requireChild and casts the root. The constructor only stores the references. Nothing is cached
 * or shared between instances, so each binding belongs to exactly one inflated tree.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.categories.details.view.CategoryGalleryItem
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_category_details: category editor
 */
class FragmentCategoryDetailsBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentCategoryDetailsCardWidget: CardWidget,
  @JvmField val fragmentCategoryDetailsGalleryItem: CategoryGalleryItem,
  @JvmField val fragmentCategoryDetailsSectionNameAndStatus: SectionWithLinearContentView,
  @JvmField val fragmentCategoryDetailsEditCategoryName: OneLineEditView,
  @JvmField val fragmentCategoryDetailsViewCategoryName: OneLineView,
  @JvmField val fragmentCategoryDetailsViewCategoryStatus: OneLineView,
  @JvmField val fragmentCategoryDetailsButtonWidgetAddDescription: ButtonWidget,
  @JvmField val fragmentCategoryDetailsViewCategoryDescription: OneLineView,
  @JvmField val fragmentCategoryDetailsButtonWidgetDeleteCategory: ButtonWidget,
) : ViewBinding {
  /**
   * Returns the LinearLayout that bind cast, so callers get the top view already typed.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentCategoryDetailsBinding {
      // Passing false keeps the inflater from attaching. It still uses parent to build the root's
      // layout params, and it returns the new root rather than the parent, which is the view bind
      // needs.
      val root = inflater.inflate(R.layout.fragment_category_details, parent, false)
      // With a null parent the ?. call skips addView, so attachToParent = true without a parent
      // just returns a detached tree.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentCategoryDetailsBinding {
      val fragmentCategoryDetailsCardWidget = requireChild<CardWidget>(rootView, R.id.fragment_category_details_card_widget)
      val fragmentCategoryDetailsGalleryItem = requireChild<CategoryGalleryItem>(rootView, R.id.fragment_category_details_gallery_item)
      val fragmentCategoryDetailsSectionNameAndStatus = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_category_details_section_name_and_status)
      val fragmentCategoryDetailsEditCategoryName = requireChild<OneLineEditView>(rootView, R.id.fragment_category_details_edit_category_name)
      val fragmentCategoryDetailsViewCategoryName = requireChild<OneLineView>(rootView, R.id.fragment_category_details_view_category_name)
      val fragmentCategoryDetailsViewCategoryStatus = requireChild<OneLineView>(rootView, R.id.fragment_category_details_view_category_status)
      val fragmentCategoryDetailsButtonWidgetAddDescription = requireChild<ButtonWidget>(rootView, R.id.fragment_category_details_button_widget_add_description)
      val fragmentCategoryDetailsViewCategoryDescription = requireChild<OneLineView>(rootView, R.id.fragment_category_details_view_category_description)
      val fragmentCategoryDetailsButtonWidgetDeleteCategory = requireChild<ButtonWidget>(rootView, R.id.fragment_category_details_button_widget_delete_category)
      // The cast fails with ClassCastException when the layout's top element is not a
      // LinearLayout, and it runs only after all nine lookups.
      return FragmentCategoryDetailsBinding(rootView as LinearLayout, fragmentCategoryDetailsCardWidget, fragmentCategoryDetailsGalleryItem, fragmentCategoryDetailsSectionNameAndStatus, fragmentCategoryDetailsEditCategoryName, fragmentCategoryDetailsViewCategoryName, fragmentCategoryDetailsViewCategoryStatus, fragmentCategoryDetailsButtonWidgetAddDescription, fragmentCategoryDetailsViewCategoryDescription, fragmentCategoryDetailsButtonWidgetDeleteCategory)
    }
  }
}
