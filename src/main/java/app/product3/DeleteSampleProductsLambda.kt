/*
 * Deletes all products flagged isSampleProduct, first on the server and then from Realm. The ids
 * are copied out inside the first use block, so that Realm instance is closed before the network
 * calls; a throwing delete stops the loop and skips the local phase.
 */
package app.product3

import app.database.RealmManager
import app.products.DeleteProductCall
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import io.realm.Realm

internal class DeleteSampleProductsLambda(
  private val repository: ProductRepository,
) : () -> Unit {

  override fun invoke() {
    val cache = this.repository.cache

    RealmManager.getUserRealmInstance().use { realm: Realm ->
      realm.where(ProductRealmEntity::class.java).apply { equalTo("isSampleProduct", true) }
        .findAll()
        .map { element -> element.productId }
    }.forEach { id ->
      RetrofitCallUtils.executeCall(
        DeleteProductCall(
          service = this.repository.remote, productId = id
        )
      )
    }

    RealmManager.getUserRealmInstance().use { realm: Realm ->
      realm.beginTransaction()
      try {
        realm.where(ProductRealmEntity::class.java).apply { equalTo("isSampleProduct", true) }
          .findAll()
          .also { list ->
            cache.logger?.debug("deleteCascadeFromRealmAll(size = {})", list.size)
          }
          .forEach { item: ProductRealmEntity -> item.deleteCascadeFromRealm() }
      } catch (e: Throwable) {
        // Cancelling clears isInTransaction, so the finally block commits only when the deletes
        // finished without throwing.
        if (realm.isInTransaction) {
          realm.cancelTransaction()
        }
        throw e
      } finally {
        if (realm.isInTransaction) {
          realm.commitTransaction()
        }
      }
    }
  }

}
