/*
 * Binds the new-category form. bind looks up the following children by id: a card, a
 * name-and-status section, an edit field for the name, one-line views for name, status and
 * description, and an add-description button. It then casts the root to LinearLayout. inflate
 * builds the tree from fragment_category_creation and hands it to bind.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_category_creation: new category form
 */
class CategoryCreationBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentCategoryCreationCardWidget: CardWidget,
  @JvmField val fragmentCategoryCreationSectionNameAndStatus: SectionWithLinearContentView,
  @JvmField val fragmentCategoryCreationEditCategoryName: OneLineEditView,
  @JvmField val fragmentCategoryCreationViewCategoryName: OneLineView,
  @JvmField val fragmentCategoryCreationViewCategoryStatus: OneLineView,
  @JvmField val fragmentCategoryCreationButtonWidgetAddDescription: ButtonWidget,
  @JvmField val fragmentCategoryCreationViewCategoryDescription: OneLineView,
) : ViewBinding {
  /**
   * Returns the root typed as LinearLayout, so callers can add or remove rows without casting.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    /**
     * JvmOverloads gives Java callers one overload per trailing default, so inflate(inflater)
     * means a null parent and no attaching.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CategoryCreationBinding {
      // attachToRoot is always false here. Attaching is done on the next line, so the view
      // returned is the inflated root and not parent.
      val root = inflater.inflate(R.layout.fragment_category_creation, parent, false)
      // Nothing is attached when parent is null, even if attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CategoryCreationBinding {
      // The lookups run in constructor order, but each is independent. Their order matters only in
      // the argument list below.
      val fragmentCategoryCreationCardWidget = requireChild<CardWidget>(rootView, R.id.fragment_category_creation_card_widget)
      val fragmentCategoryCreationSectionNameAndStatus = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_category_creation_section_name_and_status)
      val fragmentCategoryCreationEditCategoryName = requireChild<OneLineEditView>(rootView, R.id.fragment_category_creation_edit_category_name)
      val fragmentCategoryCreationViewCategoryName = requireChild<OneLineView>(rootView, R.id.fragment_category_creation_view_category_name)
      val fragmentCategoryCreationViewCategoryStatus = requireChild<OneLineView>(rootView, R.id.fragment_category_creation_view_category_status)
      val fragmentCategoryCreationButtonWidgetAddDescription = requireChild<ButtonWidget>(rootView, R.id.fragment_category_creation_button_widget_add_description)
      val fragmentCategoryCreationViewCategoryDescription = requireChild<OneLineView>(rootView, R.id.fragment_category_creation_view_category_description)
      // The root cast comes last, after all seven lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only after the children were found.
      return CategoryCreationBinding(rootView as LinearLayout, fragmentCategoryCreationCardWidget, fragmentCategoryCreationSectionNameAndStatus, fragmentCategoryCreationEditCategoryName, fragmentCategoryCreationViewCategoryName, fragmentCategoryCreationViewCategoryStatus, fragmentCategoryCreationButtonWidgetAddDescription, fragmentCategoryCreationViewCategoryDescription)
    }
  }
}
