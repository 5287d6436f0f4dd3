/*
 * Lets a view edit one HTML description and saves it back to a product, a category or the screen
 * that opened it. bindView records the target, starts loading its stored text and registers for
 * EventBus events. The load events put that text into the draft and the view.
 * syncDescriptionChanges saves an edited draft through ProductsModel or CategoryManager, and the
 * update events close or refresh the editor. Image upload callbacks fill pendingImages and, once
 * uploading ends, saveDescription rewrites the image tags before syncing. reset must follow every
 * bindView.
 */
package app.description

import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.categories.CategoryManager
import category.CategoryDescription
import category.CategoryEditedData
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import com.myeshop.android.R
import events.CategoryUpdateErrorEvent
import events.CategoryUpdatedEvent
import app.descriptioneditor.DescriptionEditorView
import app.descriptioneditor.EditorCommand
import description.DescriptionEditorResult
import app.dialog2.HapticType
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jsoup.Jsoup
import presenter.ViewContract
import app.product.event2.ProductUpdated
import app.product.model.ProductDescription
import app.product.model.ProductEditedData
import app.product.repository.ProductsModel
import app.account2.ResourceStrings
import app.di9.S3Uploader
import app.di9.Uploader
import app.converters.AppUtils.subscribeAsync
import app.product3.ProductPriceLookup
import java.io.File
import java.io.IOException

class DescriptionEditorPresenter : ViewContract<DescriptionEditorView> {
    val productService = ProductsModel
    val categoryService = CategoryManager
    /**
     * Keeps the loaded text (value) apart from the editor's text (editedValue), plus the target
     * ids and language set in bindView.
     */
    val draft = DescriptionEditDetails()
    val imageUploader = S3Uploader()
    val analytics = Analytics
    /**
     * One counter for the whole presenter, raised by every ImageUploadCallback. At 5 it stops the
     * retries and makes saveDescription show the upload error.
     */
    var uploadRetries = 0
    /**
     * Image id to upload result. A LinkedHashMap, so tags are rewritten in the order the entries
     * were added.
     */
    val pendingImages = LinkedHashMap<Long, String>()
    /**
     * Set only when this presenter starts a product save. onProductUpdated then reacts to that one
     * update and not to product updates from elsewhere.
     */
    var awaitingProductUpdate = false
    var view: DescriptionEditorView? = null
    val navigationHelper = NavigationHelper

    /**
     * A null html is still stored as the edited value, which leaves the next sync with nothing to
     * save.
     */
    fun saveDescription(rawHtml: String?) {
        draft.editedValue = rawHtml
        if (rawHtml == null) return

        // Substitute any local (base64) images with their uploaded URLs.
        // pendingImages maps the image id to its uploaded url; an empty
        // value marks an image that could not be uploaded.
        val loaded = pendingImages.filter { it.value.isNotEmpty() }
        var html: String = rawHtml
        for ((imageId, imageUrl) in loaded) {
            // Only the first tag that matches each id is rewritten. For id 7 and url U, <img
            // src="data:image/7...." becomes <img src="U">, because the cut ends just after the
            // next quote.
            html = replaceImageTag(html, "<img src=\"data:image/$imageId", "\"", "<img src=\"$imageUrl\"")
            // Removing the entry means a later call cannot rewrite that id again.
            pendingImages.remove(imageId)
        }

        // Drop remaining broken (base64) image tags entirely.
        val broken = pendingImages.filter { it.value.isEmpty() }
        // Here the cut runs to the tag's closing '>', so the whole tag is removed.
        for (imageId in broken.keys) {
            html = replaceImageTag(html, "<img src=\"data:image/$imageId", ">", "")
        }

        draft.editedValue = html
        if (uploadRetries >= 5) {
            view?.showError(ResourceStrings.getStringRes(R.string.description_editor_images_upload_failed))
        }
        view?.setHtml(html)
        // A sync runs here only when the view reports that it is loading.
        if (view?.isLoading == true) {
            syncDescriptionChanges()
        }
    }

    /**
     * Cuts from the first startToken up to and including the first endToken that follows it, then
     * puts replacement in that span. For "a<b>c" with tokens "<b" and ">" and replacement "X", the
     * result is "aXc".
     */
    fun replaceImageTag(
        html: String,
        startToken: String,
        endToken: String,
        replacement: String,
    ): String {
        val start = html.indexOf(startToken)
        val end = html.indexOf(endToken, start + startToken.length) + 1
        if (start == -1 || end == -1) return html
        return html.replaceRange(start, end, replacement).toString()
    }

    /**
     * Counts as dirty only when the editor has reported text and that text differs from the loaded
     * value. A null editedValue is never dirty.
     */
    fun syncDescriptionChanges() {
        // Only persist if the editor actually reported content that differs
        // from what we started with.
        var dirty = false
        if (draft.editedValue != null) {
            dirty = draft.value != draft.editedValue
        }

        if (dirty) {
            // While any upload is still running, nothing is saved. The upload callbacks later call
            // saveDescription, which syncs again.
            if (imageUploader.uploads.isEmpty()) {
                view?.showLoading()
                // Undoes the <p>-to-<div> mapping in toEditorHtml, so the stored html uses
                // paragraphs again.
                val body = draft.editedValue?.replace("<div>", "<p>")?.replace("</div>", "</p>")
                val id = draft.productId
                val categoryId = draft.categoryId
                val lang = draft.languageCode
                // A product id wins over a category id. With a language set, only that language's
                // translation is sent, and a null body becomes "".
                if (id != null) {
                    awaitingProductUpdate = true
                    val payload = if (lang == null) {
                        ProductEditedData(description = body)
                    } else {
                        ProductEditedData(descriptionTranslated = mapOf(lang to (body ?: "")))
                    }
                    productService.syncProductUpdate(id, payload)
                } else if (categoryId != null) {
                    val payload = if (lang == null) {
                        CategoryEditedData(description = body)
                    } else {
                        CategoryEditedData(descriptionTranslated = mapOf(lang to (body ?: "")))
                    }
                    categoryService.updateCategory(categoryId, payload)
                } else {
                    // With neither id set, the html goes back to the caller as a
                    // DescriptionEditorResult event, along with the view's currentUrl and the
                    // language.
                    val selection = view?.currentUrl
                    EventBus.getDefault().post(DescriptionEditorResult(lang, body, selection))
                    navigationHelper.navigateBack()
                }
            }
            return
        }

        // Nothing changed - tear down or restore the preview.
        val text = draft.editedValue
        // No change and no text closes the editor. No change with some text goes back to the
        // preview.
        if (text == null || text.isBlank()) {
            view?.dismissLoader()
            navigationHelper.navigateBack()
        } else {
            view?.showPreview()
            view?.dismissLoader()
        }
    }

    /**
     * Every failure restores the preview and hides progress. A message appears only when the
     * wrapped cause is an IOException.
     */
    fun handleError(cause: Throwable) {
        view?.showPreview()
        view?.hideProgress()
        if (cause.cause is IOException) {
            view?.showError(ResourceStrings.getStringRes(R.string.error_network_absent))
            view?.showPreview()
        }
    }

    /**
     * Takes the base description, or the draft language's entry from the translations map.
     */
    fun onDescriptionSaved(description: String?, descriptionTranslated: Map<String, String?>?) {
        val lang = draft.languageCode
        val saved = if (lang == null) description else descriptionTranslated?.get(lang)
        // Strips the tags with Jsoup and collapses runs of whitespace. For "<p> \n </p>" the text
        // becomes "", so the description counts as empty.
        val plainText = if (saved != null) Regex("\\s+").replace(Jsoup.parse(saved).text(), " ") else null
        val isTextEmpty = plainText == null || plainText.isBlank()
        // A plain substring test, so any "img" in the markup counts as having images.
        val hasImages = saved?.contains("img") ?: false
        val isEmpty = isTextEmpty && !hasImages
        view?.showPreview()
        view?.dismissLoader()
        // A saved description without any text or images closes the editor.
        if (isEmpty) {
            navigationHelper.navigateBack()
            return
        }
        val editorHtml = toEditorHtml(saved)
        // The saved html becomes the new baseline, and the cleared edit means a sync right after
        // this finds nothing to save.
        draft.editedValue = null
        draft.value = editorHtml
    }

    /**
     * For "<p>it's</p>\nx" the result is "<div>it\'s</div><br>x". A null value stays null.
     */
    fun toEditorHtml(value: String?): String? {
        return value
            ?.replace("<p>", "<div>")
            ?.replace("</p>", "</div>")
            ?.replace("'", "\\'")
            ?.replace("\n", "<br>")
    }

    /**
     * EventBus delivers every handler below on the main thread. Each handler ignores events whose
     * id differs from the id the view currently reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductUpdateError(error: ProductUpdateError) {
        if (isProductCurrent(error.productId)) {
            awaitingProductUpdate = false
            handleError(error.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductDescriptionLoaded(event: ProductDescription) {
        // The load handlers fill only value and not editedValue, so the first sync finds nothing
        // to save until the editor reports its own text.
        if (isProductCurrent(event.productId)) {
            val lang = draft.languageCode
            val rawHtml = if (lang == null) event.description else (event.descriptionTranslated?.get(lang))
            val editorHtml = toEditorHtml(rawHtml)
            draft.value = editorHtml

            view?.setHtml(editorHtml)
            view?.finish()
            view?.hideProgress()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductUpdated(event: ProductUpdated) {
        // Analytics are logged only for a product that is visible. The flag is cleared afterwards,
        // so a second matching update is ignored.
        if (isProductCurrent(event.productId) && awaitingProductUpdate) {
            val updated = event.product
            if (updated.isVisible) {
                val logEvent = AnalyticsEvent.CHANGE_DEMO.eventName
                analytics.logGlobalEvent(logEvent)
            }
            onDescriptionSaved(updated.thumbnailUrl, updated.imageUrls)
            awaitingProductUpdate = false
            view?.onHaptic(HapticType.CONFIRM)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryUpdateError(event: CategoryUpdateErrorEvent) {
        // Category events have no pending flag: any update or error for the current category
        // counts.
        if (isCategoryCurrent(event.categoryId)) {
            handleError(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryUpdated(event: CategoryUpdatedEvent) {
        if (isCategoryCurrent(event.categoryId)) {
            val updated = event.category
            onDescriptionSaved(updated.description, updated.descriptionTranslated)
            view?.onHaptic(HapticType.CONFIRM)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryDescriptionLoaded(event: CategoryDescription) {
        if (isCategoryCurrent(event.categoryId)) {
            val lang = draft.languageCode
            val rawHtml = if (lang == null) event.description else (event.descriptionTranslated?.get(lang))
            val editorHtml = toEditorHtml(rawHtml)
            draft.value = editorHtml
            view?.setHtml(editorHtml)
            view?.finish()
            view?.hideProgress()
        }
    }

    /** The editor page has loaded: it gets the text being edited (the loaded one until edited). */
    fun sendDraft() {
        view?.setHtml(draft.editedValue ?: draft.value)
    }

    /** Attaches the view and registers for the presenter's events; reset() undoes both. */
    override fun bindView(view: DescriptionEditorView?) {
        this.view = view
        // Registering happens before the async load starts, so the load's result event can reach
        // this presenter. Registering twice without reset makes EventBus throw.
        EventBus.getDefault().register(this)
        // What the view was opened for: its stored text reaches the editor through the events above.
        draft.productId = view?.cursorPosition
        draft.categoryId = view?.draftId
        draft.languageCode = view?.descriptionText
        val productId = draft.productId
        val categoryId = draft.categoryId
        if (productId != null) {
            // Whatever ProductPriceLookup returns is posted as an event on the bus.
            subscribeAsync({ EventBus.getDefault().post(it) }, work = ProductPriceLookup(productService.repository, productId))
        } else if (categoryId != null) {
            // The category details are wrapped in a CategoryDescription, so
            // onCategoryDescriptionLoaded handles them like any other load.
            subscribeAsync({ EventBus.getDefault().post(CategoryDescription(categoryId, it.category?.description, it.category?.descriptionTranslated)) },
                work = { categoryService.repository.getCategoryDetails(categoryId) })
        } else {
            // With no target id, the text comes straight from the view's content and nothing is
            // loaded.
            draft.value = toEditorHtml(view?.content)
            view?.setHtml(draft.value)
            view?.finish()
            view?.hideProgress()
        }
    }

    /**
     * A toolbar button was tapped. Text formats also flip their button's highlight; size, table,
     * image and link open their menu, dialog or picker. Every command then reaches the editor page.
     */
    fun onEditorCommandClick(command: EditorCommand) {
        when (command) {
            EditorCommand.BOLD, EditorCommand.ITALIC, EditorCommand.UNDERLINED, EditorCommand.STRIKE_THROUGH,
            EditorCommand.ALIGN_LEFT, EditorCommand.ALIGN_CENTER, EditorCommand.ALIGN_RIGHT,
            EditorCommand.ALIGN_JUSTIFY -> view?.applyFormat(command)
            EditorCommand.SIZE -> view?.hideLoading()
            EditorCommand.INSERT_TABLE -> view?.showTableSizeDialog()
            EditorCommand.INSERT_IMAGE -> view?.clearEditor()
            EditorCommand.INSERT_LINK -> view?.reset()
            else -> {}
        }
        view?.toggleFormat(command)
    }

    /**
     * Must follow bindView: it detaches the view so no later event touches a destroyed view.
     */
    override fun reset() {
        view = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null view gives null, which never equals an id, so every event is ignored after reset.
     */
    fun isCategoryCurrent(categoryId: Long): Boolean {
        return view?.draftId == categoryId
    }

    fun isProductCurrent(productId: Long): Boolean {
        return view?.cursorPosition == productId
    }

    /**
     * Holds one image's id and file so that an upload can be restarted and its result stored under
     * that id.
     */
    inner class ImageUploadCallback(
        val imageId: Long,
        val image: File
    ) : Uploader.UploadCallback {
        override fun onProgress(progress: Float) {
        }

        override fun onError(reason: String) {
            // Once no uploads are left, the images in the editor html are replaced.
            pendingImages.put(imageId, reason)
            if (imageUploader.uploads.isEmpty()) {
                view?.fetchHtml {
                    saveDescription(it)
                }
            }
        }

        override fun onComplete() {
            // Retries the upload until the limit is reached.
            uploadRetries++
            if (uploadRetries < 5) {
                val retryId = imageId
                val retryFile = retryId.toString()
                val callback = ImageUploadCallback(retryId, image)
                // Uploads the same file again, named after the image id, to the uploader's bucket
                // under the "android/" prefix, with a new callback for the retry.
                imageUploader.upload(callback, image, retryFile, imageUploader.bucketName, "android/")
            } else {
                view?.fetchHtml {
                    saveDescription(it)
                }
            }
        }
    }
}
