/*
 * Binds the product stock layout to eleven typed children under a LinearLayout root. They are a
 * card, four SectionWithLinearContentView sections, a SilentSwitchCompat, a one-line view, three
 * OneLineTitleEditView fields and one OneLineTitleEditScanView. inflate defers to bind, which
 * performs every lookup before casting the root and passing all references to the constructor. The
 * binding only holds references; it does not read or write stock values.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineTitleEditScanView
import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_product_stock: stock settings of a product
 */
class FragmentProductStockBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentProductRoot: CardWidget,
  @JvmField val fragmentProductStockSwtichContainer: SectionWithLinearContentView,
  @JvmField val fragmentProductStockSwitchStockControl: SilentSwitchCompat,
  @JvmField val fragmentProductStockLinearLayoutContainerStockSettings: SectionWithLinearContentView,
  @JvmField val fragmentProductStockOutOfStock: OneLineView,
  @JvmField val fragmentProductStockEditTextQuantity: OneLineTitleEditView,
  @JvmField val fragmentProductStockLinearLayoutWarningContainer: SectionWithLinearContentView,
  @JvmField val fragmentProductStockEditTextWarningLimit: OneLineTitleEditView,
  @JvmField val fragmentProductStockEditTextUpc: OneLineTitleEditScanView,
  @JvmField val fragmentProductStockSectionSku: SectionWithLinearContentView,
  @JvmField val fragmentProductStockEditTextSku: OneLineTitleEditView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentProductStockBinding {
      val root = inflater.inflate(R.layout.fragment_product_stock, parent, false)
      // With attachToParent true but no parent, the ?. call does nothing and the tree stays
      // detached.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentProductStockBinding {
      // fragmentProductRoot is found by id under rootView, whereas getRoot returns rootView
      // itself.
      val fragmentProductRoot = requireChild<CardWidget>(rootView, R.id.fragment_product_root)
      // The id and field keep the spelling swtich. R.id members are generated from layout ids, so
      // renaming the id in the layout without changing this line breaks compilation.
      val fragmentProductStockSwtichContainer = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_stock_swtich_container)
      // The field is typed SilentSwitchCompat, so callers reach that widget's own members
      // directly.
      val fragmentProductStockSwitchStockControl = requireChild<SilentSwitchCompat>(rootView, R.id.fragment_product_stock_switch_stock_control)
      val fragmentProductStockLinearLayoutContainerStockSettings = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_stock_linear_layout_container_stock_settings)
      val fragmentProductStockOutOfStock = requireChild<OneLineView>(rootView, R.id.fragment_product_stock_out_of_stock)
      val fragmentProductStockEditTextQuantity = requireChild<OneLineTitleEditView>(rootView, R.id.fragment_product_stock_edit_text_quantity)
      val fragmentProductStockLinearLayoutWarningContainer = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_stock_linear_layout_warning_container)
      val fragmentProductStockEditTextWarningLimit = requireChild<OneLineTitleEditView>(rootView, R.id.fragment_product_stock_edit_text_warning_limit)
      // UPC is the only field bound as OneLineTitleEditScanView; quantity, warning limit and SKU
      // use OneLineTitleEditView.
      val fragmentProductStockEditTextUpc = requireChild<OneLineTitleEditScanView>(rootView, R.id.fragment_product_stock_edit_text_upc)
      val fragmentProductStockSectionSku = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_stock_section_sku)
      val fragmentProductStockEditTextSku = requireChild<OneLineTitleEditView>(rootView, R.id.fragment_product_stock_edit_text_sku)
      // Eleven children follow the root, and several share types, so this order must follow the
      // declaration order exactly.
      return FragmentProductStockBinding(rootView as LinearLayout, fragmentProductRoot, fragmentProductStockSwtichContainer, fragmentProductStockSwitchStockControl, fragmentProductStockLinearLayoutContainerStockSettings, fragmentProductStockOutOfStock, fragmentProductStockEditTextQuantity, fragmentProductStockLinearLayoutWarningContainer, fragmentProductStockEditTextWarningLimit, fragmentProductStockEditTextUpc, fragmentProductStockSectionSku, fragmentProductStockEditTextSku)
    }
  }
}
