package app.product.edit

/**
 * [ProductDisplayState.altFlagCleared]をtrueにした状態を返します。
 */
object ClearAltFlagAction: (ProductDisplayState) -> ProductDisplayState {
    /** [state]の[ProductDisplayState.altFlagCleared]をtrueにした新しいインスタンスを生成します。 */
    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(addingSubtitle = true)
}
