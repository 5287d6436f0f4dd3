/*
 * Retries the category image upload. It hides the gallery error, then looks up the upload
 * manager's pending image for the current category. If one exists, DownloadAndSaveAction runs on
 * the IO scheduler and reports progress through LongEventPoster2. Its result goes on the main
 * thread to ResultPoster2, and any failure goes to ErrorPoster2, all keyed by the same category
 * id.
 */
package app.categorydetails

import app.categories.CategoryManager
import app.categories.ErrorPoster2
import app.categories.LongEventPoster2
import app.categories.ResultPoster2
import app.category3.DownloadAndSaveAction
import app.category3.CategoryRepository
import com.ecwid.android.categories.details.view.CategoryDetailsFragment
import app.customers.IndexedConsumer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import views.hide

class GalleryLoadLambda(private val fragment: CategoryDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.galleryItem.errorInclude.hide()
        val presenter = fragment.presenter

        val view = presenter.view
        // A detached view means no category id can be read, so the whole retry is skipped.
        if (view != null) {
            val categoryId = view.getCategoryId()
            val repository = presenter.repository
            val onEventAction = LongEventPoster2(categoryId, repository)
            val onSuccessAction = ResultPoster2(categoryId)
            val onErrorAction = ErrorPoster2(categoryId)

            val repository1: CategoryRepository = CategoryManager.repository
            val imageForCategory = repository1.uploadManager.getUploadingDetails(categoryId).image

            // Without a pending image, only the error view is hidden.
            if (imageForCategory != null) {
                val uploadId = imageForCategory.uploadId
                // Work runs off the main thread because it is I/O-bound; observeOn ensures the
                // posters run on the main thread.
                Single.fromCallable(DownloadAndSaveAction(repository1, uploadId, categoryId, imageForCategory, onEventAction)::invoke)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(IndexedConsumer(2, onSuccessAction), onErrorAction::invoke)
            }
        }
    }
}
