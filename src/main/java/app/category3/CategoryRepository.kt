package app.category3

import app.database.RealmManager
import app.pointer.UploadManager
import app.rx3.uploadImage
import app.upload.model.ImageUpload
import app.util2.RetrofitCallUtils.executeCall
import app.util2.executeWith
import categories.CategoryService
import categories.UpdateCategoryCall
import categories.UploadCategoryImageCall
import category.CategoryDetails
import category.CategoryEditedData
import categorycache.CategoryCache
import com.ecwid.android.data.categories.api.network.objects.UpdateCategoryBody
import com.ecwid.android.data.categories.objects.Category
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import product.storage.ProductStorage

class CategoryRepository {
    val categoryCache = CategoryCache()
    val categoryService = CategoryService()
    val imageStore = ProductStorage()
    val uploadManager = UploadManager()

    fun updateCategory(
        categoryId: Long,
        editedData: CategoryEditedData,
        onSuccess: (Category) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The update and the refetch run together on the io scheduler. A throw from either step
        // reaches onError on the main thread, and onSuccess is never called.
        Single.fromCallable {
            executeCall(
                UpdateCategoryCall(
                    categoryService,
                    categoryId,
                    UpdateCategoryBody(
                        editedData.name,
                        editedData.nameTranslated,
                        editedData.description,
                        editedData.descriptionTranslated,
                        editedData.enabled,
                        editedData.productIds
                    )
                )
            )
            // The category is read back after the update instead of being built from editedData,
            // so the cache holds what getCategory returned.
            categoryService.getCategory(categoryId).also { category ->
                categoryCache.insertOne(category)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) })
    }

    // region uploads
    fun addCombinationImage(
        categoryId: Long,
        imageFile: File,
        onUploadIdReady: (uploadId: Long) -> Unit
    ): CategoryDetails {
        // The upload record is written inside use, so the realm is closed before the network
        // upload starts.
        val uploadId = RealmManager.getUserRealmInstance().use { realm ->
            // begin transaction
            realm.beginTransaction()

            // On a throw the catch block runs first, then the finally, and the original exception
            // is rethrown after both.
            try {
                try {
                    val uploadId = uploadManager.nextId(realm)
                    uploadManager.uploadLogger.debug(
                        uploadId, imageFile.absolutePath, "addCombinationImage(uploadId = {}, imageFile = {})"
                    )

                    // The id is registered as active before its ImageUpload record is stored.
                    uploadManager.activeUploadTracker.addActiveUpload2(uploadId)

                    val uploadPath = ImageUpload().apply {
                        this.uploadId = uploadId
                        this.categoryId = categoryId
                        this.imagePath = imageFile.absolutePath
                    }

                    realm.insertOrUpdate(uploadPath)

                    uploadId
                } catch (ex: Throwable) {
                    // cancel the open transaction
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction()
                    }

                    throw ex
                }
            } finally {
                // commit the transaction if it is still open
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
            }
        }

        // Runs on the calling thread before the upload request is built or sent.
        onUploadIdReady(uploadId)

        try {
            val uploadImageRequest = uploadImage(imageFile, uploadId)
            executeWith(UploadCategoryImageCall(categoryService, categoryId, uploadImageRequest))

        } finally {

            // Runs whether the upload succeeded or threw. completeUpload below runs only on
            // success.
            uploadManager.releaseUpload(uploadId)
        }

        uploadManager.completeUpload(uploadId)
        val category = categoryService.getCategory(categoryId)
        categoryCache.insertOne(category)

        // The returned image comes from uploadManager state, not from the refetched category.
        val uploadingDetails = uploadManager.getUploadingDetails(categoryId)
        return CategoryDetails(categoryId, category, uploadingDetails.image)
    }

    // endregion uploads
}
