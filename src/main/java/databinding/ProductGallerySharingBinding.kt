/*
 * Binds the image sharing picker. The CardWidget root doubles as cardWidget, and the only child
 * lookup fetches the GridView of images.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_gallery_sharing: pick images to share
 */
class ProductGallerySharingBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val gridView: GridView,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductGallerySharingBinding {
      val root = inflater.inflate(R.layout.fragment_product_gallery_sharing, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductGallerySharingBinding {
      // Casting rootView gives the card directly, so a layout whose top element is not a
      // CardWidget fails here with ClassCastException.
      val cardWidget = rootView as CardWidget
      val gridView = requireChild<GridView>(rootView, R.id.fragment_product_gallery_sharing_gallery_gridview)
      return ProductGallerySharingBinding(rootView as CardWidget, cardWidget, gridView)
    }
  }
}
