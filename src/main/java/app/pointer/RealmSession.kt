package app.pointer

import app.database.RealmManager
import app.upload.ActiveUploadTracker
import app.upload.model.CoverImageUpload
import io.realm.Realm
import logging.Logger2

/**
 * The product image uploads stored in the user realm: each upload gets an id, is marked active while
 * it runs and keeps its record until it is done. Written from ProductRepository's calls.
 */
class RealmSession {

    val logger = Logger2("UploadingImagesApi")

    val uploadTracker = ActiveUploadTracker

    /** The next upload id: one above the highest stored one. Called inside the caller's transaction. */
    fun startNewSession(realm: Realm): Long =
            (realm.where(CoverImageUpload::class.java).max("uploadId")?.toLong() ?: 0L) + 1

    /** Drops the product's stored uploads that are no longer running. */
    fun cleanUploads(realm: Realm, productId: Long) {
        realm.where(CoverImageUpload::class.java)
                .equalTo("productId", productId)
                .findAll()
                .filter { !uploadTracker.activeUploadIds.contains(it.uploadId) }
                .forEach { it.deleteFromRealm() }
    }

    /** The upload is no longer running, whatever its outcome. */
    fun releaseSession(uploadId: Long) {
        uploadTracker.removeActiveUpload(uploadId)
    }

    /** Deletes the stored record of a finished upload. */
    fun clearSession(uploadId: Long) {
        RealmManager.getUserRealmInstance().use { realm ->
            realm.executeTransaction {
                it.where(CoverImageUpload::class.java).equalTo("uploadId", uploadId).findAll().deleteAllFromRealm()
            }
            logger.d(uploadId, "removeProductImage(uploadId = {})")
        }
    }
}
