/*
 * Runs the edit flow of a category details screen: it saves the edited title through
 * CategoryManager, opens a description editor, and reacts to EventBus events. Each handler runs on
 * the main thread and first drops events whose category id differs from the view's id. The view
 * and the held category are shared state. Load and upload-complete events replace the category and
 * rebind the view, and onProgress reads the category to match upload ids. Upload start and upload
 * error events request a fresh load through repository.loadCategory, and reset unregisters from
 * the default bus.
 */
package app.category4

import app.account2.FeatureFlags
import app.category.CategoryImageUploadingComplete
import app.category.CategoryImageUploadingError
import app.category.CategoryImageUploadingStarted
import app.categories.CategoryHistory
import app.categories.CategoryManager
import app.categorydetails.CategoryDetailsPresenter
import app.dialog2.HapticType
import app.editor.request.MultilingualDescriptionEditorFactoryWithoutData
import app.events.EventRegistrar
import app.navigation4.NavigationHelper
import app.rx3.ImageUploadProgress
import app.screens.ProductDescriptionEditorScreen
import app.ui.click2.DescriptionType
import category.CategoryDetails
import category.CategoryEditedData
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import events.CategoryUpdateErrorEvent
import events.CategoryUpdatedEvent
import java.io.IOException
import koin.ServiceLocator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

class CategoryEditPresenter : ViewContract<CategoryDetailsPresenter> {

    /**
     * The bound screen; while it is null, saveCategory and the view calls in each handler are
     * skipped.
     */
    var view: CategoryDetailsPresenter? = null
    /**
     * Last details taken from a load or upload-complete event; reloadCategory and onProgress read
     * it.
     */
    var category: CategoryDetails? = null

    internal val repository = CategoryManager
    private val categoriesCache: Lazy<CategoryHistory> = ServiceLocator.lazyInject(CategoryHistory::class.java)

    @JvmField internal val analytics = EventRegistrar
    /**
     * Read once at construction; it chooses the editor screen and is passed to each bindCategory
     * call.
     */
    internal val multilingualEnabled = FeatureFlags.hasMultipleLocations()

    /**
     * With no view the left side is null, so only a null id matches; for example, no view and id 5
     * gives false.
     */
    private fun isCurrentCategory(categoryId: Long?): Boolean {
        return view?.getCategoryId() == categoryId
    }

    fun saveCategory() {
        val categoryView = view ?: return
        val categoryId = categoryView.getCategoryId()
        val categoryName = categoryView.getTitle()
        // A null or blank title ends the save before the dialog is dismissed or the repository is
        // called.
        if (categoryName == null || categoryName.isBlank()) {
            categoryView.showLoading()
            return
        }
        categoryView.dismissDialog()
        categoryView.submitChanges()
        val data = CategoryEditedData(name = categoryName)
        repository.updateCategory(categoryId, data)
    }

    fun reloadCategory() {
        val category = category ?: return
        // The multilingual editor gets the id as a string plus the category description type;
        // otherwise the description editor screen gets the raw id and null.
        if (multilingualEnabled) {
            val multilingualEntityInfo = MultilingualEntityInfo(
                category.categoryId.toString(),
                DescriptionType.CATEGORY_DESCRIPTION
            )
            val screen = MultilingualDescriptionEditorFactoryWithoutData(multilingualEntityInfo)
            NavigationHelper.currentNavigator.navigateTo(screen)
        } else {
            NavigationHelper.currentNavigator
                .navigateTo(ProductDescriptionEditorScreen(category.categoryId, null))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoriesSyncComplete(event: CategoryImageUploadingComplete) {
        if (!isCurrentCategory(event.categoryId)) {
            return
        }
        category = event.categoryDetails
        category?.let { category ->
            val view = view ?: return@let
            view.bindCategory(category, multilingualEnabled)
            view.onSaveSuccess()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryImageUploadingError(event: CategoryImageUploadingError) {
        if (!isCurrentCategory(event.categoryId)) {
            return
        }
        view?.onHaptic(HapticType.REJECT)
        // After a failed upload, a reject haptic plays and the same category is loaded again.
        repository.loadCategory(event.categoryId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryImageUploadingStarted(event: CategoryImageUploadingStarted) {
        if (!isCurrentCategory(event.categoryId)) {
            return
        }
        // Once an upload starts, the category is loaded again.
        repository.loadCategory(event.categoryId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryLoaded(categoryDetails: CategoryDetails) {
        if (!isCurrentCategory(categoryDetails.categoryId)) {
            return
        }
        category = categoryDetails
        val view = view ?: return
        view.bindCategory(categoryDetails, multilingualEnabled)
        view.onSaveSuccess()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryUpdated(event: CategoryUpdatedEvent) {
        if (!isCurrentCategory(event.categoryId)) {
            return
        }
        val categories = categoriesCache.value.categories
        // The last cached history entry is overwritten with the updated category, so the list
        // keeps its size.
        categories.set(categories.lastIndex, event.category)
        view?.onHaptic(HapticType.CONFIRM)
        view?.openPreview()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryUpdatedError(event: CategoryUpdateErrorEvent) {
        if (!isCurrentCategory(event.categoryId)) {
            return
        }
        view?.onHaptic(HapticType.REJECT)
        view?.openPreview()

        // Pending requests are cancelled only when the cause is an IOException; other errors just
        // give the haptic and the preview.
        if (event.error.cause is IOException) {
            view?.cancelRequests()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgress(event: ImageUploadProgress) {
        val category = category
        // Progress is forwarded only when the held category has an upload whose id matches the
        // event's; for example, an event for upload 7 is ignored while upload 9 runs.
        if (category?.uploadingImage == null) return
        if (category.uploadingImage?.uploadId != event.uploadId) return
        view?.setProgress2(event.progress)
    }

    override fun reset() {
        // After this, none of the @Subscribe handlers receives events until the presenter is
        // registered again.
        EventBus.getDefault().unregister(this)
    }
}
