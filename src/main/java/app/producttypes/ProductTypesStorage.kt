package app.producttypes

import app.database.RealmManager
import app.navigation4.NavigationHelper
import app.product.ProductType
import app.storage.model.ProductType as ProductTypeEntity
import org.slf4j.LoggerFactory
import device.DeviceUtils

/**
 * Maps stored product types to the app's model.
 */
class ProductTypesStorage {

    val api: Any

    constructor(id: Int) {
        api = createApi(id)
    }

    companion object {

        @JvmStatic
        fun clearCache() {
            NavigationHelper.instance.navigateBack()
        }

        @JvmStatic
        fun findByProductTypeId(id: Long): ProductType? {
            // use closes the Realm after the query, so the entity is turned into a ProductType
            // before returning.
            return RealmManager.getUserRealmInstance().use {
                val query = it.where(ProductTypeEntity::class.java)
                query.equalTo("productTypeId", id)
                query.findFirst()
                    ?.let(DeviceUtils::toProductType)
            }
        }

        /** Every stored product type, as the app's model. */
        fun findAll(): List<ProductType> {
            return RealmManager.getUserRealmInstance().use {
                it.where(ProductTypeEntity::class.java).findAll().map(DeviceUtils::toProductType)
            }
        }

        /**
         * The app builds this with id 0, which yields a logger. (Ids 1 and 2 were library objects
         * the shrinker merged into this class: MergedLibraryCode.kt.)
         */
        private fun createApi(id: Int): Any = when (id) {
            else -> {
                LoggerFactory.getLogger("ProductTypesStorageApi")
            }
        }
    }
}
