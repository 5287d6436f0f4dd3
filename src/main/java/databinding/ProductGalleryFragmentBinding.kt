/*
 * Binds the product gallery. bind fetches the gallery card, an image ViewPager, a grid container
 * with its RecyclerView, a message banner with its dismiss button and an add-image floating
 * button. It returns them with the LinearLayout root. The pager and the grid are both held in this
 * one binding, so neither is chosen here.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.ecwid.android.general.base.views.NewCardWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_gallery: product images gallery
 */
class ProductGalleryFragmentBinding(
  private val rootView: LinearLayout,
  @JvmField val cardGallery: NewCardWidget,
  @JvmField val pagerImages: ViewPager,
  @JvmField val linearLayoutGridContainer: LinearLayout,
  @JvmField val recyclerviewImages: RecyclerView,
  @JvmField val messageBanner: CardView,
  @JvmField val buttonWidgetMessageDismiss: ButtonWidget,
  @JvmField val fabAddImage: FloatingActionButton,
) : ViewBinding {
  /**
   * Returns the LinearLayout around the content, not the gallery card, which is reachable only
   * through cardGallery.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductGalleryFragmentBinding {
      val root = inflater.inflate(R.layout.fragment_product_gallery, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductGalleryFragmentBinding {
      // All ids in this binding are unprefixed and looked up by id alone, so they must appear in
      // fragment_product_gallery exactly as written.
      val cardGallery = requireChild<NewCardWidget>(rootView, R.id.card_gallery)
      val pagerImages = requireChild<ViewPager>(rootView, R.id.pager_images)
      val linearLayoutGridContainer = requireChild<LinearLayout>(rootView, R.id.linear_layout_grid_container)
      val recyclerviewImages = requireChild<RecyclerView>(rootView, R.id.recyclerview_images)
      // messageBanner is a CardView and its dismiss control is a separate ButtonWidget field, so
      // the banner and the button are two distinct views to manage.
      val messageBanner = requireChild<CardView>(rootView, R.id.message_banner)
      val buttonWidgetMessageDismiss = requireChild<ButtonWidget>(rootView, R.id.button_widget_message_dismiss)
      val fabAddImage = requireChild<FloatingActionButton>(rootView, R.id.fab_add_image)
      return ProductGalleryFragmentBinding(rootView as LinearLayout, cardGallery, pagerImages, linearLayoutGridContainer, recyclerviewImages, messageBanner, buttonWidgetMessageDismiss, fabAddImage)
    }
  }
}
