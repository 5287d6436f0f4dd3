/*
 * Starts processing of a file picked for the current category. DownloadCategoryAction receives
 * CategoryManager's repository, the category id, the file and a LongEventPoster built on the
 * presenter's repository. It runs on the IO scheduler, and the outcome is delivered on the main
 * thread to ResultPoster or ErrorPoster.
 */
package app.categorydetails

import app.categories.CategoryManager
import app.categories.ErrorPoster
import app.categories.LongEventPoster
import app.categories.ResultPoster
import app.category3.DownloadCategoryAction
import com.ecwid.android.categories.details.view.CategoryDetailsFragment
import app.customers.IndexedConsumer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class LoadFileLambda(private val fragment: CategoryDetailsFragment) : Function2<File, String, Unit> {

    override fun invoke(file: File, categoryName: String) {
        val presenter = fragment.presenter
        // Nothing happens when no view is attached; the categoryName argument is not read.
        presenter.view?.let { v ->
            val categoryId = v.getCategoryId()
            val longEventPoster = LongEventPoster(categoryId, presenter.repository)
            val resultPoster = ResultPoster(categoryId)
            val errorPoster = ErrorPoster(categoryId)

            val repository = CategoryManager.repository

            val action = DownloadCategoryAction(repository, categoryId, file, longEventPoster)

            Single.fromCallable(action::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IndexedConsumer(2, resultPoster), errorPoster::invoke)
        }
    }
}
