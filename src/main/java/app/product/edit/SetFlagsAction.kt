package app.product.edit

/**
 * [expand]と[boostEnabled]の否定値で画面表示フラグを設定した状態を返します。
 */
class SetFlagsAction(private val isNameValid: Boolean, private val isSkuValid: Boolean) : (ProductDisplayState) -> ProductDisplayState { // 画面表示フラグを指定条件で更新します。
    /** [state]の[ProductDisplayState.canResizeInvoices]と[ProductDisplayState.canResizeMaps]を更新した新しいインスタンスを生成します。 */
    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(showEmptyProductNameError = !isNameValid, showEmptySkuError = !isSkuValid)
}
