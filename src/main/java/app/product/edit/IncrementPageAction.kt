package app.product.edit

/** [ProductDisplayState.backgroundTasksCounter]を1増やした状態を返します。 */
object IncrementPageAction: (ProductDisplayState) -> ProductDisplayState {
    /** [productState]の[ProductDisplayState.backgroundTasksCounter]に1を加えた新しいインスタンスを生成します。 */
    override fun invoke(productState: ProductDisplayState): ProductDisplayState = productState.copy(backgroundTasksCounter = (productState.backgroundTasksCounter + 1))
}
