/*
 * Binds a captured display state to saveProduct as a suspendable invocation.
 */
package app.product.edit

/** [state]を渡して[MultilingualEditorViewModel.saveProduct]を呼び出すコルーチン本体。 */
class GSuspendAction(private val owner: MultilingualEditorViewModel, private val state: ProductDisplayState) {
    suspend operator fun invoke() {
        owner.saveProduct(state)
    }
}
