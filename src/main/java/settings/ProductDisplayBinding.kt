/*
 * Gives typed access to the product display form's views: the name, subtitle and SKU fields, the
 * add buttons, the ribbon name and the six ribbon colour pickers. inflate turns the layout into a
 * view tree and passes it to bind, which looks up every child by id under the root, casts each one
 * to its widget type and stores them all in one object. The object holds only these references, so
 * bind can be applied to any inflated copy of this layout whose root is a LinearLayout.
 */
package settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.features.products.display.view.RibbonColorPickerView
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_product_display: name, subtitle, ribbon and SKU of a product
 */
class ProductDisplayBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentProductDisplayCard: CardWidget,
  @JvmField val fragmentProductDisplayContent: LinearLayout,
  @JvmField val fragmentProductDisplaySectionProductNameAndSubtitle: SectionWithLinearContentView,
  @JvmField val fragmentProductDisplayEditTextProductName: OneLineEditView,
  @JvmField val fragmentProductDisplayViewTextProductName: OneLineView,
  @JvmField val fragmentProductDisplayEditTextProductSubtitle: OneLineEditView,
  @JvmField val fragmentProductDisplayViewTextProductSubtitle: OneLineView,
  @JvmField val fragmentProductDisplaySectionAddButtons: SectionWithLinearContentView,
  @JvmField val fragmentProductDisplayButtonAddSubtitle: Button,
  @JvmField val fragmentProductDisplayButtonAddRibbon: Button,
  @JvmField val fragmentProductDisplaySectionRibbons: SectionWithLinearContentView,
  @JvmField val fragmentProductDisplayEditTextRibbonName: OneLineEditView,
  @JvmField val fragmentProductDisplayViewTextRibbonName: OneLineView,
  @JvmField val fragmentProductDisplayRibbonColorOne: RibbonColorPickerView,
  @JvmField val fragmentProductDisplayRibbonColorTwo: RibbonColorPickerView,
  @JvmField val fragmentProductDisplayRibbonColorThree: RibbonColorPickerView,
  @JvmField val fragmentProductDisplayRibbonColorFour: RibbonColorPickerView,
  @JvmField val fragmentProductDisplayRibbonColorFive: RibbonColorPickerView,
  @JvmField val fragmentProductDisplayRibbonColorCustom: RibbonColorPickerView,
  @JvmField val fragmentProductDisplaySectionSku: SectionWithLinearContentView,
  @JvmField val fragmentProductDisplayEditTextSku: OneLineEditView,
  @JvmField val fragmentProductDisplaySectionLearnMoreArticleSubtitle: ListItemWidget,
  @JvmField val fragmentProductDisplaySectionLearnMoreArticleRibbon: ListItemWidget,
  @JvmField val fragmentProductDisplaySectionLearnMoreArticleSku: ListItemWidget,
) : ViewBinding {
  // The narrower LinearLayout return type lets Kotlin callers use the root without a cast.
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductDisplayBinding {
      // The parent is passed only so the inflater can make layout params of its type; attachToRoot
      // stays false so that attaching is left to the next line.
      val root = inflater.inflate(R.layout.fragment_product_display, parent, false)
      // For example, inflate(inflater, container, true) inflates with container's params, adds the
      // root to container, then binds; with a null parent nothing is added.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductDisplayBinding {
      // The card is a child found by id, not the root; the root itself is cast to LinearLayout
      // only when the binding is built.
      val fragmentProductDisplayCard = requireChild<CardWidget>(rootView, R.id.fragment_product_display_card)
      val fragmentProductDisplayContent = requireChild<LinearLayout>(rootView, R.id.fragment_product_display_content)
      val fragmentProductDisplaySectionProductNameAndSubtitle = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_display_section_product_name_and_subtitle)
      val fragmentProductDisplayEditTextProductName = requireChild<OneLineEditView>(rootView, R.id.fragment_product_display_edit_text_product_name)
      val fragmentProductDisplayViewTextProductName = requireChild<OneLineView>(rootView, R.id.fragment_product_display_view_text_product_name)
      val fragmentProductDisplayEditTextProductSubtitle = requireChild<OneLineEditView>(rootView, R.id.fragment_product_display_edit_text_product_subtitle)
      val fragmentProductDisplayViewTextProductSubtitle = requireChild<OneLineView>(rootView, R.id.fragment_product_display_view_text_product_subtitle)
      // The section holding the add subtitle and add ribbon buttons, looked up like the other
      // sections by its own id.
      val fragmentProductDisplaySectionAddButtons = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_display_section_add_buttons)
      val fragmentProductDisplayButtonAddSubtitle = requireChild<Button>(rootView, R.id.fragment_product_display_button_add_subtitle)
      val fragmentProductDisplayButtonAddRibbon = requireChild<Button>(rootView, R.id.fragment_product_display_button_add_ribbon)
      val fragmentProductDisplaySectionRibbons = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_display_section_ribbons)
      val fragmentProductDisplayEditTextRibbonName = requireChild<OneLineEditView>(rootView, R.id.fragment_product_display_edit_text_ribbon_name)
      val fragmentProductDisplayViewTextRibbonName = requireChild<OneLineView>(rootView, R.id.fragment_product_display_view_text_ribbon_name)
      // The six ribbon colour pickers share one type, so each is told apart only by its id; a
      // wrong id here would still compile.
      val fragmentProductDisplayRibbonColorOne = requireChild<RibbonColorPickerView>(rootView, R.id.fragment_product_display_ribbon_color_one)
      val fragmentProductDisplayRibbonColorTwo = requireChild<RibbonColorPickerView>(rootView, R.id.fragment_product_display_ribbon_color_two)
      val fragmentProductDisplayRibbonColorThree = requireChild<RibbonColorPickerView>(rootView, R.id.fragment_product_display_ribbon_color_three)
      val fragmentProductDisplayRibbonColorFour = requireChild<RibbonColorPickerView>(rootView, R.id.fragment_product_display_ribbon_color_four)
      val fragmentProductDisplayRibbonColorFive = requireChild<RibbonColorPickerView>(rootView, R.id.fragment_product_display_ribbon_color_five)
      val fragmentProductDisplayRibbonColorCustom = requireChild<RibbonColorPickerView>(rootView, R.id.fragment_product_display_ribbon_color_custom)
      val fragmentProductDisplaySectionSku = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_display_section_sku)
      val fragmentProductDisplayEditTextSku = requireChild<OneLineEditView>(rootView, R.id.fragment_product_display_edit_text_sku)
      // The three learn-more entries are ListItemWidgets matched to the subtitle, ribbon and SKU
      // sections by id.
      val fragmentProductDisplaySectionLearnMoreArticleSubtitle = requireChild<ListItemWidget>(rootView, R.id.fragment_product_display_section_learn_more_article_subtitle)
      val fragmentProductDisplaySectionLearnMoreArticleRibbon = requireChild<ListItemWidget>(rootView, R.id.fragment_product_display_section_learn_more_article_ribbon)
      val fragmentProductDisplaySectionLearnMoreArticleSku = requireChild<ListItemWidget>(rootView, R.id.fragment_product_display_section_learn_more_article_sku)
      // The arguments must follow the constructor's field order exactly. Many neighbours share a
      // type, such as the six RibbonColorPickerViews, the OneLineEditViews and the three
      // ListItemWidgets, so a swap would compile and then bind a field to the wrong view.
      return ProductDisplayBinding(rootView as LinearLayout, fragmentProductDisplayCard, fragmentProductDisplayContent, fragmentProductDisplaySectionProductNameAndSubtitle, fragmentProductDisplayEditTextProductName, fragmentProductDisplayViewTextProductName, fragmentProductDisplayEditTextProductSubtitle, fragmentProductDisplayViewTextProductSubtitle, fragmentProductDisplaySectionAddButtons, fragmentProductDisplayButtonAddSubtitle, fragmentProductDisplayButtonAddRibbon, fragmentProductDisplaySectionRibbons, fragmentProductDisplayEditTextRibbonName, fragmentProductDisplayViewTextRibbonName, fragmentProductDisplayRibbonColorOne, fragmentProductDisplayRibbonColorTwo, fragmentProductDisplayRibbonColorThree, fragmentProductDisplayRibbonColorFour, fragmentProductDisplayRibbonColorFive, fragmentProductDisplayRibbonColorCustom, fragmentProductDisplaySectionSku, fragmentProductDisplayEditTextSku, fragmentProductDisplaySectionLearnMoreArticleSubtitle, fragmentProductDisplaySectionLearnMoreArticleRibbon, fragmentProductDisplaySectionLearnMoreArticleSku)
    }
  }
}
