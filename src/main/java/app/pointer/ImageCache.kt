package app.pointer

import app.upload.ActiveUploadTracker
import app.upload.model.ProductImageUpload
import io.realm.Realm
import logging.Logger2

/**
 * The variation image uploads stored in the user realm, as [RealmSession] keeps the product's: each
 * upload gets an id, is marked active while it runs and keeps its record until it is done. Written
 * from VariationRepository's and ImageUploadTask's calls.
 */
class ImageCache {

    val logger = Logger2("UploadingImagesApi")

    /** The next upload id: one above the highest stored one. Called inside the caller's transaction. */
    fun nextId(realm: Realm): Long =
            (realm.where(ProductImageUpload::class.java).max("uploadId")?.toLong() ?: 0L) + 1

    /** Drops the variation's stored uploads that are no longer running, before they are looked up. */
    fun prepareQuery(realm: Realm, productId: Long, combinationId: Long) {
        realm.executeTransaction {
            it.where(ProductImageUpload::class.java)
                    .equalTo("productId", productId)
                    .equalTo("combinationId", combinationId)
                    .findAll()
                    .filter { upload -> !ActiveUploadTracker.activeUploadIds.contains(upload.uploadId) }
                    .forEach { upload -> upload.deleteFromRealm() }
        }
    }

    /** The upload is no longer running, whatever its outcome. */
    fun release(uploadId: Long) {
        ActiveUploadTracker.removeActiveUpload(uploadId)
    }
}
