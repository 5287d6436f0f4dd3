/*
 * Binds the shopping cart scanner screen: a LinearLayout root with an included toolbar, a
 * ScannerOverlay, and a row for adding a custom item with a barcode label and a button. bind first
 * builds the toolbar's own binding from its included view. It then resolves the remaining children
 * and casts the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.ui.scanner.views.ScannerOverlay
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import ui.binding.ToolbarBinding

/**
 * View binding for layout/fragment_shopping_cart_scanner: barcode scanner that adds products to a new order
 */
class ShoppingCartScannerBinding(
  private val rootView: LinearLayout,
  @JvmField val toolbarBinding: ToolbarBinding,
  @JvmField val overlay: ScannerOverlay,
  @JvmField val linearLayoutAddCustomItem: LinearLayout,
  @JvmField val textViewBarcode: TextView,
  @JvmField val scannerAddCustomItem: ButtonWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ShoppingCartScannerBinding {
      val root = inflater.inflate(R.layout.fragment_shopping_cart_scanner, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ShoppingCartScannerBinding {
      // The toolbar view is first required by id, then bound by ToolbarBinding.bind. Any check
      // that binding makes runs before the overlay is looked up.
      val toolbarBinding = ToolbarBinding.bind(requireChild<View>(rootView, R.id.fragment_shopping_cart_scanner_toolbar))
      val overlay = requireChild<ScannerOverlay>(rootView, R.id.fragment_shopping_cart_scanner_overlay)
      // These three ids lack the fragment_shopping_cart_scanner prefix, but they are still found
      // anywhere below this root.
      val linearLayoutAddCustomItem = requireChild<LinearLayout>(rootView, R.id.linear_layout_add_custom_item)
      val textViewBarcode = requireChild<TextView>(rootView, R.id.text_view_barcode)
      val scannerAddCustomItem = requireChild<ButtonWidget>(rootView, R.id.scanner_add_custom_item)
      return ShoppingCartScannerBinding(rootView as LinearLayout, toolbarBinding, overlay, linearLayoutAddCustomItem, textViewBarcode, scannerAddCustomItem)
    }
  }
}
