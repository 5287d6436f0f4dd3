package app.product.repository

/**
 * Forwards any value unchanged to the receiver's postEvent.
 */
class PostRequestReference(private val receiver: ProductsModel) : (Any) -> Unit {
    override fun invoke(value: Any) {
        receiver.postEvent(value)
    }
}
