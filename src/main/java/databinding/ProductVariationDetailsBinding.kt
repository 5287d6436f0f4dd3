/*
 * Binds the variation editor, a NestedScrollView whose content holds sections for primary fields,
 * bulk prices, inventory, shipping and deletion. It also holds price, weight, quantity, SKU and
 * UPC inputs, two switches, an image cell and a title. inflate builds the tree, and bind resolves
 * 25 children through requireChild and casts the root for the remaining field. The constructor
 * takes the root plus 26 views in one fixed order that bind's final call must mirror.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.OneLineTitleEditScanView
import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.product.gallery.GalleryItem
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.OneLinePriceInputView
import com.ecwid.android.uikit.widgets.OneLineWeightInputView
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_variation_details: variation editor
 */
class ProductVariationDetailsBinding(
  private val rootView: NestedScrollView,
  @JvmField val addBulkPricesButton: ButtonWidget,
  @JvmField val deleteButton: ButtonWidget,
  @JvmField val locationView: OneLineView,
  @JvmField val weightInput: OneLineWeightInputView,
  @JvmField val outOfStockBehaviorView: OneLineView,
  @JvmField val contentLayout: LinearLayout,
  @JvmField val compareAtPriceInput: OneLinePriceInputView,
  @JvmField val priceInput: OneLinePriceInputView,
  @JvmField val quantityInput: OneLineTitleEditView,
  @JvmField val quantityNotificationLimitInput: OneLineTitleEditView,
  @JvmField val skuInput: OneLineTitleEditView,
  @JvmField val upcInput: OneLineTitleEditScanView,
  @JvmField val imageCell: FrameLayout,
  @JvmField val imageGallery: GalleryItem,
  @JvmField val scrollView: NestedScrollView,
  @JvmField val bulkPricesSection: SectionWithLinearContentView,
  @JvmField val sectionDelete: SectionWithLinearContentView,
  @JvmField val availabilitySection: SectionWithLinearContentView,
  @JvmField val skuSection: SectionWithLinearContentView,
  @JvmField val wholesalePricesSection: SectionWithLinearContentView,
  @JvmField val sectionPrimary: SectionWithLinearContentView,
  @JvmField val sectionShipping: SectionWithLinearContentView,
  @JvmField val requiresShippingSwitch: SilentSwitchCompat,
  @JvmField val stockControlSwitch: SilentSwitchCompat,
  @JvmField val stockControlOverlay: View,
  @JvmField val titleText: TextView,
) : ViewBinding {
  /**
   * getRoot and scrollView return the same NestedScrollView instance.
   */
  override fun getRoot(): NestedScrollView = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductVariationDetailsBinding {
      // Inflated without attaching. When attachToParent is true and parent is non-null, the root
      // is added as the parent's last child before bind checks it.
      val root = inflater.inflate(R.layout.fragment_product_variation_details, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductVariationDetailsBinding {
      // Lookups run in declaration order, so a layout missing several ids reports only the first
      // one reached.
      val addBulkPricesButton = requireChild<ButtonWidget>(rootView, R.id.fragment_product_variation_details_button_add_bulk_prices)
      val deleteButton = requireChild<ButtonWidget>(rootView, R.id.fragment_product_variation_details_button_delete)
      // locationView is bound to the ..._cell_bulk_prices id, so it refers to whatever view the
      // layout places under that id.
      val locationView = requireChild<OneLineView>(rootView, R.id.fragment_product_variation_details_cell_bulk_prices)
      val weightInput = requireChild<OneLineWeightInputView>(rootView, R.id.fragment_product_variation_details_cell_weight)
      val outOfStockBehaviorView = requireChild<OneLineView>(rootView, R.id.fragment_product_variation_details_choose_out_of_stock_behavior)
      val contentLayout = requireChild<LinearLayout>(rootView, R.id.fragment_product_variation_details_content)
      val compareAtPriceInput = requireChild<OneLinePriceInputView>(rootView, R.id.fragment_product_variation_details_edit_compare_at_price)
      val priceInput = requireChild<OneLinePriceInputView>(rootView, R.id.fragment_product_variation_details_edit_price)
      // quantityInput and quantityNotificationLimitInput share a type and sit next to each other,
      // so only their ids tell them apart.
      val quantityInput = requireChild<OneLineTitleEditView>(rootView, R.id.fragment_product_variation_details_edit_quantity)
      val quantityNotificationLimitInput = requireChild<OneLineTitleEditView>(rootView, R.id.fragment_product_variation_details_edit_quantity_notification_limit)
      val skuInput = requireChild<OneLineTitleEditView>(rootView, R.id.fragment_product_variation_details_edit_sku)
      val upcInput = requireChild<OneLineTitleEditScanView>(rootView, R.id.fragment_product_variation_details_edit_upc)
      val imageCell = requireChild<FrameLayout>(rootView, R.id.fragment_product_variation_details_image_cell)
      val imageGallery = requireChild<GalleryItem>(rootView, R.id.fragment_product_variation_details_image_view)
      // The scroll view is the root itself, so it is cast rather than looked up; requireChild
      // searches only below rootView. A root of another type fails at this cast with
      // ClassCastException, after the first fourteen lookups have succeeded and before any section
      // is looked up.
      val scrollView = rootView as NestedScrollView
      val bulkPricesSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_variation_details_section_bulk_prices)
      val sectionDelete = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_variation_details_section_delete)
      // availabilitySection, skuSection and wholesalePricesSection come from the
      // section_inventory, section_inventory_secondary and section_inventory_tertiary ids
      // respectively.
      val availabilitySection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_variation_details_section_inventory)
      val skuSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_variation_details_section_inventory_secondary)
      val wholesalePricesSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_variation_details_section_inventory_tertiary)
      val sectionPrimary = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_variation_details_section_primary)
      // sectionShipping and the requires-shipping switch are independent fields. The switch is
      // found anywhere below the root, and the binding does not check that it sits inside that
      // section.
      val sectionShipping = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_variation_details_section_shipping)
      val requiresShippingSwitch = requireChild<SilentSwitchCompat>(rootView, R.id.fragment_product_variation_details_switch_requires_shipping_or_pickup)
      // stockControlSwitch and stockControlOverlay are resolved separately. The overlay is any
      // View under the ..._overlay id, with no narrower type required.
      val stockControlSwitch = requireChild<SilentSwitchCompat>(rootView, R.id.fragment_product_variation_details_switch_stock_control)
      val stockControlOverlay = requireChild<View>(rootView, R.id.fragment_product_variation_details_switch_stock_control_overlay)
      val titleText = requireChild<TextView>(rootView, R.id.fragment_product_variation_details_text_title)
      // Arguments follow the constructor's parameter order exactly. Swapping two of the same type,
      // such as two of the seven SectionWithLinearContentView sections, still compiles, so the
      // order has to be checked by hand.
      return ProductVariationDetailsBinding(rootView as NestedScrollView, addBulkPricesButton, deleteButton, locationView, weightInput, outOfStockBehaviorView, contentLayout, compareAtPriceInput, priceInput, quantityInput, quantityNotificationLimitInput, skuInput, upcInput, imageCell, imageGallery, scrollView, bulkPricesSection, sectionDelete, availabilitySection, skuSection, wholesalePricesSection, sectionPrimary, sectionShipping, requiresShippingSwitch, stockControlSwitch, stockControlOverlay, titleText)
    }
  }
}
