/*
 * Forwards any event to the given ProductsModel's post method.
 */
package app.product.repository

class EventPoster(private val receiver: ProductsModel) :
    (Any) -> Unit {
    override fun invoke(event: Any) {
        receiver.post(event)
    }
}
