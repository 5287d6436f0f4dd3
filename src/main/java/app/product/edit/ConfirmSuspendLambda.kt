package app.product.edit

/** [block]を[MultilingualEditorViewModel.withLoading]に渡して実行するコルーチン本体。 */
class ConfirmSuspendLambda(private val owner: MultilingualEditorViewModel, private val block: suspend () -> Unit) {
    /** [block]を[MultilingualEditorViewModel.withLoading]内で実行します。 */
    suspend operator fun invoke() = owner.withLoading(block)
}
