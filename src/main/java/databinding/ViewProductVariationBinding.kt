/*
 * Binds one variation row: a ConstraintLayout root with an image and text views for options, price
 * and quantity. inflate builds the row and defers to bind, which requires the four children below
 * the root and then casts the root to ConstraintLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/view_product_variation: variation row of the product gallery
 */
class ViewProductVariationBinding(
  private val rootView: ConstraintLayout,
  @JvmField val productVariationImageviewProduct: ImageView,
  @JvmField val productVariationTextviewOptions: TextView,
  @JvmField val productVariationTextviewPrice: TextView,
  @JvmField val productVariationTextviewQuantity: TextView,
) : ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind.
   */
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ViewProductVariationBinding {
      val root = inflater.inflate(R.layout.view_product_variation, parent, false)
      // If attachToParent is true, the row is added to the end of parent before it is checked, so
      // a failing bind leaves the row attached.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewProductVariationBinding {
      val productVariationImageviewProduct = requireChild<ImageView>(rootView, R.id.product_variation_imageview_product)
      val productVariationTextviewOptions = requireChild<TextView>(rootView, R.id.product_variation_textview_options)
      // Price and quantity are separate TextViews, and both are required by bind.
      val productVariationTextviewPrice = requireChild<TextView>(rootView, R.id.product_variation_textview_price)
      val productVariationTextviewQuantity = requireChild<TextView>(rootView, R.id.product_variation_textview_quantity)
      return ViewProductVariationBinding(rootView as ConstraintLayout, productVariationImageviewProduct, productVariationTextviewOptions, productVariationTextviewPrice, productVariationTextviewQuantity)
    }
  }
}
