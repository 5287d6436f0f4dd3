/*
 * Pushes the ribbon edit to the repository and merges the result back into the screen state. It
 * reads one state snapshot, builds the ribbon payload, records the colour change on the editor
 * session, awaits the update, reconciles the edited fields inside updateState, then emits a
 * confirm haptic.
 */
package app.product.edit

import app.dialog2.HapticType
import app.helpers.toRibbonColor
import app.language.RibbonColor
import app.product.model.ProductEditedData
import app.product.model.Ribbon

/** リボン設定で商品を更新し、結果をUI状態に反映してから確定のハプティックフィードバックを送るコルーチン本体。 */
class ConfirmSuspendAction(private val owner: MultilingualEditorViewModel) {
    suspend operator fun invoke() { //商品情報を更新します。
        val state = owner.state.value //UIの状態を取得します。
        // The colour comes from resolvedRibbonColorState, while editedRibbonColor only decides
        // whether a ribbon is sent at all. The text falls back from the edit to the stored ribbon
        // text.
        val ribbonColor = if (state.editedRibbonColor != null) Ribbon(state.editedRibbonText ?: state.product.ribbon?.text ?: "", RibbonColor.RibbonColorHelper.defaultColor(state.resolvedRibbonColorState)) else null //リボンの色変更が指定されている場合は、[Ribbon]を設定します。
        if (state.editedRibbonColor != null) { //リボンの色変更が指定されている場合は、セッションのリボン色を更新します。
            owner.editorState.trackRibbonChange(ribbonColor?.let { RibbonColor.fromColor(it.colorValue) })
        }
        val editedData = ProductEditedData(ribbon = ribbonColor) //商品の編集データを生成します。
        val product = owner.repository.updateProduct(owner.productId, editedData).getOrNull() //商品情報の更新をリポジトリに要求します。失敗時はnullになります。
        owner.updateState { current -> with(current) { //商品情報の更新結果をUI状態に反映します
            val productForUI = product ?: this.product //更新後の商品が取得できた場合は、その商品で置き換えます。
            val ribbonText = owner.valueIfChanged(this.editedRibbonText, productForUI.ribbon?.text)
            val ribbonColorForUI = productForUI.toRibbonColor()
            val editedRibbonColor = owner.selectLanguageIfChanged(this.editedRibbonColor, ribbonColorForUI)
            this.copy(product = productForUI, editedRibbonText = ribbonText, editedRibbonColor = editedRibbonColor)
        } }
        // The haptic is emitted even when the update failed and the old product was kept.
        owner.emitCommand(ProductFeedback.PerformFeedback(HapticType.CONFIRM)) //ハプティックフィードバックを送信するイベントを送信します。
    }
}
