/*
 * Reacts to an availability toggle. It first sets the availability row's label to the enabled or
 * disabled string. Then, if a view is attached, it calls submitChanges and sends a
 * CategoryEditedData that carries only the enabled flag to CategoryManager.updateCategory.
 */
package app.categorydetails

import app.account2.ResourceStrings
import availability2.AvailabilityState
import app.categories.CategoryManager
import category.CategoryEditedData
import com.ecwid.android.categories.details.view.CategoryDetailsFragment
import com.myeshop.android.R

class CategoryStatusChangedFunction(private val receiver: CategoryDetailsFragment) : Function1<AvailabilityState, Unit> {

    override fun invoke(status: AvailabilityState) {
        val resourceRes = if (status.isEnabled) R.string.product_availability_enabled else R.string.product_availability_disabled
        val resourceValue = ResourceStrings.getStringRes(resourceRes)
        receiver.availabilityView.apply {
            updateValue(resourceValue, null)
        }

        // With no attached view, the label still changes but no update is sent.
        receiver.presenter.view?.let { p ->
            val categoryId = p.getCategoryId()
            val enabled = status.isEnabled
            val data = CategoryEditedData(enabled = enabled)
            // The view is notified before the update request is issued.
            p.submitChanges()
            CategoryManager.updateCategory(categoryId, data)
        }
    }
}
