/*
 * Posts each event as sticky through the given ProductsModel.
 */
package app.product.repository

class StickyPoster(private val model: ProductsModel) :
    (Any) -> Unit {
    override fun invoke(event: Any) {
        model.postSticky(event)
    }
}
