package app.producttypes

import app.database.RealmManager
import app.navigation4.NavigationHelper
import app.share2.TextShareTarget
import app.product.ProductType
import app.storage.model.ProductType as ProductTypeEntity
import checks.Preconditions
import dateformat.DateFormatter
import feature.FeatureApi
import org.slf4j.LoggerFactory
import sharing.MessageType
import sharing.ProductTypesApiClient
import registry.FeatureRegistry
import device.DeviceUtils

/**
 * The api object's type depends on the constructor used, and each member casts it to the type it
 * needs.
 */
class ProductTypesStorage {

    val api: Any

    constructor(formatter: DateFormatter) {
        Preconditions.checkNotNull(formatter)
        api = formatter
    }

    /**
     * This works only when api is a ProductTypesApiClient; any other api object throws
     * ClassCastException.
     */
    fun sendPlainText(text: String, phoneNumber: String) {
        val target = TextShareTarget(phoneNumber).apply { setText(text) }
        (api as ProductTypesApiClient).send(MessageType.PLAIN_TEXT, target, null)
    }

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
         * Id 1 yields the registered FeatureApi, id 2 a ProductTypesApiClient, and any other id a
         * logger.
         */
        private fun createApi(id: Int): Any = when (id) {
            1 -> {
                val entry = FeatureRegistry.entry
                // This must run before factory is read, because factory!! throws if factory is
                // still null.
                entry.ensureInitialized()
                entry.factory!!.invoke() as FeatureApi
            }
            2 -> {
                ProductTypesApiClient()
            }
            else -> {
                LoggerFactory.getLogger("ProductTypesStorageApi")
            }
        }
    }
}
