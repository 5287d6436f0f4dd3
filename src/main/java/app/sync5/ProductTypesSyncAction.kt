/*
 * Downloads all product types in a single call and converts them first to domain ProductType
 * objects, then to realm storage models. The stored set is replaced with them in one transaction.
 * Only after that write does it hand off to the products sync through
 * SyncService.restoreOrRunSync, so products start syncing once product types are stored.
 */
package app.sync5

import app.database.RealmManager
import app.product.ProductType
import app.product.ProductTypeAttribute
import producttypes.ProductTypesServiceProvider
import app.stats.LatestStatsDateSupplier
import app.storage.contract.CascadeDeletable
import app.storage.model.CategoryAttribute
import app.util2.RetrofitCallUtils

// Loads product types from network and saves them to realm database.
class ProductTypesSyncAction(syncService: SyncService) :
    Function2<SyncCancellable, SyncService.SyncListener, Unit> {
    override fun invoke(owner: SyncCancellable, listener: SyncService.SyncListener) {
        val productTypesView = SyncService.productTypesView
        // The call result is used directly, so the download blocks this thread before any
        // conversion starts.
        val productTypes = ProductTypesServiceProvider(productTypesView)
            .let { RetrofitCallUtils.executeCall(it) }
        // Missing ids become 0, and missing names, types and show values become empty strings. A
        // null attribute list becomes an empty list, so the later mapping needs no null checks.
        val convertedProductTypes =
            productTypes.map { productType ->
                ProductType(
                    productType.id ?: 0,
                    productType.name ?: "",
                    productType.googleTaxonomy,
                    productType.attributes?.map { productTypeAttribute ->
                        ProductTypeAttribute(
                            productTypeAttribute.id ?: 0,
                            productTypeAttribute.name ?: "",
                            productTypeAttribute.type ?: "",
                            productTypeAttribute.show ?: ""
                        )
                    }
                        ?: emptyList()
                )
            }
        val logger = SyncService.LOG
        convertedProductTypes
                .map { productType ->
                    productType.let { it: ProductType ->
                        app.storage.model.ProductType().apply {
                            productTypeId = it.productTypeId
                            name = it.name
                            googleTaxonomy = it.googleTaxonomy
                            attributes.addAll(
                                it.attributes.map { categoryAttribute ->
                                    CategoryAttribute().apply {
                                        id = categoryAttribute.id
                                        name = categoryAttribute.name
                                        type = categoryAttribute.type
                                        show = categoryAttribute.show
                                    }
                                }
                            )
                        }
                    }
                }
                .let { productTypes ->
                    RealmManager.getUserRealmInstance().use {
                        // Deleting and inserting share one transaction, so if either step throws,
                        // the transaction is rolled back and the old product types stay in place
                        // rather than leaving an empty table.
                        it.executeTransaction {
                            it.where(app.storage.model.ProductType::class.java)
                                .findAll()
                                .apply { logger?.debug("deleteCascadeFromRealmAll(size = {})", size) }
                                .forEach { (it as CascadeDeletable).deleteCascadeFromRealm() }
                            // Because this runs after the delete, the table ends up holding just
                            // the downloaded types. If two types both lacked an id, both got 0,
                            // and the later one overwrites the earlier.
                            it.copyToRealmOrUpdate(productTypes)
                        }
                    }
                    logger.debug("insertOrReplaceAllAndRemoveOther(size = {})", productTypes.size)
                }
        SyncService.LOG.debug("Product types sync finished. Updated {} types.", convertedProductTypes.size)
        // Starts or resumes the products sync with the same owner and listener that this sync
        // received.
        SyncService.restoreOrRunSync(
            "products",
            ProductsDataSupplier,
            LatestStatsDateSupplier(SyncItemsFieldA),
            owner,
            listener,
            ProductsSyncRunner(owner, listener)
        )
    }
}
