/*
 * Uploads one image for a product combination and returns refreshed variation details. One Realm
 * transaction records a ProductImageUpload row and marks its id active; the id is then reported
 * through onUploaded. The file is then uploaded and sent with UploadImageCall. A second
 * transaction deletes the row and clears the active mark, and the product is finally refetched
 * through the repository.
 */
package app.variation.update

import app.database.RealmManager
import app.rx3.ImageUpload
import app.upload.ActiveUploadTracker
import app.util2.executeWith
import io.realm.Realm
import model.VariationDetails
import app.upload.model.ProductImageUpload
import variations.UploadImageCall
import java.io.File

class ImageUploadTask(
    private val owner: VariationRepository,
    private val productId: Long,
    private val combinationId: Long,
    private val imageFile: File,
    private val onUploaded: (Long) -> Unit,
) : () -> VariationDetails {

    override fun invoke(): VariationDetails {
        val serviceLocator = owner.serviceLocator
        val cache = owner.imageCache
        val logger = cache.logger
        // This stays 0 until the first transaction assigns the id; if that transaction throws, the
        // exception propagates and onUploaded is never reached.
        var uploadId = 0L
        RealmManager.getUserRealmInstance().use { it: Realm ->
            it.beginTransaction()
            try {
                val id = cache.nextId(it)
                logger.logTwo(id, imageFile.absolutePath, "addCombinationImage(uploadId = {}, imageFile = {})")
                ActiveUploadTracker.addActiveUpload(id)
                val upload = ProductImageUpload().apply {
                    this.uploadId = id
                    productId = this@ImageUploadTask.productId
                    combinationId = this@ImageUploadTask.combinationId
                    imagePath = imageFile.absolutePath
                }
                it.insertOrUpdate(upload)
                uploadId = id
            } catch (e: Throwable) {
                // Cancelling here leaves no open transaction for the finally block, so the commit
                // there happens only on success.
                if (it.isInTransaction()) {
                    it.cancelTransaction()
                }
                throw e
            } finally {
                        if (it.isInTransaction()) {
                            it.commitTransaction()
                        }

                    }
        }

        onUploaded(uploadId)
        try {
            val body = ImageUpload.uploadImage(imageFile, uploadId)
            UploadImageCall(serviceLocator, productId, combinationId, body).executeWith()
        } finally {
            // The id is released whether or not the upload or the call succeeds. A failure still
            // propagates past this point and skips the cleanup transaction below, so the row and
            // the active mark remain.
            cache.release(uploadId)
        }
        RealmManager.getUserRealmInstance().use {
            it.beginTransaction()
            try {
                val uploadId = uploadId
                ActiveUploadTracker.removeActiveUpload(uploadId)
                it.where(ProductImageUpload::class.java).apply {
                    equalTo("uploadId", uploadId)
                }.findAll().deleteAllFromRealm()
                logger.logValue(uploadId, "removeCombinationImage(uploadId = {})")
            } catch (e: Throwable) {
                if (it.isInTransaction()) {
                    it.cancelTransaction()
                }
                throw e
            } finally {
                if (it.isInTransaction()) {
                    it.commitTransaction()
                }
            }
        }
        return owner.getVariationImage2(productId, combinationId)
    }
}
