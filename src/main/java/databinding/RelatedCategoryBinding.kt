/*
 * Binds the related category card. The CardWidget root holds a category settings row and switch, a
 * quantity field, and a selected-item row built from a SwipeLayout, icon, gradient circle, name
 * and a nested swipe panel. bind resolves the children with requireChild and delegates the swipe
 * panel to SwipePanelBinding.bind. It casts the root twice, once for the card field and once for
 * the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.GradientCircleWidget
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_related_category: related category of a product
 */
class RelatedCategoryBinding(
  private val rootView: CardWidget,
  @JvmField val fragmentRelatedCategoryCardWidget: CardWidget,
  @JvmField val fragmentRelatedCategoryLinearLayoutCategorySettings: LinearLayout,
  @JvmField val fragmentRelatedCategoryLongEditTextWidgetQuantity: LongEditTextWidget,
  @JvmField val fragmentRelatedCategorySelectedItem: LinearLayout,
  @JvmField val fragmentRelatedCategorySelectedItemContainer: LinearLayout,
  @JvmField val fragmentRelatedCategorySelectedItemGradientCircleWidget: GradientCircleWidget,
  @JvmField val fragmentRelatedCategorySelectedItemImageViewIcon: ImageView,
  @JvmField val fragmentRelatedCategorySelectedItemRightSwipePanel: SwipePanelBinding,
  @JvmField val fragmentRelatedCategorySelectedItemSwipeLayout: SwipeLayout,
  @JvmField val fragmentRelatedCategorySelectedItemTextViewName: TextView,
  @JvmField val fragmentRelatedCategorySwitchCategorySettings: SwitchCompat,
) : ViewBinding {
  /**
   * Returns the same object stored in fragmentRelatedCategoryCardWidget.
   */
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RelatedCategoryBinding {
      // The parent, if given, only supplies layout params here; attaching is decided on the next
      // line.
      val root = inflater.inflate(R.layout.fragment_related_category, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): RelatedCategoryBinding {
      // The card is the root itself, so it is obtained by casting. A root that is not a CardWidget
      // fails here with ClassCastException before any child is looked up.
      val fragmentRelatedCategoryCardWidget = rootView as CardWidget
      val fragmentRelatedCategoryLinearLayoutCategorySettings = requireChild<LinearLayout>(rootView, R.id.fragment_related_category_linear_layout_category_settings)
      val fragmentRelatedCategoryLongEditTextWidgetQuantity = requireChild<LongEditTextWidget>(rootView, R.id.fragment_related_category_long_edit_text_widget_quantity)
      // The selected item and its container are distinct LinearLayouts with separate ids, and both
      // must be present.
      val fragmentRelatedCategorySelectedItem = requireChild<LinearLayout>(rootView, R.id.fragment_related_category_selected_item)
      val fragmentRelatedCategorySelectedItemContainer = requireChild<LinearLayout>(rootView, R.id.fragment_related_category_selected_item_container)
      val fragmentRelatedCategorySelectedItemGradientCircleWidget = requireChild<GradientCircleWidget>(rootView, R.id.fragment_related_category_selected_item_gradient_circle_widget)
      val fragmentRelatedCategorySelectedItemImageViewIcon = requireChild<ImageView>(rootView, R.id.fragment_related_category_selected_item_image_view_icon)
      // The panel view is first required by id here, then handed to SwipePanelBinding.bind. That
      // call also requires it to be a LinearLayout holding a category_delete child, and a failure
      // there surfaces from this bind call.
      val fragmentRelatedCategorySelectedItemRightSwipePanel = SwipePanelBinding.bind(requireChild<View>(rootView, R.id.fragment_related_category_selected_item_right_swipe_panel))
      // The SwipeLayout is looked up independently of the panel, so the binding does not check
      // that the panel sits inside it.
      val fragmentRelatedCategorySelectedItemSwipeLayout = requireChild<SwipeLayout>(rootView, R.id.fragment_related_category_selected_item_swipe_layout)
      val fragmentRelatedCategorySelectedItemTextViewName = requireChild<TextView>(rootView, R.id.fragment_related_category_selected_item_text_view_name)
      val fragmentRelatedCategorySwitchCategorySettings = requireChild<SwitchCompat>(rootView, R.id.fragment_related_category_switch_category_settings)
      // The root is passed twice, as the root and as the card field, in the order the constructor
      // declares.
      return RelatedCategoryBinding(rootView as CardWidget, fragmentRelatedCategoryCardWidget, fragmentRelatedCategoryLinearLayoutCategorySettings, fragmentRelatedCategoryLongEditTextWidgetQuantity, fragmentRelatedCategorySelectedItem, fragmentRelatedCategorySelectedItemContainer, fragmentRelatedCategorySelectedItemGradientCircleWidget, fragmentRelatedCategorySelectedItemImageViewIcon, fragmentRelatedCategorySelectedItemRightSwipePanel, fragmentRelatedCategorySelectedItemSwipeLayout, fragmentRelatedCategorySelectedItemTextViewName, fragmentRelatedCategorySwitchCategorySettings)
    }
  }
}
