/*
 * Gives typed access to the three text views of the search result preview card. inflate builds the
 * layout and passes it to bind, which looks them up by id under the root;
 * FragmentProductSeoBinding also calls bind directly on its included card view.
 */
package seobinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/view_product_seo_card: search result preview of a product
 */
class ViewProductSeoCardBinding(
  private val rootView: CardView,
  @JvmField val viewProductSeoCardTextViewMetaDescription: TextView,
  @JvmField val viewProductSeoCardTextViewTitle: TextView,
  @JvmField val viewProductSeoCardTextViewUrl: TextView,
) : ViewBinding {
  override fun getRoot(): CardView = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ViewProductSeoCardBinding {
      val root = inflater.inflate(R.layout.view_product_seo_card, parent, false)
      // If attachToParent is true but parent is null, the safe call skips addView and the view is
      // still bound.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewProductSeoCardBinding {
      val viewProductSeoCardTextViewMetaDescription = requireChild<TextView>(rootView, R.id.view_product_seo_card_text_view_meta_description)
      val viewProductSeoCardTextViewTitle = requireChild<TextView>(rootView, R.id.view_product_seo_card_text_view_title)
      val viewProductSeoCardTextViewUrl = requireChild<TextView>(rootView, R.id.view_product_seo_card_text_view_url)
      // The root must be a CardView or the cast throws; the three TextViews share a type, so
      // swapping arguments here would still compile.
      return ViewProductSeoCardBinding(rootView as CardView, viewProductSeoCardTextViewMetaDescription, viewProductSeoCardTextViewTitle, viewProductSeoCardTextViewUrl)
    }
  }
}
