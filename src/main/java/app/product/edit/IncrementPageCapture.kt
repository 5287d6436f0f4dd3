package app.product.edit

/**
 * 取り込んだ[state]の[ProductDisplayState.backgroundTasksCounter]に1を加えた値を設定します。
 */
class IncrementPageCapture(private val state: ProductDisplayState) : (ProductDisplayState) -> ProductDisplayState {
    /** [state]のカウンタに1を加えた値を[ProductDisplayState.backgroundTasksCounter]に持つ新しいインスタンスを生成します。 */
    override fun invoke(productState: ProductDisplayState): ProductDisplayState = productState.copy(backgroundTasksCounter = state.backgroundTasksCounter + 1)
}
