package app.pointer

import app.database.RealmManager
import app.upload.ActiveUploadTracker
import app.upload.model.ImageUpload
import io.realm.Realm
import io.realm.Sort
import logging.Logger2
import upload.model.CategoryUploadingDetails
import upload.model.CategoryUploadingImage

/**
 * The category image uploads stored in the user realm, written from CategoryRepository's calls
 * (the same steps as the product uploads' RealmSession): each upload gets an id, is marked active
 * while it runs and keeps its record until it is done.
 */
class UploadManager {

    val uploadLogger = Logger2("UploadingImagesApi")

    val activeUploadTracker = ActiveUploadTracker

    /** The next upload id: one above the highest stored one. Called inside the caller's transaction. */
    fun nextId(realm: Realm): Long =
        (realm.where(ImageUpload::class.java).max("uploadId")?.toLong() ?: 0L) + 1

    /** The upload is no longer running, whatever its outcome. */
    fun releaseUpload(uploadId: Long) {
        activeUploadTracker.removeActiveUpload(uploadId)
    }

    /** Deletes the stored record of a finished upload. */
    fun completeUpload(uploadId: Long) {
        RealmManager.getUserRealmInstance().use { realm ->
            realm.executeTransaction {
                it.where(ImageUpload::class.java).equalTo("uploadId", uploadId).findAll().deleteAllFromRealm()
            }
            uploadLogger.d(uploadId, "removeCategoryImage(uploadId = {})")
        }
    }

    /** The category's latest stored upload, if any, and whether it is still running. */
    fun getUploadingDetails(categoryId: Long): CategoryUploadingDetails =
        RealmManager.getUserRealmInstance().use { realm ->
            val image = realm.where(ImageUpload::class.java)
                .equalTo("categoryId", categoryId)
                .sort("uploadId", Sort.DESCENDING)
                .findFirst()
                ?.let {
                    CategoryUploadingImage(
                        it.categoryId,
                        it.getUploadingFile(),
                        it.uploadId,
                        activeUploadTracker.activeUploadIds.contains(it.uploadId)
                    )
                }
            CategoryUploadingDetails(categoryId, image).also {
                uploadLogger.d(categoryId, it, "getCategoryImage(categoryId = {}) -> {}")
            }
        }
}
