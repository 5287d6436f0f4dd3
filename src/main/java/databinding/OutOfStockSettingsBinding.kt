/*
 * Binds the out-of-stock choice card, which has three rows: hide, show and preorder. Each row is a
 * LinearLayout container with a title, and only show and preorder also have a description. The
 * root is kept in the public card field rather than a private rootView, and getRoot returns that
 * field, so callers can reach the card either way.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_out_of_stock_settings: out-of-stock behaviour picker
 */
class OutOfStockSettingsBinding(
  @JvmField val card: CardWidget,
  @JvmField val hideContainer: LinearLayout,
  @JvmField val hideTitle: TextView,
  @JvmField val preorderContainer: LinearLayout,
  @JvmField val preorderDescription: TextView,
  @JvmField val preorderTitle: TextView,
  @JvmField val showContainer: LinearLayout,
  @JvmField val showDescription: TextView,
  @JvmField val showTitle: TextView,
) : ViewBinding {
  /**
   * Returns card itself, which bind sets from rootView; this binding keeps no separate root
   * reference.
   */
  override fun getRoot(): CardWidget = card

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OutOfStockSettingsBinding {
      val root = inflater.inflate(R.layout.fragment_out_of_stock_settings, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OutOfStockSettingsBinding {
      // The lookups run in the constructor's parameter order. The three titles and two
      // descriptions are all TextView, so a mix-up of ids or arguments would compile and put text
      // in the wrong row.
      val hideContainer = requireChild<LinearLayout>(rootView, R.id.fragment_out_of_stock_hide_container)
      val hideTitle = requireChild<TextView>(rootView, R.id.fragment_out_of_stock_hide_title)
      val preorderContainer = requireChild<LinearLayout>(rootView, R.id.fragment_out_of_stock_preorder_container)
      val preorderDescription = requireChild<TextView>(rootView, R.id.fragment_out_of_stock_preorder_description)
      val preorderTitle = requireChild<TextView>(rootView, R.id.fragment_out_of_stock_preorder_title)
      val showContainer = requireChild<LinearLayout>(rootView, R.id.fragment_out_of_stock_show_container)
      val showDescription = requireChild<TextView>(rootView, R.id.fragment_out_of_stock_show_description)
      val showTitle = requireChild<TextView>(rootView, R.id.fragment_out_of_stock_show_title)
      // card comes from this cast rather than from a lookup, and the cast runs last, after the
      // eight child lookups above. A root of another type throws ClassCastException here.
      return OutOfStockSettingsBinding(rootView as CardWidget, hideContainer, hideTitle, preorderContainer, preorderDescription, preorderTitle, showContainer, showDescription, showTitle)
    }
  }
}
