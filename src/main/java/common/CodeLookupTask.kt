package common

import app.database.RealmManager.getUserRealmInstance
import app.producttypes.ProductTypesStorage
import app.product.model.Product
import app.product.model.toProduct
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import com.google.common.base.Optional
import functions.ThrowingSupplier
import io.realm.Case
import product.storage.ProductStorage
import product.storage.ProductStorage.Companion.productQuery
import transliteration.normalize

/**
 * Looks a scanned code up among the stored products, as the app's code-lookup callback does for
 * kind 1: a UPC match wins, the SKU is tried only when no product has that UPC. A blank code gives
 * absent without any lookup.
 */
class CodeLookupTask(private val code: String, private val kind: Int) : ThrowingSupplier<Optional<Product>> {

    override fun get(): Optional<Product> {
        if (code.isEmpty()) return Optional.absent()
        val byUpc = ProductStorage().getByUpc(code)
        return if (byUpc != null) Optional.of(byUpc) else Optional.fromNullable(findBySku(code))
    }

    private fun findBySku(sku: String): Product? =
        getUserRealmInstance().use { realm ->
            realm.productQuery()
                .equalTo(ProductRealmEntity::skuInsensitive.name, sku.normalize(), Case.SENSITIVE)
                .findFirst()?.run { toProduct(ProductTypesStorage.findByProductTypeId(productTypeId)) }
        }
}
