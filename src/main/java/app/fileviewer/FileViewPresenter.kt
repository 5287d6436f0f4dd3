/*
 * Drives a file screen bound to a FileActionsView. bindView registers on the EventBus, takes the
 * file from the view's share state and shows it. showFile picks a display by extension through
 * FileType; for unknown types it posts UploadName or UploadId, event types this presenter's own
 * subscribers handle. startLoading stores the order number from OrdersModel as filePath and syncs
 * order details, and onOrderDetailsSynced then finds the current file by id. Every subscriber
 * skips events whose key differs from filePath, and reset unregisters from the bus.
 */
package app.fileviewer

import app.events2.EventPoster
import app.filesharing.FileActionsView
import app.order.events.OrderDetails
import app.order5.OrderItemOption
import app.order5.OrderItemFile
import app.order5.OrderItemOptionFile
import app.orders2.OrdersModel
import app.sharing.FileData
import io.reactivex.disposables.CompositeDisposable
import app.upload.model2.UploadFile
import app.upload.model2.UploadId
import app.upload.model2.UploadKey
import app.upload.model2.UploadName
import app.upload.model2.UploadSource
import app.upload.model2.UploadTag
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileViewPresenter : FileViewContract {
    private var view: FileActionsView? = null
    /**
     * Key that each subscriber matches against incoming events; startLoading sets it to the stored
     * order number.
     */
    var filePath: String? = null
    @JvmField var file: FileData? = null
    private val fileRouter: EventPoster = EventPoster
    /**
     * Allows only one load at a time. It is cleared in cancelLoading, after a loaded file is
     * opened, and when no order number is stored or file loading fails.
     */
    private val loading = AtomicBoolean(false)

    private val subscriptions = CompositeDisposable()

    override fun onStop() {
        view?.refreshList()
        view?.hideKeyboard()
    }

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    fun getFile(): FileData? = file

    /**
     * Also true when both are null, so before filePath is set, events carrying a null key are
     * handled.
     */
    fun isCurrentFile(uuid: String?) =  uuid == filePath

    override fun bindView(view: FileActionsView?) {
        this.view = view
        EventBus.getDefault().register(this)
        file = view?.getShareState()
        showFile()
    }

    fun openFile() {
        fileRouter.prepareFileToOpen(
            filePath,
            getFile()
        )
    }

    override fun startLoading() {
        // Only the caller that flips the flag from false to true syncs; a call made while a load
        // runs takes the else branch.
        if (loading.compareAndSet(false, true)) {
            val orderNumber = OrdersModel.orderDetailsStore.state()
            if(orderNumber != null){
                filePath = orderNumber
                OrdersModel.syncOrderDetails(orderNumber)
            } else {
                // The flag is still true here, so this call takes the else branch (dismiss, empty
                // state, retry) before the flag is cleared.
                startLoading()
                loading.set(false)
            }
        } else {
            view?.dismissDialog()
            view?.showEmptyState()
            view?.onRetry()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExternalApplicationsForFileExists(event: UploadName) {
        if (!isCurrentFile(event.value)) return
        view?.showEmptyState()
        view?.hideProgress()
        // Opens the file only while a load is in progress; otherwise it only updates the view.
        if (loading.get()) openFile()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExternalApplicationsForFileNotExists(event: UploadId) {
        if (!isCurrentFile(event.value)) return
        view?.showEmptyState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileLoaded(event: UploadFile) {
        if (!isCurrentFile(event.name)) return
        // cancelLoading dismisses the dialog, offers retry and clears the flag before the file is
        // opened for viewing.
        cancelLoading()
        view?.showEmptyState()
        view?.hideProgress()
        fileRouter.openForView(event)
        loading.set(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileLoadingFailed(event: UploadKey) {
        if (!isCurrentFile(event.value)) return
        // If a load is in progress, startLoading falls into its else branch and shows the empty
        // state with retry; if not, it starts a fresh sync. Either way the flag ends false.
        startLoading()
        loading.set(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileLoadingStarted(event: UploadTag) {
        if (!isCurrentFile(event.value)) return
        view?.clearSelection()
        view?.refreshList()
        view?.showContent()
        view?.hideKeyboard()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderDetailsSynced(event: OrderDetails) {
        val order = event.order
        if (!isCurrentFile(order.orderNumber)) return
        // Gathers the files attached directly to items and, separately, the files of each item's
        // selected options; options without files add nothing.
        val selectedOptionsFromItems = mutableListOf<OrderItemFile>()
        val selectedOptions = mutableListOf<OrderItemOption>()
        order.items.forEach { item ->
            selectedOptionsFromItems.addAll(item.files.files)
            selectedOptions.addAll(item.selectedOptions.options)
        }
        val selectedOptionsFiles = mutableListOf<OrderItemOptionFile>()
        selectedOptions.forEach { option ->
            selectedOptionsFiles.addAll(option.files?.itemOptionFiles ?: emptyList())
        }
        // Requires file to be set, because getFile()!! throws otherwise. Item files are matched by
        // id first, and option files only when no item file matches.
        var fileDataUpdated = FileData.FileDataMapper.toShareLinkFiles(selectedOptionsFromItems)
            .firstOrNull {file -> file.id == getFile()!!.id }
        if (fileDataUpdated == null) {
            fileDataUpdated = FileData.FileDataMapper.toFiles(selectedOptionsFiles)
                .firstOrNull {file -> file.id == getFile()!!.id }
        }
        if (fileDataUpdated != null) {
            this.file = fileDataUpdated
            showFile()
        } else {
            // No file with this id is left in the order, so loading starts again; if the flag is
            // still set, this shows the empty state and retry instead.
            startLoading()
        }
    }

    /** A preview (image or video) started loading: the progress and the loading text show. */
    fun onFileLoadingStarted() {
        view?.refreshList()
        view?.showContent()
    }

    /** The preview is shown: the progress and the loading text go. */
    fun onFilePreviewLoaded() {
        view?.dismissDialog()
    }

    /** The preview could not be shown: the progress goes and the no-preview text shows. */
    fun onFilePreviewLoadingFailed() {
        view?.dismissDialog()
        view?.showEmptyState()
    }

    override fun cancelLoading() {
        view?.dismissDialog()
        view?.onRetry()
        loading.set(false)
    }

    fun showFile() {
        view?.clearSelection()
        // Needs a non-null file. The name is always shown, but the typed display is skipped when
        // adminUrl or extension is null.
        view?.openFolder(getFile()!!.name)
        val adminUrl = getFile()!!.adminUrl ?: return
        val extension = getFile()!!.extension ?: return
        // The extension is lowercased before matching: "JPG" becomes "jpg" and resolves to IMAGE;
        // "pdf" is in neither list and falls back to UNDEFINED.
        when(
            FileType
                .FILE_EXTENSIONS
                .entries
                .firstOrNull { it.value.contains(extension.lowercase()) }?.key
                ?: FileType.UNDEFINED
            ) {
            FileType.MEDIA ->  view?.showFileName(name = adminUrl)
            FileType.IMAGE -> view?.showTitle(title = adminUrl)
            FileType.UNDEFINED -> {
                val path = filePath
                // canUseExternalApp chooses between UploadName, handled by
                // onExternalApplicationsForFileExists, and UploadId, handled by
                // onExternalApplicationsForFileNotExists.
                if(fileRouter.canUseExternalApp(extension)) EventPoster.post(UploadName(path))
                else EventPoster.post(UploadId(path))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileLoaded(event: UploadSource) {
        if (!isCurrentFile(event.name)) return
        cancelLoading()
        fileRouter.openForShare(event)
    }
}
