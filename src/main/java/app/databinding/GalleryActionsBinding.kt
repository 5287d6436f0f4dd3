/*
 * Binds the gallery action strip, a LinearLayout holding a single delete ImageButton. inflate
 * builds the strip on its own, and FragmentCategoryImageBinding calls bind on a child view.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/v_gallery_actions: actions over a gallery image
 */
class GalleryActionsBinding(
  private val rootView: LinearLayout,
  @JvmField val galleryDeleteButton: ImageButton,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): GalleryActionsBinding {
      val root = inflater.inflate(R.layout.v_gallery_actions, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): GalleryActionsBinding {
      // The search starts at whatever view is passed in, so when nested it finds only the button
      // inside that strip.
      val galleryDeleteButton = requireChild<ImageButton>(rootView, R.id.gallery_delete_button)
      // A root that is not a LinearLayout throws here, and the exception also ends the enclosing
      // binding's bind call.
      return GalleryActionsBinding(rootView as LinearLayout, galleryDeleteButton)
    }
  }
}
