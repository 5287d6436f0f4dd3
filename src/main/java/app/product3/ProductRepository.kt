/*
 * Groups product operations over a server API, a local product store, a second local cache and an
 * upload session object. Reads go to the server first: syncProduct fetches a product, writes it to
 * both local stores and returns the stored copy, and buildProductView joins that product with its
 * pending image uploads read from the user Realm. Image uploads are recorded as CoverImageUpload
 * rows keyed by an upload id from session, and runInSession ties an id-producing step to an action
 * that uses the id, then releases and clears it. The page, search and edit operations at the end
 * return deferred lambdas and do not run anything themselves.
 */
package app.product3

import androidx.annotation.WorkerThread
import app.account2.FeatureFlags
import app.animation2.ProductCache
import app.converters.AppUtils
import categories.CategoryRepository
import app.database.RealmManager
import logging.Logger2
import app.pointer.RealmSession
import app.product.model.Product
import app.product.model.ProductAttributeEditedData
import app.product.model.ProductDetails
import app.product.model.ProductEditedData
import app.product.model.ProductsFilterSettings
import app.product.model.ProductsPage
import app.product.repository.CancelAction
import app.product.repository.ItemIdEventPoster
import app.product.event2.ProductCategoriesUpdated
import app.product.model.VariationCopyData
import app.products.CreateProductCall
import app.products.ProductCallWithIdsAndText
import app.products.ProductsNetworkApi
import app.products.UpdateProductCompareToPriceCall
import app.products.VisibilityLabels
import app.upload.ActiveUploadTracker
import app.upload.model.CoverImageUpload
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.products.api.network.objects.CreateProductBody
import com.ecwid.android.data.products.api.network.objects.ProductCreateResponse
import com.ecwid.android.data.products.api.network.objects.UpdateProductCompareToPrice
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Sort
import model.ProductVariation
import product.storage.ProductStorage
import product.wizard.MoneyUtils
import upload.model.ProductUploadingDetails
import upload.model.ProductUploadingImage
import java.io.File
import java.io.IOException

class ProductRepository {

    /**
     * Local product store; syncProduct writes into it and reads the product back, and
     * loadCachedProduct reads only from it.
     */
    val cache = ProductStorage()

    /**
     * Server API used for fetching, creating and updating products, and the source of the logger
     * in addVariationImages.
     */
    val remote = ProductsNetworkApi()

    /**
     * Second local copy that syncProduct fills alongside cache.
     */
    private val realm = ProductCache()

    val uploadRegistry = CategoryRepository()

    /**
     * Supplies upload ids, the logger and the active-upload tracker; uploadProductImage,
     * buildProductView and runInSession all share this one instance.
     */
    val session = RealmSession()

    /**
     * Result type of the copyProduct task: Success, VariationError and SyncError carry a Product,
     * and Error carries the Throwable.
     */
    sealed class ProductResult {
        data class Success(val product: Product) : ProductResult()

        data class Error(val error: Throwable) : ProductResult()

        data class VariationError(val product: Product) : ProductResult()

        data class SyncError(val product: Product) : ProductResult()
    }

    /**
     * Records a new image upload and returns its id without sending the file: in one user-Realm
     * transaction it starts a session id, logs it, marks it active and stores a CoverImageUpload
     * row with the product id, cover flag and absolute file path.
     */
    fun uploadProductImage(productId: Long,
                                   imageFile: File,
                                   isCoverImage: Boolean,
                                   onCompletion: ((Long) -> Unit)?): Long {

        val uploadId = RealmManager.getUserRealmInstance()
                .use { realm ->
                    realm.beginTransaction()
                    // Runs inside a transaction: rolled back on failure, committed otherwise
                    try {
                        try {
                            val uploadId = session.startNewSession(realm)

                            (session.logger as Logger2).d(
                                    uploadId,
                                    imageFile.absolutePath,
                                    "addProductImage(uploadId = {}, imageFile = {})"
                            )

                            (session.uploadTracker as ActiveUploadTracker).addActiveUpload(uploadId)

                            // This row is what buildProductView later finds by productId; its
                            // upload id is checked there against the tracker's active set.
                            CoverImageUpload().apply {
                                this.uploadId = uploadId
                                this.productId = productId
                                this.coverImage = isCoverImage
                                this.imagePath = imageFile.absolutePath

                                realm.insertOrUpdate(this)
                            }

                            // The last expression of the try is the value of use, and so becomes
                            // uploadId.
                            uploadId
                        } catch (e: Throwable) {
                            // The catch runs before the finally, so after this rollback
                            // isInTransaction is false and the commit below is skipped; the
                            // exception still reaches the caller.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction()
                            }
                            throw e
                        }
                    } finally {
                        if (realm.isInTransaction()) {
                            realm.commitTransaction()
                        }
                    }
                }

        // Runs only after the transaction is committed and the Realm is closed, so the new row
        // already exists when the callback sees the id; a failure above means the callback never
        // runs.
        onCompletion?.invoke(uploadId)

        return uploadId
    }

    /**
     * Joins a product, which may be null, with its upload records. It opens a write transaction
     * because session.cleanUploads may change rows before the read; rows for productId are then
     * sorted by ascending uploadId, so ids 7 and 3 come out as 3, 7.
     */
    private fun buildProductView(productId: Long, product: Product?): ProductDetails {
        val upload = RealmManager.getUserRealmInstance()
                .use { realm ->
                    realm.beginTransaction()
                    // Runs inside a transaction: rolled back on failure, committed otherwise
                    try {
                        try {
                            session.cleanUploads(realm, productId)

                            val imagesByProduct: List<ProductUploadingImage> = realm
                                    .where(CoverImageUpload::class.java)
                                    .equalTo("productId", productId)
                                    .sort("uploadId", Sort.ASCENDING)
                                    .findAll()
                                    .map {
                                        // The fourth argument is true only while the row's
                                        // uploadId is still in the tracker's active set that
                                        // uploadProductImage fills.
                                        ProductUploadingImage(
                                                it.productId,
                                                it.getUploadingFile(),
                                                it.uploadId,
                                                (session.uploadTracker as ActiveUploadTracker).activeUploadIds.contains(
                                                        it.uploadId
                                                ),
                                                it.coverImage
                                        )
                                    }

                            val value = ProductUploadingDetails(
                                    productId,
                                    imagesByProduct
                            )

                            (session.logger as Logger2).d(
                                    productId,
                                    value,
                                    "getProductImages(productId = {}) -> {}"
                            )

                            // Becomes the value of use, and so becomes upload.
                            value
                        } catch (e: Throwable) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction()
                            }
                            throw e
                        }
                    } finally {
                        if (realm.isInTransaction()) {
                            realm.commitTransaction()
                        }
                    }
                }

        // The uploads part is always built, even when product is null.
        return ProductDetails(productId, product, upload)
    }

    /**
     * Blocking: it needs a server round trip through syncProduct before the uploads are added, so
     * it must not run on the main thread.
     */
    @WorkerThread
    fun getProduct(productId: Long): ProductDetails {
        val remoteCopy = syncProduct(productId)

        return buildProductView(productId, remoteCopy)
    }

    /**
     * Reads only local data; when the store has no entry for the id, the product part is null but
     * the uploads are still listed.
     */
    fun loadCachedProduct(productId: Long): ProductDetails {
        val outdatedProduct = cache.getByProductId(productId)

        return buildProductView(productId, outdatedProduct)
    }

    /**
     * Runs loadCachedProduct through AppUtils.subscribeAsync and hands its result to observer, so
     * this path makes no server call.
     */
    fun fetchProduct(productId: Long, observer: (ProductDetails) -> Unit) {
        AppUtils.subscribeAsync(
                observer
        ) {
            loadCachedProduct(productId)
        }
    }

    /**
     * Creates the product on the server from a local copy. It builds a CreateProductBody, runs the
     * call synchronously, fetches the new product by the returned id and then adds gallery images.
     * The product is fetched before the images are added, so the returned object need not list
     * them.
     */
    @WorkerThread
    @Throws(IOException::class)
    fun createProduct(copy: Product): Product {
        // These locals are passed by position into the CreateProductBody constructor below, so
        // each one's place in that argument list decides which body field it fills.
        val quantity = copy.quantity
        val active = copy.isTaxable
        val weight = copy.listPrice
        val discounted = copy.isDiscounted
        val number = copy.isNew
        val enabled = copy.isEnabled
        val width = copy.width

        val files = copy.relatedIds

        // Each attribute edit becomes an id/value pair; the middle AttributeValue argument is
        // always null here.
        val attributes = ProductAttributeEditedData.fromAttributes(
                copy.attributes
        ).map {
            CreateProductBody.AttributeValue(
                    it.attributeId, null,
                    it.value
            )
        }

        // The result is cast to ProductCreateResponse, so a different result type throws
        // ClassCastException; only its id is used afterwards.
        val response = RetrofitCallUtils.executeCall(
                CreateProductCall(
                        remote,
                        CreateProductBody(
                                copy.name,
                                copy.nameTranslated,

                                copy.description,
                                copy.descriptionTranslated,

                                copy.ribbon?.let {
                                    // The ribbon color is read as an ARGB int and sent as an RGB
                                    // hex string; a product without a ribbon sends null.
                                    CreateProductBody.CreateRibbonBody(
                                            it.text,
                                            color.ConvertibleColor.ColorFactory.fromArgb(
                                                    it.colorValue,
                                                    color.ConvertibleColor.ColorFormat.ARGB)
                                                    .toHexString(color.ConvertibleColor.ColorFormat.RGB)
                                    )
                                },

                                copy.optionsTranslated,

                                quantity,
                                active,

                                copy.price,

                                copy.wholesalePrices?.map {
                                    // Each tier's price is turned into a Double by MoneyUtils; a
                                    // null list stays null.
                                    CreateProductBody.WholesalePrice(
                                            it.quantity,
                                            MoneyUtils.asDouble(it.price)
                                    )
                                },

                                copy.salePrice,
                                discounted,
                                weight,
                                number,

                                copy.options?.map { CreateProductBody.ProductOptionJson(it) },

                                copy.maxQuantity,
                                enabled,
                                width,

                                copy.thumbnailUrl,
                                files,
                                attributes,

                                if (FeatureFlags.isProductDimensionsEnabled()) {
                                    // Dimensions are sent only while the feature flag is on, and
                                    // null otherwise.
                                    CreateProductBody.Dimensions(
                                            copy.minPrice,
                                            copy.maxPrice,
                                            copy.averagePrice
                                    )
                                } else {
                                    null
                                },
                                copy.stockCount,

                                copy.visibility?.let { VisibilityLabels.labelsByVisibility.getValue(it) },
                        )
                )
        ) as ProductCreateResponse

        val productId = response.id

        val createProduct = remote.getProduct(productId)

        // Main choices go to the cover-image endpoint and all others to the gallery endpoint; a
        // choice whose imageData has no largest URL is skipped without error.
        for (it in copy.choices) {

            val split = if (it.isMain)
                remote::addProductGalleryCoverImage
            else
                remote::addProductGalleryImage

            it.imageData.getLargestUrl()
                    ?.let { link ->
                        split.invoke(productId, link)
                    }
        }

        return createProduct
    }

    /**
     * Creates the given variations on an existing product and sets each one's image from the last
     * URL of its variationImage. Errors are caught per variation, so one failure does not stop the
     * rest, and the result is false if any variation failed.
     */
    @WorkerThread
    fun addVariationImages(variations: List<ProductVariation>,
                           copied: Product): Boolean {
        val realProductId: Long = copied.productId

        // The base for renamed variations is copied.url, or null when that is blank.
        val sku: String? = copied.url.takeIf {
            !it.isBlank()
        }

        var success = true

        val size = variations.size


        // Walks the list from last to first, so index counts in reversed order and size - index
        // gives each variation its 1-based place in the original list.
        variations.reversed().forEachIndexed { index, variation ->
            var variationCopy = VariationCopyData(
                    variation.variationId,
                    variation.sku,
                    variation.options,
                    variation.quantity,
                    variation.warningLimit,
                    variation.unlimited,
                    variation.price,
                    variation.weight,
                    variation.isShippingRequired,
                    variation.orderInList,
                    ProductAttributeEditedData.fromAttributes(variation.attributes),
                    variation.compareToPrice
            )

            // Only variations that had their own non-blank SKU are renamed. The rest keep their
            // data unchanged. With a blank product SKU the renamed variations are sent without one.
            if (!variation.sku.isNullOrBlank()) {

                // Trace with base X and variations A, B, C: C is handled first with index 0 and
                // gets X-3, then B gets X-2 and A gets X-1.
                variationCopy = VariationCopyData(
                        variation.variationId,
                        sku?.let { "$it-${size - index}" },
                        variation.options,
                        variation.quantity,
                        variation.warningLimit,
                        variation.unlimited,
                        variation.price,
                        variation.weight,
                        variation.isShippingRequired,
                        variation.orderInList,
                        ProductAttributeEditedData.fromAttributes(variation.attributes),
                        variation.compareToPrice
                )
            }

            try {
                // The new variation id returned by the server is the one the image call targets.
                val newVariationId = remote.createVariation(
                        realProductId,
                        variationCopy
                )

                // Without an image URL only the variation itself is created.
                val url = variation.variationImage.lastUrl()

                if (url != null) {
                    remote.logger.log(
                            "addVariationGalleryCoverImage(productId = {}, variationId = {}, imageUrl = {})",
                            realProductId, newVariationId, url)

                    RetrofitCallUtils.executeCall(
                            ProductCallWithIdsAndText(
                                    remote,
                                    realProductId,
                                    newVariationId,
                                    url
                            )
                    )
                }
            } catch (ex: Throwable) {
                // The loop goes on with the next variation; only the overall flag records the
                // failure.
                success = false
            }
        }

        return success
    }

    /**
     * Fetches the product, writes it to both local stores, then returns the copy read back from
     * cache, falling back to the fetched object when that read finds nothing.
     */
    @WorkerThread
    fun syncProduct(productId: Long): Product {
        val product = remote.getProduct(productId)

        cache.save(product)

        realm.addAll(listOf(product))

        return cache.getByProductId(productId) ?: product
    }


    /**
     * Sends the edit, makes a second request with a null compare-to price when compareToPrice is
     * exactly 0.0, and then syncs again. For example, 0.0 leads to both requests and 5.0 leads
     * only to the first. The work runs on the io scheduler, while onSuccess and onError are called
     * on the main thread.
     */
    fun updateProduct(productId: Long,
                      copy: ProductEditedData,
                      onSuccess: (Product) -> Unit,
                      onError: (Throwable) -> Unit) {
        Single
                .fromCallable {

                    remote.updateProduct(productId, copy)

                    if (copy.compareToPrice == 0.0) {
                        val empty = UpdateProductCompareToPrice(null)

                        RetrofitCallUtils.executeCall(UpdateProductCompareToPriceCall(
                                remote,
                                productId,
                                empty
                        ))
                    }

                    // The synced product becomes the Single's value handed to onSuccess.
                    syncProduct(productId)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it) },
                        { onError(it) }
                )
    }

    /**
     * block creates the upload and returns its id, and action uses that id. If block throws,
     * neither step below runs. releaseSession runs even when action throws, but clearSession runs
     * only after action returns normally, so a failed upload keeps its session data.
     */
    fun runInSession(
            block: () -> Long,
            action: (Long) -> Unit
    ) {
        val uploadId = block.invoke()

        try {
            action.invoke(uploadId)
        } finally {
            session.releaseSession(uploadId)
        }

        session.clearSession(uploadId)
    }

    // The page queries and updates below are run by the caller on a worker thread.

    fun allProducts(offset: Int, size: Int): () -> ProductsPage = ProductPageLoader(this, offset, size)

    fun allProductsWithoutSamples(offset: Int, size: Int): () -> ProductsPage =
            AllProductsWithoutSamplesQuery(this, offset, size)

    fun inStockProducts(offset: Int, size: Int): () -> ProductsPage = InStockProductsQuery(this, offset, size)

    fun lowStockProducts(offset: Int, size: Int): () -> ProductsPage = LowStockProductsQuery(this, offset, size)

    fun sampleProducts(offset: Int, size: Int): () -> ProductsPage = SampleProductsQuery(this, offset, size)

    fun filteredProducts(filter: ProductsFilterSettings, offset: Int, size: Int): () -> ProductsPage =
            FilteredProductsQuery(this, filter, offset, size)

    /** Local search in the stored products. */
    fun searchProducts(query: String, offset: Int, size: Int): () -> ProductsPage =
            ProductSearchQuery(this, query, offset, size)

    /** Search on the server while a sync is running; the found products are stored. */
    fun searchSyncedProducts(query: String, offset: Int, size: Int): () -> ProductsPage =
            FetchProductsFromNetwork(this, query, offset, size)

    /**
     * The task's result is a ProductCategoriesUpdated object built from the product, its parent
     * category and the category ids.
     */
    fun reorderProducts(productId: Long, parentCategoryId: Long?, categoryIds: Collection<Long>): () -> ProductCategoriesUpdated =
            UpdateProductCategoriesLambda(this, productId, parentCategoryId, categoryIds)

    /** Adds [file] to the product's gallery and returns the product as reloaded after it. */
    fun uploadImage(productId: Long, file: File, onUploadStarted: ItemIdEventPoster): () -> ProductDetails =
            AddProductImageLambda(this, productId, file, onUploadStarted)

    /** Uploads [file] as the product's main image and returns the product as reloaded after it. */
    fun uploadPhoto(productId: Long, file: File, onUploadStarted: ItemIdEventPoster): () -> ProductDetails =
            DownloadProductFileLambda(this, productId, file, onUploadStarted)

    /**
     * onStarted is passed into the task, and the outcome comes back as a ProductResult.
     */
    fun copyProduct(productId: Long, onStarted: CancelAction): () -> ProductResult =
            ProductLoadResultLambda(productId, this, onStarted)

    fun updateQuantity(productId: Long, quantityDelta: Int): () -> ProductDetails =
            UpdateProductQuantityLambda(this, productId, quantityDelta)

    fun updateProductName(productId: Long, productName: String): () -> Product =
            UpdateProductNameLambda(this, productId, productName)

    fun deleteProductFile(productId: Long, fileId: Long): () -> Product =
            UpdateProductFieldLambda(this, productId, fileId)

    fun deleteSampleProducts(): () -> Unit = DeleteSampleProductsLambda(this)

    /**
     * The task's result is a Long.
     */
    fun deleteProduct(productId: Long): () -> Long = DeleteProductLambda(this, productId)
}
