/*
 * Two flags passed with a product to openVariantSelector in ProductDetailsView.
 */
package productdetails2

data class HeaderSectionParams(val isProductSubtitleAvailable: Boolean, val isRibbonsAvailable: Boolean)
