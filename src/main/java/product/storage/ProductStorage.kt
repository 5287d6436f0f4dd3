/*
 * Reads and writes product records in the per-user Realm database, converting stored
 * ProductRealmEntity objects to Product models. Each public method opens its own Realm instance
 * inside use, so it is closed on return, and converts results before that happens. Writes run in a
 * single transaction that first cascade-deletes any stored products with the same ids and then
 * inserts the new rows, so the old rows for those ids are removed before the new ones go in. The
 * companion extensions build queries for the class and for callers: default sort, in-memory
 * pagination, text search across product fields and categories, id exclusion and stock filters.
 */
package product.storage

import app.catalog.model.Category2 as Category
import app.database.RealmManager.getUserRealmInstance
import app.model.ProductVariant
import app.product.model.Product
import app.product.model.ProductsPage
import app.product.model.toProduct
import app.producttypes.ProductTypesStorage
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import com.google.firebase.perf.metrics.Trace
import filter.SortOrder
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where
import org.slf4j.LoggerFactory
import transliteration.normalize

class ProductStorage {
    val logger = LoggerFactory.getLogger("ProductsStorageApi")
    private val productTypeMapper = ProductTypesStorage

    /**
     * Sorts by the default order, loads every match and keeps the requested slice. The page
     * carries the requested size, not the number returned: with 25 products, offset 20 and size 10
     * give 5 products in ProductsPage(20, 10, ...), and the log shows 5.
     */
    fun getSortedPage(offset: Int, size: Int): ProductsPage {
        return getUserRealmInstance().use { realm ->
            val page = realm.productQuery().queryPage(offset, size)
            logger.debug("getAllSorted(offset = {}, size = {})", offset, page.size)

            page.toPage(offset = offset, size = size)
        }
    }

    /**
     * Finds the first product with an attribute of type "UPC" (exact case) whose value equals upc
     * ignoring case. The entity is converted inside use because the Realm is closed once the block
     * returns.
     */
    fun getByUpc(upc: String): Product? {
        return getUserRealmInstance().use { realm ->
            realm.productQuery()
                .equalTo("${ProductRealmEntity::attributes.name}.type", "UPC", Case.SENSITIVE)
                .and()
                .equalTo("${ProductRealmEntity::attributes.name}.value", upc, Case.INSENSITIVE)
                .findFirst()?.run {
                    toProduct(productTypeMapper.findByProductTypeId(productTypeId))
                }
        }
    }

    /**
     * Same match as getByUpc, but on the attributes of the product's combinations; the parent
     * product is returned, not the combination.
     */
    fun getByCombinationUpc(upc: String): Product? {
        return getUserRealmInstance().use { realm ->
            realm.productQuery()
                .equalTo(
                    "${ProductRealmEntity::combinations.name}.${ProductVariant::attributes.name}.type",
                    "UPC",
                    Case.SENSITIVE
                )
                .and()
                .equalTo(
                    "${ProductRealmEntity::combinations.name}.${ProductVariant::attributes.name}.value",
                    upc,
                    Case.INSENSITIVE
                )
                .findFirst()?.run {
                    toProduct(productTypeMapper.findByProductTypeId(productTypeId))
                }
        }
    }

    fun getByProductId(productId: Long): Product? {
        return getUserRealmInstance().use { realm ->
            realm
                .queryProductById(productId)
                .findFirst()
                ?.run { toProduct(productTypeMapper.findByProductTypeId(productTypeId)) }
        }
    }

    /**
     * Keeps input order and drops ids with no stored row; a repeated id yields the product twice.
     * Unlike the single lookups, no product type is resolved. The early return leaves the inline
     * use block, so the Realm is still closed.
     */
    fun findByIds(productIds: List<Long>): List<Product> {
        return getUserRealmInstance().use { realm ->
            if (productIds.isEmpty()) {
                return emptyList()
            }

            productIds
                .mapNotNull { productId ->
                    realm
                        .queryProductById(productId)
                        .findFirst()
                }
                .map { entity ->
                    entity.toProduct(null)
                }
        }
    }

    private fun Realm.queryProductById(productId: Long): RealmQuery<ProductRealmEntity> {
        return where<ProductRealmEntity>().equalTo(ProductRealmEntity::productId.name, productId)
    }

    /**
     * Queries ProductVariant rows directly and returns only the id of the first matching
     * combination, or null if none matches.
     */
    fun findCombinationIdByUpc(upc: String): Long? {
        return getUserRealmInstance().use { realm ->
            realm
                .where<ProductVariant>()
                .equalTo("${ProductVariant::attributes.name}.type", "UPC", Case.SENSITIVE)
                .and()
                .equalTo("${ProductVariant::attributes.name}.value", upc, Case.INSENSITIVE)
                .findFirst()
                ?.combinationId
        }
    }

    fun save(product: Product) {
        // Built before the Realm is opened, so a failure in the conversion leaves the database
        // untouched.
        val realmProduct = ProductRealmEntity(product)

        getUserRealmInstance().use { realm ->
            // Trace names are limited to 100 characters
            val trace = Trace.create("save ${"Product".takeLast(95)}")
            trace.start()
            // Deleting and inserting share one transaction, so a failure between them cannot leave
            // the product deleted but not reinserted.
            realm.beginTransaction()
            try {
                deleteCascade(realm, listOf(product.productId))
                realm.insertOrUpdate(realmProduct)
            } catch (e: Throwable) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                throw e
            } finally {
                if (realm.isInTransaction) {
                    realm.commitTransaction()
                }
                // Stopped on both success and failure, so the trace covers the whole write either
                // way.
                trace.stop()
            }
        }

        logger.debug("insertOrReplace(product = {}) -> {}", realmProduct.productId, realmProduct)
    }

    fun saveAll(products: Iterable<Product>) {
        val realmProducts = products.map { ProductRealmEntity(it) }

        getUserRealmInstance().use { realm ->
            // Trace names are limited to 100 characters
            val trace = Trace.create("save ${"Products".takeLast(95)}")
            trace.start()
            realm.beginTransaction()
            try {
                // All old rows are removed before any new one is inserted, all in one transaction;
                // an empty input skips the delete and inserts nothing.
                deleteCascade(realm, products.map { it.productId })
                realm.insertOrUpdate(realmProducts)
            } catch (e: Throwable) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                throw e
            } finally {
                if (realm.isInTransaction) {
                    realm.commitTransaction()
                }
                trace.stop()
            }
        }

        logger.debug("insertOrReplaceAll(size = {})", realmProducts.size)
    }

    /**
     * Deletes in its own transaction, with the same cancel-or-commit handling as save. Ids with no
     * stored product are ignored.
     */
    fun deleteByIds(productIds: Collection<Long>) {
        getUserRealmInstance().use { realm ->
            realm.beginTransaction()
            try {
                deleteCascade(realm, productIds)
            } catch (e: Throwable) {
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

    // Must be called inside an open transaction
    private fun deleteCascade(realm: Realm, productIds: Collection<Long>) {
        // Skips the query entirely when there is nothing to delete.
        if (productIds.isNotEmpty()) {
            val products = realm
                .where<ProductRealmEntity>()
                .`in`(ProductRealmEntity::productId.name, productIds.toTypedArray())
                .findAll()
            logger.debug("deleteCascadeFromRealmAll(size = {})", products.size)
            // Each matched entity is deleted through its own deleteCascadeFromRealm call.
            products.forEach { it.deleteCascadeFromRealm() }
        }
    }

    fun Iterable<ProductRealmEntity>.toPage(offset: Int, size: Int): ProductsPage {
        // Loads all product types once per page and matches each entity by productTypeId; an
        // entity with no matching type is converted with null.
        val productTypes = productTypeMapper.findAll()
        val products = map {
            it.toProduct(productTypes.firstOrNull { type -> type.productTypeId == it.productTypeId })
        }

        return ProductsPage(offset, size, products)
    }

    companion object {
        fun Realm.productQuery(): RealmQuery<ProductRealmEntity> {
            return where<ProductRealmEntity>()
        }

        fun RealmQuery<ProductRealmEntity>.applySort(sort: SortOrder) {
            this.sort(
                arrayOf(sort.databaseName),
                arrayOf(sort.sortOrder)
            )
        }

        /**
         * Applies the default sort and then slices the full result in memory.
         */
        fun RealmQuery<ProductRealmEntity>.queryPage(offset: Int, size: Int): List<ProductRealmEntity> {
            applyDefaultSort()
            return paginate(offset, size)
        }

        fun RealmQuery<ProductRealmEntity>.applyDefaultSort(): RealmQuery<ProductRealmEntity> {
            // Orders by nameInsensitive ascending, then name descending, then productId
            // descending. For example, "Apple" and "apple" sharing a nameInsensitive value are
            // ordered by name, and identical names by the higher productId first.
            return sort(
                arrayOf(
                    ProductRealmEntity::nameInsensitive.name,
                    ProductRealmEntity::name.name,
                    ProductRealmEntity::productId.name
                ),
                arrayOf(
                    Sort.ASCENDING,
                    Sort.DESCENDING,
                    Sort.DESCENDING
                )
            )
        }

        fun RealmQuery<ProductRealmEntity>.paginate(offset: Int, size: Int): List<ProductRealmEntity> {
            return findAll().paginate(offset, size)
        }

        /**
         * Offsets past the end give an empty list; a size larger than what remains returns only
         * the rest.
         */
        fun List<ProductRealmEntity>.paginate(offset: Int, size: Int): List<ProductRealmEntity> = drop(offset).take(size)

        // Matches products by name, sku, description, option names, attribute values or a matching category
        fun RealmQuery<ProductRealmEntity>.withSearch(search: String): RealmQuery<ProductRealmEntity> {
            // The search text is normalized, and every comparison below is case-sensitive. Stored
            // fields match only when they hold text in the same normalized form.
            val searchValue = search.normalize()
            // Opens a separate Realm instance to collect the ids of categories whose name or
            // description contains the text. The ids are copied out before that instance closes.
            val descriptionIds = getUserRealmInstance().use { realm ->
                realm.where<Category>()
                    .contains(Category::nameInsensitive.name, searchValue, Case.SENSITIVE)
                    .or()
                    .contains(Category::descriptionInsensitive.name, searchValue, Case.SENSITIVE)
                    .findAll()
            }
                .map { it.categoryId }
                .toTypedArray()
            // Conditions are joined by or, so a product matches if any field contains the text or
            // it belongs to any matched category.
            contains(ProductRealmEntity::nameInsensitive.name, searchValue, Case.SENSITIVE)
                .or()
                .contains(ProductRealmEntity::skuInsensitive.name, searchValue, Case.SENSITIVE)
                .or()
                .contains(ProductRealmEntity::descriptionInsensitive.name, searchValue, Case.SENSITIVE)
                .or()
                .contains("${ProductRealmEntity::options.name}.nameInsensitive", searchValue, Case.SENSITIVE)
                .or()
                .contains("${ProductRealmEntity::attributes.name}.valueInsensitive", searchValue, Case.SENSITIVE)
                .or()
                .`in`("${ProductRealmEntity::categoryIds.name}", descriptionIds)

            // Conditions are added to the receiver, which is returned for chaining. Callers wrap
            // it in a group so the ors do not loosen earlier conditions.
            return this
        }

        fun RealmResults<ProductRealmEntity>.filterInStock(): List<ProductRealmEntity> {
            return filter {
                // Filters the already loaded results in memory, keeping enabled products that are
                // in stock.
                it.inStock && it.enabled
            }
        }

        // Enabled products that are out of stock or at/below the warning limit, themselves or in any combination
        fun RealmResults<ProductRealmEntity>.filterLowStock(): List<ProductRealmEntity> {
            // A missing warning limit counts as 0, and a combination with no quantity uses the
            // product's. With product quantity 10, no limits and a combination limit of 12, the
            // check 10 <= 12 marks the product low.
            return filter {
                (!it.inStock || it.quantity <= (it.warningLimit ?: 0L)
                        || it.combinations.any { variation ->
                    (variation.quantity ?: it.quantity) <= (variation.warningLimit ?: 0L)
                }) && it.enabled
            }
        }

        // The given ids are excluded from the search results
        fun Realm.findBySearchAndIds(search: String, ids: Collection<Long>): RealmQuery<ProductRealmEntity> {
            // The not-in condition excludes the ids. The search is grouped after and(), so its ors
            // apply only among themselves, not against the exclusion. With no ids, only the search
            // applies.
            return if (ids.isEmpty()) {
                where<ProductRealmEntity>()
            } else {
                where<ProductRealmEntity>()
                    .not()
                    .`in`(ProductRealmEntity::productId.name, ids.toTypedArray())
            }
                .and()
                .beginGroup()
                .withSearch(search)
                .endGroup()
        }
    }
}
