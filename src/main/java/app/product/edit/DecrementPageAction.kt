package app.product.edit

/** [ProductDisplayState.backgroundTasksCounter]を1減らした状態を返します。 */
object DecrementPageAction: (ProductDisplayState) -> ProductDisplayState {
    /** [productState]の[ProductDisplayState.backgroundTasksCounter]から1を引いた新しいインスタンスを生成します。 */
    override fun invoke(productState: ProductDisplayState): ProductDisplayState = productState.copy(backgroundTasksCounter = productState.backgroundTasksCounter - 1)
}
