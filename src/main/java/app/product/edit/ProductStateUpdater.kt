/*
 * Refreshes a display state with the current feature availability from the view model's session.
 */
package app.product.edit

class ProductStateUpdater(private val presenter: MultilingualEditorViewModel) : (ProductDisplayState) -> ProductDisplayState {
  /**
   * Only the three flags change. Because copy() rebuilds the object, subtitleEnabled and
   * ribbonEnabled are recomputed with the new flags.
   */
  override fun invoke(state: ProductDisplayState) = state.copy(
    productSubtitleFeatureAvailable = presenter.session.isProductSubtitleFeatureAvailable(),
    ribbonsFeatureAvailable = presenter.session.isRibbonsFeatureAvailable(),
    isMultilingualStore = presenter.session.isMultilingualStore(),
  )
}
