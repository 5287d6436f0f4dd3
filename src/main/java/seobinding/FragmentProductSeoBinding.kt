/*
 * Gives typed access to the views of the product SEO card layout. inflate builds the view tree and
 * hands it to bind, which looks up each child by its id under the root and casts it to its widget
 * type. bind also wraps the nested search preview card in its own ViewProductSeoCardBinding, and
 * the result only holds these references.
 */
package seobinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLineView
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_product_seo: SEO settings of a product
 */
class FragmentProductSeoBinding(
  private val rootView: CardWidget,
  @JvmField val fragmentProductSeo: CardWidget,
  @JvmField val fragmentProductSeoEditDescription: OneLineEditView,
  @JvmField val fragmentProductSeoEditTitle: OneLineEditView,
  @JvmField val fragmentProductSeoViewDescription: OneLineView,
  @JvmField val fragmentProductSeoViewFocusable: View,
  @JvmField val fragmentProductSeoViewTitle: OneLineView,
  @JvmField val viewProductSeoCardview: ViewProductSeoCardBinding,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentProductSeoBinding {
      // Passing parent with attachToRoot false lets the inflater build layout params for parent's
      // type, while the next line decides whether to attach; with inflate(inflater) alone, parent
      // is null and no such params are made.
      val root = inflater.inflate(R.layout.fragment_product_seo, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentProductSeoBinding {
      // This is the root view itself, so fragmentProductSeo and getRoot() are the same instance; a
      // root of any other type throws ClassCastException here.
      val fragmentProductSeo = rootView as CardWidget
      val fragmentProductSeoEditDescription = requireChild<OneLineEditView>(rootView, R.id.fragment_product_seo_edit_description)
      val fragmentProductSeoEditTitle = requireChild<OneLineEditView>(rootView, R.id.fragment_product_seo_edit_title)
      val fragmentProductSeoViewDescription = requireChild<OneLineView>(rootView, R.id.fragment_product_seo_view_description)
      val fragmentProductSeoViewFocusable = requireChild<View>(rootView, R.id.fragment_product_seo_view_focusable)
      val fragmentProductSeoViewTitle = requireChild<OneLineView>(rootView, R.id.fragment_product_seo_view_title)
      // The view found under view_product_seo_cardview is bound as a whole nested binding, so that
      // included layout's root must also pass the CardView cast in ViewProductSeoCardBinding.bind.
      val viewProductSeoCardview = ViewProductSeoCardBinding.bind(requireChild<View>(rootView, R.id.view_product_seo_cardview))
      return FragmentProductSeoBinding(rootView as CardWidget, fragmentProductSeo, fragmentProductSeoEditDescription, fragmentProductSeoEditTitle, fragmentProductSeoViewDescription, fragmentProductSeoViewFocusable, fragmentProductSeoViewTitle, viewProductSeoCardview)
    }
  }
}
