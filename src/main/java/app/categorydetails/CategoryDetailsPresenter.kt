/*
 * Interface for the category detail view, reached through presenter.view by the sibling callbacks:
 * they read the category id, bind a category and signal submit, save success, dismissal and
 * refresh; it also extends HapticCallback.
 */
package app.categorydetails

import category.CategoryDetails
import app.dialog2.HapticCallback

interface CategoryDetailsPresenter : HapticCallback {
    fun getCategoryId(): Long

    fun reset()

    fun submitChanges()

    fun openPreview()

    fun showLoading()

    fun dismissDialog()

    fun refreshDetails()

    fun onSaveSuccess()

    fun resetSelection()

    fun cancelRequests()

    fun isLoading(): Boolean

    fun setProgress2(progress: Float)

    fun bindCategory(category: CategoryDetails, multilingualEnabled: Boolean)

    fun getTitle(): String
}
