package com.ecwid.android.categories.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.toast
import app.account2.ResourceStrings
import app.activity.hideKeyboard
import arguments.LongArgumentDelegate
import category.CategoryDetails
import app.category4.CategoryEditPresenter
import app.categorydetails.CategoryDetailsView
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
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class CategoryDetailsFragment : BaseViewBindingFragmentTemplate<FragmentCategoryDetailsBinding>(),
    CategoryDetailsView {

    /**
     * Same key and 0 default as the extra read by CategoryImageActivity.
     */
    private val argumentParentCategoryId: Long by LongArgumentDelegate("parent_category_id", 0L)

    override val categoryId: Long
        get() = argumentParentCategoryId
    private lateinit var card: CardWidget
    internal lateinit var galleryItem: CategoryGalleryItem
    internal lateinit var nameSection: SectionWithLinearContentView
    private lateinit var nameEdit: OneLineEditView
    private lateinit var nameView: OneLineView
    internal lateinit var availabilityView: OneLineView
    internal lateinit var addDescriptionButton: ButtonWidget
    private lateinit var descriptionView: OneLineView
    private lateinit var deleteCategoryButton: ButtonWidget
    internal val presenter = CategoryEditPresenter()

    private val loadingDelegate = PhotoPickerHelper(this, isSingleImage = true)

    override fun onHaptic(hapticType: HapticType) {
        Haptics.perform(card, hapticType)
    }

    /**
     * While the editor toolbar is visible, back saves the category instead of leaving.
     */
    override fun handleBackPressed() {
        val presenter = presenter
        val view = presenter.view
        if (view?.isEditing == true) {
            presenter.saveCategory()
        } else {
            presenter.router.exit()
        }
    }

    /**
     * Attach the view before registering and loading, so events produced by the load have a view
     * to update.
     */
    override fun onBecomeVisible() {
        presenter.view = this
        EventBus.getDefault().register(presenter)

        val categoryId = categoryId
        presenter.repository.loadCategory(categoryId)
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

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

    override fun openImagePicker() {
        loadingDelegate.showSourceChooser()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCategoryDetailsBinding.inflate(inflater, container, false)

    /**
     * Uses fields assigned in bindViews, so it must run after them.
     */
    override fun setupListeners(binding: FragmentCategoryDetailsBinding) {
        galleryItem.setOnClickListener { presenter.loadImage() }

        nameEdit.apply {
            setFocusGainListener { presenter.startEditing() }
            // Typing clears the blank-name error set by showBlankNameError.
            setOnTextChangedListener { nameSection.setErrorText(null) }
            setOnEditorActionListener { action -> presenter.onEditorAction(action) }
        }

        nameView.setOnClickListener { presenter.startEditing() }
        availabilityView.setOnClickListener { presenter.changeVisibility() }
        addDescriptionButton.setOnClickListener { presenter.addDescription() }
        descriptionView.setOnClickListener { presenter.editDescription() }
        deleteCategoryButton.setOnClickListener { presenter.deleteCategory() }

        loadingDelegate.onFileReady = { file -> presenter.uploadImage(file) }
        loadingDelegate.onErrorCallback = { presenter.onImagePickFailed() }
        card.setOnBackClickListener { handleBackPressed() }
        card.setOnEditorCancelClickListener { presenter.cancelEditing() }
        card.setOnEditorDoneClickListener { presenter.saveCategory() }
    }

    override fun onViewBound(savedInstanceState: Bundle?, binding: FragmentCategoryDetailsBinding) {
        val card = card
        card.hideOverlappingView()
    }

    //region Categories
    override fun bindCategory(details: CategoryDetails, readOnly: Boolean) {
        // Without a category nothing is rebound, and the views keep their previous content.
        val category = details.category ?: return

        val availableUrls = category.availableUrls
        val urlReady = availableUrls.firstUrl() != null

        val uploadingImage = details.uploadingImage
        val imageUploading = uploadingImage != null
        val showImage = urlReady || imageUploading

        galleryItem.setImageVisible(showImage)
        // Cleared on every bind, so a past failure disappears unless the upload branch shows it
        // again.
        galleryItem.errorInclude.hide()

        // The upload branch wins over an existing URL. The error appears only once the upload is
        // no longer active.
        when {
            imageUploading -> {
                galleryItem.setLoadingIcon(uploadingImage?.imageFile)
                if (uploadingImage != null && !uploadingImage.isActive) galleryItem.showError()
            }
            urlReady -> {
                // Reset to 0 so progress left over from an earlier upload isn't drawn over a
                // finished image.
                galleryItem.setProgress(0f)
                galleryItem.setIcon(availableUrls.lastUrl())
            }
        }

        // Set on every bind, replacing the previous listeners.
        galleryItem.setOnClearClickListener { presenter.deleteImage() }
        galleryItem.setOnRetryClickListener { presenter.loadImage() }

        val title = category.name
        // Exactly one of the read-only view and the edit field is visible after this.
        if (readOnly) {
            nameView.setValue(title, null)
        } else {
            nameEdit.value = title
        }
        nameView.setVisible(readOnly)
        nameEdit.setVisible(!readOnly)

        // the HTML description is converted to plain text off the main thread
        val htmlTextCleaner = HtmlTextCleaner(category.description)
        // Observed on the main thread because the subscriber updates descriptionView.
        Single.fromCallable { htmlTextCleaner() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { description -> descriptionView.setValue(description, null) }

        val availabilityId = if (category.enabled) {
            R.string.product_availability_enabled
        } else {
            R.string.product_availability_disabled
        }
        availabilityView.setValue(ResourceStrings.instance.getString(availabilityId), null)
    }

    override fun refreshDetails() {
        card.showEditorToolbar()
    }

    override fun showBlankNameError() {
        nameSection.setErrorText(R.string.category_creation_blank_name_error)
        nameEdit.requestFocus()
        KeyboardHelper.showKeyboard(nameEdit)
    }

    override fun hideProgress() {
        card.setHorizontalProgressBarVisibleElseGone(false)
    }

    override fun hideEditor() {
        // The focused view may be absent, so the activity-level hide also runs.
        view?.findFocus()?.let { KeyboardHelper.hideKeyboard(it) }
        requireActivity().hideKeyboard()
        nameSection.setErrorText(null)
        card.hideEditorToolbar()
    }

    override fun resetSelection() {
        card.clearSelection()
    }

    /**
     * Empty string when the edit field holds no value.
     */
    override val title: String
        get() = nameEdit.value.orEmpty()

    /**
     * Editing state is the toolbar's visibility: refreshDetails shows it and hideEditor hides it.
     */
    override val isEditing: Boolean
        get() = card.isEditorToolbarVisible()

    override fun showProgress() {
        card.setHorizontalProgressBarVisibleElseGone(true)
    }

    override fun showNetworkError() {
        toast(R.string.error_network_absent)
    }

    override fun deleteCategory() {
        // show confirmation dialog
        val dialog = ConfirmationDialogFragment.Factory.newInstance(
                R.string.category_details_delete_request,
                positiveButtonText = R.string.menu_delete,
                negativeButtonText = R.string.menu_cancel,
                positiveButtonColor = R.color.orange_red
        )

        // The id comes from the presenter's loaded category, not the argument. The screen exits
        // even if no category was loaded.
        dialog.positiveListener = {
            val category = presenter.category
            if (category != null) {
                val categoryId = category.categoryId
                presenter.repository.deleteCategory(categoryId)
            }
            presenter.router.exit()
        }

        dialog.show(childFragmentManager, "confirmation_dialog_fragment")
    }
    //endregion

    override fun showUploadProgress(progress: Float) {
        galleryItem.updateProgress(progress)
    }

    /**
     * Cleared before super.onDestroy so the presenter stops calling into a destroyed fragment.
     */
    override fun onDestroy() {
        presenter.view = null
        super.onDestroy()
    }

    companion object
}
