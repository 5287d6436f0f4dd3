/*
 * Holds the immutable state of the product editor screen: the loaded product, the user's pending
 * edits and the error flags. The derived properties in the body are computed when an instance is
 * built, so every copy() recomputes them from the new fields.
 */
package app.product.edit

import app.account2.ResourceStrings
import app.di11.ColorIds
import app.helpers.toRibbonColor
import app.language.RibbonColor
import app.product.model.Product

data class ProductDisplayState(
  val productSubtitleFeatureAvailable: Boolean = false,
  val ribbonsFeatureAvailable: Boolean = false,
  val isMultilingualStore: Boolean = false,
  val productId: Long,
  val product: Product,
  val editedProductName: String? = null,
  val editedProductSubtitle: String? = null,
  val editedSku: String? = null,
  val editedRibbonText: String? = null,
  val editedRibbonColor: RibbonColor? = null,
  val showEmptyProductNameError: Boolean = false,
  val showEmptySkuError: Boolean = false,
  val addingSubtitle: Boolean = false,
  val addingRibbon: Boolean = false,
  val ribbonCustomColorCode: String? = null,
  val showIncorrectColorCodeError: Boolean = false,
  val backgroundTasksCounter: Int = 0
) {

  /**
   * For example, a counter of 2 means two tasks are running, and any value of zero or below counts
   * as idle.
   */
  val hasBackgroundTasks: Boolean = backgroundTasksCounter > 0
  /**
   * Only the four text edits count here. A changed ribbon color alone leaves this false.
   */
  val hasEditedFields: Boolean = listOfNotNull(
    editedProductName,
    editedProductSubtitle,
    editedSku,
    editedRibbonText
  ).isNotEmpty()

  /**
   * Taken from the product's ribbon text, and it also serves as the ribbon text fallback below.
   */
  val productSubtitle: String? = product.ribbon?.text
  val productRibbonColor: RibbonColor? = product.toRibbonColor()

  private val resolvedProductRibbonColor: RibbonColor =
    productRibbonColor as? RibbonColor.CustomRibbonColor
      ?: DEFAULT_RIBBON_COLOR

  /**
   * Only custom colors are kept. An edited non-custom color falls back to the product's custom
   * color, and then to the grey default.
   */
  val resolvedEditedRibbonColor: RibbonColor = editedRibbonColor as? RibbonColor.CustomRibbonColor
    ?: resolvedProductRibbonColor

  val resolvedName: String? = editedProductName ?: product.name
  val resolvedSubtitle: String? = editedProductSubtitle ?: product.description
  val resolvedSku: String? = editedSku ?: product.url
  val resolvedRibbonText: String? = editedRibbonText ?: productSubtitle
  /**
   * Unlike resolvedEditedRibbonColor, this keeps any edited or product color, whether custom or
   * not.
   */
  val resolvedRibbonColorState: RibbonColor = editedRibbonColor
    ?: productRibbonColor
    ?: RibbonColor.defaultColor

  /**
   * This needs the feature flag plus one of three conditions: adding is in progress, the edit has
   * non-blank text, or the stored description does. A blank-only description with no edit gives
   * false.
   */
  val subtitleEnabled = (addingSubtitle
    || editedProductSubtitle?.isBlank() == false
    || product.description?.isBlank() == false
    ) && productSubtitleFeatureAvailable

  val ribbonEnabled = (addingRibbon
    || editedRibbonText?.isBlank() == false
    || productSubtitle?.isBlank() == false
    ) && ribbonsFeatureAvailable

  companion object {

    /**
     * The color is looked up once, when the companion object is first initialized.
     */
    val DEFAULT_RIBBON_COLOR = RibbonColor.CustomRibbonColor(
      ResourceStrings.getColor(ColorIds.ribbon_custom_color_grey_500)
    )
  }
}
