/*
 * Builds a state reducer that adopts the given product, or keeps the current one when none is
 * given. It reconciles each edited text field and the ribbon colour against that product through
 * the session's comparison helpers. Applying it also lowers the background task counter by one.
 */
package app.product.edit

import app.helpers.toRibbonColor
import app.product.model.Product

/** [Product]の情報で、画面の編集中データ及びUI状態を更新します。 */
class UpdateStateAction(private val overrideOrder: Product?, private val session: MultilingualEditorViewModel) : (ProductDisplayState) -> ProductDisplayState {
    /** [Product]の情報で、画面の編集中データ及びUI状態を更新し、[ProductDisplayState.backgroundTasksCounter]を1減らします。 */
    override fun invoke(state: ProductDisplayState): ProductDisplayState {
        val productForUI = overrideOrder ?: state.product //引数の商品情報がnullでない場合は、内部の商品情報と置き換えます。
        val editedProductName = session.valueIfChanged(state.editedProductName, productForUI.name)
        val productSubtitleForEdit = session.valueIfChanged(state.editedProductSubtitle, productForUI.description)
        // The SKU edit is compared against the product's url field.
        val editedSku = session.valueIfChanged(state.editedSku, productForUI.url)
        val ribbonText = session.valueIfChanged(state.editedRibbonText, productForUI.ribbon?.text)
        // The ribbon colour is derived from the whole product, then
        // reconciled with the edited value like the text fields.
        val ribbonColor = productForUI.toRibbonColor()
        val editedRibbonColor = session.selectLanguageIfChanged(state.editedRibbonColor, ribbonColor)
        // The counter is read from the incoming state, so each application subtracts one; a
        // counter of 2 becomes 1.
        return state.copy(product = productForUI, editedProductName = editedProductName, editedProductSubtitle = productSubtitleForEdit, editedSku = editedSku, editedRibbonText = ribbonText, editedRibbonColor = editedRibbonColor, backgroundTasksCounter = (state.backgroundTasksCounter - 1))
    }
}
