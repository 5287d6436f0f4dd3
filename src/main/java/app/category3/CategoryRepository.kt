package app.category3

import app.catalog.model.Category2
import app.database.RealmManager
import app.pointer.UploadManager
import app.rx3.ImageUpload.uploadImage
import app.upload.model.ImageUpload
import app.util2.RetrofitCallUtils.executeCall
import app.util2.RetrofitCallUtils.executeWith
import categories.CreateCategoryCall
import categories.DeleteCategoryCall
import categories.DeleteCategoryImageCall
import categories.UpdateCategoryCall
import categories.UploadCategoryImageCall
import category.CategoriesPage
import category.CategoryCreationData
import category.CategoryDetails
import category.CategoryEditedData
import com.ecwid.android.data.categories.api.network.objects.UpdateCategoryBody
import com.ecwid.android.data.categories.objects.Category
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import java.io.File
import product.storage.ProductStorage
import transliteration.Transliterator

class CategoryRepository {
    val categoryCache = app.data.CategoryRepository()
    val categoryService = categories.CategoryRepository()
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
                app.data.CategoryRepository.insertOne(categoryCache, category)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) })
    }

    /**
     * Creates the category on the server, then reads it back and caches it, as updateCategory
     * does. Runs on the calling thread; a failure of either call is thrown to the caller.
     */
    fun createCategory(details: CategoryCreationData): Category {
        val created = executeCall(CreateCategoryCall(categoryService, details))
        return categoryService.getCategory(created.id ?: 0L).also { category ->
            app.data.CategoryRepository.insertOne(categoryCache, category)
        }
    }

    /**
     * Deletes the category on the server, then its stored row. Runs on the calling thread; a
     * failed call is thrown to the caller and leaves the stored row.
     */
    fun deleteCategory(categoryId: Long) {
        executeCall(DeleteCategoryCall(categoryService, categoryId))
        RealmManager.getUserRealmInstance().use { realm ->
            realm.executeTransaction {
                it.where(Category2::class.java).equalTo("categoryId", categoryId).findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * Deletes the category's image on the server, then reads the category back and caches it, as
     * updateCategory does. Runs on the calling thread.
     */
    fun deleteCategoryImage(categoryId: Long): CategoryDetails {
        executeCall(DeleteCategoryImageCall(categoryService, categoryId))
        val category = categoryService.getCategory(categoryId)
        app.data.CategoryRepository.insertOne(categoryCache, category)
        return CategoryDetails(categoryId, category, null)
    }

    /** The stored category with its latest image upload. */
    fun getCategoryDetails(categoryId: Long): CategoryDetails = CategoryDetails(
        categoryId,
        app.data.CategoryRepository.getCategory(categoryId),
        uploadManager.getUploadingDetails(categoryId).image
    )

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
                    uploadManager.activeUploadTracker.addActiveUpload(uploadId)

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
        app.data.CategoryRepository.insertOne(categoryCache, category)

        // The returned image comes from uploadManager state, not from the refetched category.
        val uploadingDetails = uploadManager.getUploadingDetails(categoryId)
        return CategoryDetails(categoryId, category, uploadingDetails.image)
    }

    // endregion uploads

    /**
     * A page of the stored categories under parentId (the top level when null) whose name
     * contains the query; an empty query matches every name. Sorted as
     * app.data.CategoryRepository.queryPage sorts.
     */
    fun searchCategories(query: String, parentId: Long?, offset: Int, size: Int): CategoriesPage =
        RealmManager.getUserRealmInstance().use { realm ->
            val categories = realm.where(Category2::class.java)
            if (parentId == null) categories.isNull("parentId") else categories.equalTo("parentId", parentId)
            if (query.isNotEmpty()) {
                categories.contains("nameInsensitive", Transliterator.normalize(query), Case.SENSITIVE)
            }
            @Suppress("UNCHECKED_CAST")
            CategoriesPage(offset, size, app.data.CategoryRepository.queryPage(categories, offset, size) as List<Category>)
        }
}
