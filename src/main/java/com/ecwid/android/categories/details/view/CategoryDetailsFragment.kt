/*
 * Shows a category's editable details (image, name, availability and description) and acts as the
 * screen that CategoryEditPresenter drives through the CategoryDetailsPresenter methods.
 * onBecomeVisible attaches this fragment as the presenter's view, registers the presenter with
 * EventBus and asks its repository to load the category, and bindCategory then draws the result.
 * User input goes through small listener objects that hold the fragment. The one-line overrides
 * near the end map the presenter's names onto the screen methods, and onDestroy detaches the view
 * and drops any pending description work.
 */
package com.ecwid.android.categories.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.toast
import app.account2.ResourceStrings
import arguments.LongArgumentDelegate
import category.CategoryDetails
import app.category4.CategoryEditPresenter
import app.categorydetails.CategoryDetailsPresenter
import app.categorydetails.ClearErrorTextLambda
import app.categorydetails.FragmentActionClickListener
import app.categorydetails.GalleryHideLambda
import app.categorydetails.GalleryLoadLambda
import app.categorydetails.ItemActionClickListener
import app.categorydetails.LoadFileLambda
import app.categorydetails.MainActionClickListener
import app.categorydetails.RefreshDetailsLambda
import app.categorydetails.SaveCategoryLambda
import app.categorydetails.ShowActivityResultLambda
import app.categorydetails.StopPresenterLambda
import app.categorydetails.SubmitOnImeDoneLambda
import app.events.EventRegistrar
import app.navigation4.NavigationHelper
import app.databinding.FragmentCategoryDetailsBinding
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.gallery2.PhotoPickerHelper
import app.keyboard.KeyboardHelper
import views.hide
import views.setVisible
import app.productdetails.HtmlTextCleaner
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class CategoryDetailsFragment : BaseViewBindingFragmentTemplate<FragmentCategoryDetailsBinding>(),
    CategoryDetailsPresenter {

    /**
     * The category id comes from the "parent_category_id" argument, with 0L given as the default,
     * and getCategoryId reads it.
     */
    var parentIdDelegate: Long by LongArgumentDelegate("parent_category_id", 0L)

    override fun getCategoryId(): Long = parentIdDelegate
    private lateinit var card: CardWidget
    internal lateinit var galleryItem: CategoryGalleryItem
    internal lateinit var nameSection: SectionWithLinearContentView
    private lateinit var nameEdit: OneLineEditView
    private lateinit var nameView: OneLineView
    internal lateinit var availabilityView: OneLineView
    internal lateinit var addDescriptionButton: ButtonWidget
    internal lateinit var descriptionView: OneLineView
    private lateinit var deleteCategoryButton: ButtonWidget
    /**
     * Created with the fragment but without a view; onBecomeVisible sets the view and onDestroy
     * clears it.
     */
    @JvmField internal val presenter = CategoryEditPresenter()

    /**
     * Its file and error callbacks are assigned in setupListeners, so openImagePicker depends on
     * that having run.
     */
    private val loadingDelegate = PhotoPickerHelper(this)

    /**
     * Keeps the running HTML cleanup so that a newer bind or onDestroy can dispose of it.
     */
    private var descriptionDisposable: Disposable? = null

    override fun onHaptic(hapticType: HapticType) {
        Haptics.performHaptic(card, hapticType)
    }

    /**
     * Back saves while editing and leaves otherwise. isLoading maps to isEditing, so a visible
     * editor toolbar calls saveCategory, while a hidden toolbar or a null view navigates back.
     */
    override fun onBackPressed() {
        val presenter = presenter
        val view = presenter.view
        if (view?.isLoading() == true) {
            presenter.saveCategory()
        } else {
            NavigationHelper.navigateBack()
        }
    }

    /**
     * The view is set before the presenter is registered and the load starts, so any result
     * already has a screen to call.
     */
    override fun onBecomeVisible() {
        presenter.view = this
        EventBus.getDefault().register(presenter)

        val categoryId = getCategoryId()
        presenter.repository.loadCategory(categoryId)
    }

    /**
     * Only resets the presenter; the view link stays until onDestroy.
     */
    override fun onBecomeHidden() {
        presenter.reset()
    }

    /**
     * Fills the lateinit fields that setupListeners and bindCategory use, so this must run before
     * them.
     */
    override fun bindViews(binding: FragmentCategoryDetailsBinding) {
        card = binding.fragmentCategoryDetailsCardWidget
        galleryItem = binding.fragmentCategoryDetailsGalleryItem
        nameSection = binding.fragmentCategoryDetailsSectionNameAndStatus
        nameEdit = binding.fragmentCategoryDetailsEditCategoryName
        nameView = binding.fragmentCategoryDetailsViewCategoryName
        availabilityView = binding.fragmentCategoryDetailsViewCategoryStatus
        addDescriptionButton = binding.fragmentCategoryDetailsButtonWidgetAddDescription
        descriptionView = binding.fragmentCategoryDetailsViewCategoryDescription
        deleteCategoryButton = binding.fragmentCategoryDetailsButtonWidgetDeleteCategory
    }

    fun openImagePicker() {
        loadingDelegate.showSourceChooser()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCategoryDetailsBinding.inflate(inflater, container, false)

    override fun setupListeners(binding: FragmentCategoryDetailsBinding) {
        galleryItem.setOnClickListener(MainActionClickListener(this, 0))

        nameEdit.apply {
            setFocusGainListener(StopPresenterLambda(this@CategoryDetailsFragment))
            onTextChangedListener = ClearErrorTextLambda(this@CategoryDetailsFragment)
            onEditorActionListener = SubmitOnImeDoneLambda(this@CategoryDetailsFragment)
        }

        nameView.setOnClickListener(ItemActionClickListener(this, 0))
        availabilityView.setOnClickListener(FragmentActionClickListener(this, 0))
        // Tapping either the add-description button or the description row asks the presenter to
        // reload the category.
        addDescriptionButton.setOnClickListener { presenter.reloadCategory() }
        descriptionView.setOnClickListener { presenter.reloadCategory() }
        deleteCategoryButton.setOnClickListener { deleteCategory() }

        // Picked files go to LoadFileLambda and picker errors go to ShowActivityResultLambda; both
        // hold this fragment.
        loadingDelegate.onFileReady = LoadFileLambda(this)
        loadingDelegate.onErrorCallback = ShowActivityResultLambda(this)
        // The card's back icon follows the same save-or-leave rule as onBackPressed.
        card.setOnBackClickListener { onBackPressed() }
        card.setOnEditorCancelClickListener(SaveCategoryLambda(this))
        card.setOnEditorDoneClickListener(RefreshDetailsLambda(this))
    }

    override fun onViewBound(savedInstanceState: Bundle?, binding: FragmentCategoryDetailsBinding) {
        val card = card
        card.hideOverlappingView()
    }

    //region Categories
    override fun bindCategory(details: CategoryDetails, readOnly: Boolean) {
        // With no category, nothing on the screen changes.
        val category = details.category ?: return

        val availableUrls = category.categoryImage
        // Readiness is judged by the first URL, while the icon set below uses the last one.
        val urlReady = availableUrls.firstUrl() != null

        val uploadingImage = details.uploadingImage
        val imageUploading = uploadingImage != null
        // The gallery item is put in its uploading state when there is either an image URL or an
        // upload under way.
        val showImage = urlReady || imageUploading

        galleryItem.setUploading(showImage)
        // The error row is hidden on each bind and shown again only for an inactive upload.
        galleryItem.errorInclude.hide()

        // An upload takes priority over a stored URL. An inactive upload shows its local file plus
        // the error row, while with only a URL the progress is reset to 0 and the last URL becomes
        // the icon.
        when {
            imageUploading -> {
                galleryItem.setLoadingIcon(uploadingImage?.imageFile)
                if (uploadingImage != null && !uploadingImage.isActive) galleryItem.errorInclude.setVisible(true)
            }
            urlReady -> {
                galleryItem.setProgress(0f)
                galleryItem.setIcon(availableUrls.lastUrl())
            }
        }

        galleryItem.setOnClearClickListener(GalleryHideLambda(this))
        galleryItem.setOnRetryClickListener(GalleryLoadLambda(this))

        val title = category.name
        // Read-only binds fill the plain name view and editable ones fill the edit field; exactly
        // one of the two stays visible.
        if (readOnly) {
            nameView.updateValue(title, null)
        } else {
            nameEdit.value = title
        }
        nameView.setVisible(readOnly)
        nameEdit.setVisible(!readOnly)

        // the HTML description is converted to plain text off the main thread
        val htmlTextCleaner = HtmlTextCleaner(category.description)
        // Disposing of the previous cleanup keeps an older, slower result from overwriting the
        // description of a newer bind.
        descriptionDisposable?.dispose()
        descriptionDisposable = Single.fromCallable { htmlTextCleaner() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            // On failure the previous description stays.
            .subscribe({ description -> descriptionView.updateValue(description, null) }, { })

        val availabilityId = if (category.enabled) {
            R.string.product_availability_enabled
        } else {
            R.string.product_availability_disabled
        }
        availabilityView.updateValue(ResourceStrings.getStringRes(availabilityId), null)
    }

    /**
     * Showing the editor toolbar makes isEditing true, which switches back handling to saving.
     */
    override fun refreshDetails() {
        card.showEditorToolbar()
    }

    /**
     * Marks the name section with the blank-name error and brings up the keyboard on the name
     * field.
     */
    fun showBlankNameError() {
        nameSection.setErrorText(R.string.category_creation_blank_name_error)
        nameEdit.requestFocus()
        KeyboardHelper.showKeyboard(nameEdit.editText)
    }

    fun hideProgress() {
        card.setHorizontalProgressBarVisibleElseGone(false)
    }

    fun hideEditor() {
        EventRegistrar.hideKeyboard(this)
        // Clearing the error text here undoes what showBlankNameError set.
        nameSection.setErrorText(null)
        card.hideEditorToolbar()
    }

    override fun resetSelection() {
        card.clearFocus()
    }

    /**
     * Returns an empty string when the edit field has no value.
     */
    override fun getTitle(): String = nameEdit.value.orEmpty()

    val isEditing: Boolean
        get() = card.isEditorToolbarVisible()

    fun showProgress() {
        card.setHorizontalProgressBarVisibleElseGone(true)
    }

    fun showNetworkError() {
        toast(R.string.error_network_absent)
    }

    /**
     * Nothing is deleted until the dialog's positive button is pressed.
     */
    fun deleteCategory() {
        // show confirmation dialog
        val dialog = ConfirmationDialogFragment.Factory.newInstance(
                R.string.category_details_delete_request,
                positiveResId = R.string.menu_delete,
                negativeResId = R.string.menu_cancel,
                positiveColorResId = R.color.orange_red
        )

        // Deletes only when the presenter holds a category, using that category's own id rather
        // than getCategoryId, and navigates back in either case.
        dialog.positiveCallback = {
            val category = presenter.category
            if (category != null) {
                val categoryId = category.categoryId
                presenter.repository.deleteCategory(categoryId)
            }
            NavigationHelper.navigateBack()
        }

        dialog.show(childFragmentManager, "confirmation_dialog_fragment")
    }
    //endregion

    fun showUploadProgress(progress: Float) {
        galleryItem.showUploadProgress(progress)
    }

    // The presenter's names for the screen calls above.
    override fun reset() = openImagePicker()
    override fun submitChanges() = showProgress()
    override fun openPreview() = hideProgress()
    override fun onSaveSuccess() = hideProgress()
    override fun showLoading() = showBlankNameError()
    override fun dismissDialog() = hideEditor()
    override fun cancelRequests() = showNetworkError()
    /**
     * Back handling asks this through the presenter's view, so it reports whether the editor
     * toolbar is visible.
     */
    override fun isLoading() = isEditing
    override fun setProgress2(progress: Float) = showUploadProgress(progress)

    /**
     * Clearing the view leaves the presenter without a reference to this fragment, and disposing
     * stops a late description update from touching destroyed views.
     */
    override fun onDestroy() {
        presenter.view = null
        descriptionDisposable?.dispose()
        super.onDestroy()
    }

    companion object
}
