/*
 * Loads and updates product variations by combining a product, from storage or the network, with
 * any pending image upload recorded in Realm. loadVariationImage builds details from the stored
 * product through subscribeAsync. getVariationImage2 fetches the product remotely, saves it and
 * rebuilds the details. updateVariationAsync sends an update and then refetches, working on the io
 * scheduler and reporting on the main thread. The task classes in this package reach
 * serviceLocator, imageCache and getVariationImage2 through their owner reference.
 */
package app.variation.update

import app.converters.AppUtils.subscribeAsync
import app.database.RealmManager
import app.pointer.ImageCache
import app.products.ProductsNetworkApi
import app.products.VisibilityLabels
import app.upload.ActiveUploadTracker
import app.util2.executeCall
import com.ecwid.android.data.variations.api.network.objects.VariationUpdateBody
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import koin.ServiceLocator
import model.VariationDetails
import model.VariationEditedData
import app.product.model.Product
import product.storage.ProductStorage
import app.upload.model.ProductImageUpload
import upload.model.VariationUploadingDetails
import upload.model.VariationUploadingImage
import variations.UpdateVariationCall

class VariationRepository {
    val serviceLocator: ServiceLocator = ServiceLocator()
    val variationCache: ProductStorage = ProductStorage()
    val productsApi: ProductsNetworkApi = ProductsNetworkApi()
    val imageCache: ImageCache = ImageCache()

    fun loadVariationImage(productId: Long, combinationId: Long, callback: (VariationDetails) -> Unit) {
        subscribeAsync(callback) {
            val product = variationCache.getByProductId(productId)
            // This reads only the stored product, which may be null; no network fetch happens on
            // this path.
            buildVariationImage(productId, combinationId, product)
        }
    }

    /**
     * @param localProduct can be `null`
     */
    fun buildVariationImage(
        productId: Long, combinationId: Long, localProduct: Product?
    ): VariationDetails {
        // With a null product the variation is also null, but the upload lookup below still runs.
        val variation = localProduct?.findVariant(combinationId)
        val cache = imageCache.logger
        val uploadingImage = RealmManager.getUserRealmInstance().use { it: Realm ->
            imageCache.prepareQuery(it, productId, combinationId)
            // Only the first row matching both ids is used; when no row matches, the uploading
            // image is null.
            val result = it.where(ProductImageUpload::class.java).apply {
                equalTo("productId", productId)
                equalTo("combinationId", combinationId)
            }.findFirst()
                .let { l: ProductImageUpload? ->
                    l?.run {
                        // This flags whether the row's id is currently in the tracker's active
                        // set, apart from whether the row exists.
                        val imageUploadActive = uploadId in ActiveUploadTracker.activeUploadIds
                        VariationUploadingImage(
                            this.productId, this.combinationId, getUploadingFile(), uploadId,
                            imageUploadActive,
                        )
                    }
                }

            // This object is built only for logging; the block returns result, not this object.
            VariationUploadingDetails(
                productId = productId,
                variationId = combinationId,
                image = result,
            ).run {
                val details = this
                cache.logFormat("getVariationImage(productId = {}, variationId = {}) -> {}", productId, combinationId, details)
            }
            result
        }
        return VariationDetails(
            productId = productId,
            variationId = combinationId,
            product = localProduct,
            variation = variation,
            uploadingImage = uploadingImage,
        )
    }

    fun getVariationImage2(productId: Long, combinationId: Long): VariationDetails {
        // The fetch goes to the network first. The fresh product is saved and then reread from
        // storage, so the details reflect the stored copy, with a fallback to the remote product
        // if the read returns null.
        val remoteProduct: Product = productsApi.getProduct(productId = productId)
        variationCache.save(remoteProduct)
        val localProduct = variationCache.getByProductId(productId) ?: remoteProduct
        return buildVariationImage(productId, combinationId, localProduct)
    }

    fun updateVariationAsync(
        productId: Long,
        combinationId: Long,
        data: VariationEditedData,
        onSuccess: (VariationDetails) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The body is built, sent and followed by the refetch all inside the callable, so any
        // throw in these steps fails the Single into onError.
        Single.fromCallable {
            // Null attributes stay null in the body rather than becoming an empty list. getValue
            // throws when a visibility behaviour has no label.
            val requestBody = VariationUpdateBody(
                sku = data.sku,
                price = data.price,
                unlimited = data.unlimited,
                quantity = data.quantity,
                warningLimit = data.warningLimit,
                weight = data.weight,
                isShippingRequired = data.isShippingRequired,
                attributes = data.attributes?.map {
                    VariationUpdateBody.Attribute(
                        id = it.attributeId,
                        name = it.name,
                        value = it.value,
                        show = it.show,
                        type = it.type
                    )
                },
                compareToPrice = data.compareToPrice,
                outOfStockVisibilityBehaviour = data.outOfStockVisibilityBehaviour?.let { behaviour ->
                    VisibilityLabels.labelsByVisibility.getValue(behaviour)
                },
            )
            UpdateVariationCall(
                service = serviceLocator,
                productId,
                combinationId,
                requestBody
            ).executeCall(); getVariationImage2(productId, combinationId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ variationDetails ->
                onSuccess(variationDetails)
            }, onError)
    }
}
