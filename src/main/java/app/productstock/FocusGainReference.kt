/*
 * A callable that forwards each invocation to the presenter's onFocusGain.
 */
package app.productstock

class FocusGainReference(private val receiver: ProductStockPresenter) : () -> Unit {

    override fun invoke() {
        receiver.onFocusGain()
    }
}
