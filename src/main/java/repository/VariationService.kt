/*
 * Connects a VariationRepository to coroutines and to the default EventBus for product variations.
 * Each suspend method wraps one repository task or update in suspendCancellableCoroutine and
 * always resumes with a Result, so callers see failures as values rather than exceptions. The
 * Rx-based methods run their task on the io scheduler and deliver callbacks on the Android main
 * thread, posting outcome events before resuming. onRecord, the RecordListener hook, loads a
 * variation, swaps an attribute for a scanned UPC and sends the change through the standalone
 * success and error handlers, so its result appears only as events. All events go out through the
 * static postEvent.
 */
package repository

import app.account2.ResourceStrings
import app.contracts.RecordListener
import app.product.event2.ProductUpdated
import app.product.model.ProductAttribute
import app.product.model.ProductEditedData
import app.resources.StringIds
import app.variation.events.VariationImageUpdateError
import app.variation.events.VariationImageUpdated
import app.variation.events.VariationImageUploadingStarted
import app.variation.events.VariationUpdateError
import app.variation.events.VariationUpdated
import app.variation.update.ImageUploadTask
import app.variation.update.VariationImageLoadTask
import app.variation.update.VariationImageSaveTask
import app.variation.update.VariationRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import model.VariationDetails
import model.VariationEditedData
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.coroutines.resume

class VariationService(val repository: VariationRepository) : RecordListener {

    companion object {

        /**
         * Posts to the process-wide default EventBus, so any registered subscriber receives it;
         * JvmStatic lets Java call it without the companion.
         */
        @JvmStatic
        fun postEvent(event: Any) = EventBus.getDefault().post(event)
    }

    /**
     * Stores the recorded UPC as an attribute of the given combination
     */
    override fun onRecord(productId: Long, combinationId: Long, scannedUpc: String) {

        // Works through a callback and returns nothing, so a missing variation, product or
        // attribute id simply drops the scan without any event.
        repository.loadVariationImage(productId, combinationId) { productDetails ->
            val combination = productDetails.variation
            val product = productDetails.product

            if (combination == null || product == null) {
                return@loadVariationImage
            }

            // The UPC attribute reuses the id of the product's first attribute. A null or empty
            // list ends here.
            val attributeId = product.attributes?.firstOrNull()?.attributeId ?: return@loadVariationImage

            // The attribute name is the localized resource string, not a fixed key.
            val upcAttributeName = ResourceStrings.getStringRes(StringIds.variations_attribute_upc)

            // The cast is unchecked: a list that is not an ArrayList throws ClassCastException,
            // and the edits below change the loaded variation's own list.
            val attributes = combination.attributes as ArrayList

            val upcAttribute = ProductAttribute(attributeId, upcAttributeName, value = scannedUpc)

            // Drop the first attribute and append the UPC one
            if (attributes.isNotEmpty()) {
                attributes.removeAt(0)
            }

            // For example [color, size] becomes [size, UPC], while an empty list becomes just
            // [UPC].
            attributes.add(upcAttribute)

            val editedData = VariationEditedData(attributes = attributes)

            // The outcome reaches listeners only as the VariationUpdated or VariationUpdateError
            // event posted by these handlers.
            repository.updateVariationAsync(
                productId,
                combinationId,
                editedData,
                UpdateSuccessHandler(productId, combinationId, editedData, this),
                UpdateErrorHandler(productId, combinationId, editedData, this)
            )
        }
    }

    /**
     * Loads through VariationImageLoadTask; on success a non-null product is also broadcast as
     * ProductUpdated with empty edit data, while a failure posts no event and only returns
     * Result.failure.
     */
    suspend fun fetchProduct(productId: Long, combinationId: Long): Result<VariationDetails> {
        return suspendCancellableCoroutine { continuation ->

            val taskCallable = VariationImageLoadTask(repository, productId, combinationId)

            val disposable = Single.fromCallable(taskCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { productDetails ->
                        val product = productDetails.product
                        if (product != null) {
                            postEvent(ProductUpdated(productId, product, ProductEditedData()))
                        }
                        continuation.resume(Result.success(productDetails))
                    },
                    { error -> continuation.resume(Result.failure(error)) }
                )

            // Cancelling the calling coroutine disposes the Rx subscription, stopping the task's
            // result from reaching these callbacks.
            continuation.invokeOnCancellation { disposable.dispose() }
        }
    }

    /**
     * Runs VariationImageSaveTask and posts VariationImageUpdated on success or
     * VariationImageUpdateError on failure before resuming with the matching Result.
     */
    suspend fun refreshProduct(productId: Long, combinationId: Long): Result<VariationDetails> {
        return suspendCancellableCoroutine { continuation ->

            val taskCallable = VariationImageSaveTask(repository, productId, combinationId)

            Single.fromCallable(taskCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { productDetails ->
                        postEvent(VariationImageUpdated(
                            productId,
                            combinationId,
                            productDetails
                        ))
                        continuation.resume(Result.success(productDetails))
                    },
                    { error ->
                        postEvent(VariationImageUpdateError(productId, combinationId, error))
                        continuation.resume(Result.failure(error))
                    }
                )
        }
    }

    /**
     * Uploads the file through ImageUploadTask and reports its outcome with the same image events
     * as refreshProduct.
     */
    suspend fun importProductFile(productId: Long, combinationId: Long, file: File): Result<VariationDetails> {
        return suspendCancellableCoroutine { continuation ->

            val fileSize: (Number) -> Unit = {
                val imageSize = it.toLong()

                postEvent(VariationImageUploadingStarted(productId, combinationId, imageSize))
            }

            // The task reports a size through fileSize, which converts it to Long and posts
            // VariationImageUploadingStarted before the upload result arrives.
            val taskCallable = ImageUploadTask(repository, productId, combinationId, file, fileSize)

            Single.fromCallable(taskCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { productDetails ->
                        postEvent(
                            VariationImageUpdated(
                                productId,
                                combinationId,
                                productDetails
                            )
                        )
                        continuation.resume(Result.success(productDetails))
                    },
                    { error ->
                        postEvent(VariationImageUpdateError(productId, combinationId, error))
                        continuation.resume(Result.failure(error))
                    }
                )
        }
    }

    suspend fun updateVariation(productId: Long, variationId: Long, update: VariationEditedData): Result<VariationDetails> {

        return suspendCancellableCoroutine { continuation ->

            val updatedFields = listOfNotNull(update.sku, update.price, update.unlimited, update.quantity, update.warningLimit,
                    update.weight, update.isShippingRequired, update.compareToPrice, update.attributes,
                    update.outOfStockVisibilityBehaviour)

            // listOfNotNull drops null fields, so an edit with all ten fields null fails fast with
            // IllegalArgumentException and never reaches the repository; one set field, such as
            // only price, leaves a single element and proceeds.
            if (updatedFields.isEmpty()) {
                continuation.resume(Result.failure(IllegalArgumentException("Data for variation " +
                        "updating must not be empty.")))
            } else {
                // These inline callbacks post the same events as UpdateSuccessHandler and
                // UpdateErrorHandler, then also resume the suspended caller.
                repository.updateVariationAsync(
                    productId,
                    variationId,
                    update,
                    { details ->
                        postEvent(VariationUpdated(productId, variationId, details, update))
                        continuation.resume(Result.success(details))
                    },
                    { error ->
                        postEvent(VariationUpdateError(productId, variationId, error, update))
                        continuation.resume(Result.failure(error))
                    }
                )
            }
        }
    }
}
