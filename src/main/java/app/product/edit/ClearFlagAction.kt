package app.product.edit

/**
 * [ProductDisplayState.flagCleared]をtrueにした状態を返します。
 */
object ClearFlagAction: (ProductDisplayState) -> ProductDisplayState {
    /** [state]の[ProductDisplayState.flagCleared]をtrueにした新しいインスタンスを生成します。 */
    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(addingRibbon = true)
}
