/*
 * Clears the session for productId, then returns loadCachedProduct's result for entryId; the two
 * ids are used separately.
 */
package app.product3

internal class RemoveCachedPageLambda(
  private val repository: ProductRepository,
  private val productId: Long,
  private val entryId: Long,
) : () -> Any? {

  override fun invoke(): Any? {
    this.repository.session.clearSession(productId)

    return this.repository.loadCachedProduct(entryId)
  }

}
