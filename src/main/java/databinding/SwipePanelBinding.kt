/*
 * Binds the swipe panel layout, whose root LinearLayout holds a category_delete row.
 * RelatedCategoryBinding reuses bind on its included panel, so the rules here also apply to that
 * card.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/view_related_category_swipe_panel: delete action behind the related category
 */
class SwipePanelBinding(
  private val rootView: LinearLayout,
  @JvmField val categoryDelete: LinearLayout,
  @JvmField val fragmentRelatedCategorySelectedItemRightSwipePanel: LinearLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SwipePanelBinding {
      val root = inflater.inflate(R.layout.view_related_category_swipe_panel, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): SwipePanelBinding {
      val categoryDelete = requireChild<LinearLayout>(rootView, R.id.category_delete)
      // This field is the root itself, cast rather than looked up because requireChild searches
      // only below the root. It and getRoot return the same instance.
      val fragmentRelatedCategorySelectedItemRightSwipePanel = rootView as LinearLayout
      return SwipePanelBinding(rootView as LinearLayout, categoryDelete, fragmentRelatedCategorySelectedItemRightSwipePanel)
    }
  }
}
