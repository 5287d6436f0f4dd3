/*
 * Resets the gallery item's uploading and error state. If a view is attached and the upload
 * manager holds an image upload id for this category, it runs DeleteAndLoadCategoryAction
 * asynchronously through AppUtils.subscribeAsync. PostReference is built from the presenter's
 * repository, but the action uses CategoryManager's repository.
 */
package app.categorydetails

import app.categories.CategoryManager
import app.categories.PostReference
import app.category3.DeleteAndLoadCategoryAction
import com.ecwid.android.categories.details.view.CategoryDetailsFragment
import app.converters.AppUtils
import views.hide

class GalleryHideLambda(private val fragment: CategoryDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.galleryItem.setUploading(false)
        fragment.galleryItem.errorInclude.hide()

        fragment.presenter.let { presenter ->
            presenter.view?.let { v ->
                val categoryId = v.getCategoryId()
                val repository = presenter.repository
                val action = PostReference(repository)

                CategoryManager.let { categoryManager ->
                    val repository1 = categoryManager.repository
                    // With no pending image or no upload id, nothing is scheduled, but the UI
                    // reset above still holds.
                    repository1.uploadManager.getUploadingDetails(categoryId).image?.uploadId?.let { uploadId ->

                        val deleteFunction = DeleteAndLoadCategoryAction(repository1, uploadId, categoryId)

                        AppUtils.subscribeAsync(action, work = deleteFunction)
                    }
                }
            }
        }
    }
}
