/*
 * Binds the category image card, whose root is the CardWidget itself, to a gallery image view and
 * to a nested binding for the action strip. bind looks up the image view, hands the strip's view
 * to GalleryActionsBinding.bind and then casts the root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.product.gallery.GalleryImageView
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_category_image: category image viewer
 */
class FragmentCategoryImageBinding(
  private val rootView: CardWidget,
  @JvmField val fragmentCategoryImageGalleryImageView: GalleryImageView,
  @JvmField val vGalleryActions: GalleryActionsBinding,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentCategoryImageBinding {
      val root = inflater.inflate(R.layout.fragment_category_image, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentCategoryImageBinding {
      val fragmentCategoryImageGalleryImageView = requireChild<GalleryImageView>(rootView, R.id.fragment_category_image_gallery_image_view)
      // The nested bind searches from the strip's view, not from this root. The delete button must
      // therefore sit under v_gallery_actions, and that view must be a LinearLayout.
      val vGalleryActions = GalleryActionsBinding.bind(requireChild<View>(rootView, R.id.v_gallery_actions))
      return FragmentCategoryImageBinding(rootView as CardWidget, fragmentCategoryImageGalleryImageView, vGalleryActions)
    }
  }
}
