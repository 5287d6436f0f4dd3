/*
 * Wraps one ProductsModel so that its postEvent can be passed as a function value.
 */
package app.product.repository

/**
 * Same forwarding as PostRequestReference.
 */
class PostEventReference(private val receiver: ProductsModel) : (Any) -> Unit {
    override fun invoke(event: Any) {
        receiver.postEvent(event)
    }
}
