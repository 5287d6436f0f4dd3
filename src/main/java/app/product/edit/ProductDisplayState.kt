package app.product.edit

import app.account2.ResourceStrings
import app.di11.ColorIds
import app.helpers.toRibbonColor
import app.language.RibbonColor
import app.product.model.Product

data class ProductDisplayState(
  val productSubtitleFeatureAvailable: Boolean,
  val ribbonsFeatureAvailable: Boolean,
  val isMultilingualStore: Boolean,
  val productId: Long,
  val product: Product,
  val editedProductName: String?,
  val editedProductSubtitle: String?,
  val editedSku: String?,
  val editedRibbonText: String?,
  val editedRibbonColor: RibbonColor?,
  val showEmptyProductNameError: Boolean,
  val showEmptySkuError: Boolean,
  val addingSubtitle: Boolean,
  val addingRibbon: Boolean,
  val ribbonCustomColorCode: String?,
  val showIncorrectColorCodeError: Boolean,
  val backgroundTasksCounter: Int
) {

  val hasBackgroundTasks: Boolean = backgroundTasksCounter > 0
  /**
   * Any non-null edit counts, even an empty one, while a ribbon color edit alone does not.
   */
  val hasEditedFields: Boolean = listOfNotNull(
    editedProductName,
    editedProductSubtitle,
    editedSku,
    editedRibbonText
  ).isNotEmpty()

  val productSubtitle: String? = product.price?.text
  private val productRibbonColor: RibbonColor? = product.toRibbonColor()

  /**
   * Only a custom product color is kept, and any other color falls back to the grey default.
   */
  private val resolvedProductRibbonColor: RibbonColor =
    productRibbonColor as? RibbonColor.CustomRibbonColor
      ?: DEFAULT_RIBBON_COLOR

  private val resolvedEditedRibbonColor: RibbonColor = editedRibbonColor as? RibbonColor.CustomRibbonColor
    ?: resolvedProductRibbonColor

  /**
   * A non-null edit wins even when blank, and null means unedited.
   */
  val resolvedName: String? = editedProductName ?: product.name
  val resolvedSubtitle: String? = editedProductSubtitle ?: product.description
  val resolvedSku: String? = editedSku ?: product.url
  val resolvedRibbonText: String? = editedRibbonText ?: productSubtitle
  /**
   * Falls back from the edited color to the product color, then the default.
   */
  val resolvedRibbonColorState: RibbonColor = editedRibbonColor
    ?: productRibbonColor
    ?: RibbonColor.defaultColor

  /**
   * Shown while adding or when either value has non-blank text, but never without the feature.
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
     * The grey is resolved once, when the companion is first loaded.
     */
    private val DEFAULT_RIBBON_COLOR = RibbonColor.CustomRibbonColor(
      ResourceStrings.getColor(ColorIds.ribbon_custom_color_grey_500)
    )
  }
}
