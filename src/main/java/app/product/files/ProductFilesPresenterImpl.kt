/*
 * Runs the product files screen. bind stores the view, registers with EventBus and requests the
 * product. Loaded, updated, uploaded and deleted events then lead to onProductChanged, which
 * either shows product.variants as the file list or navigates back when that list is empty. Save
 * and Done close the editor and send each edited description as its own background update. Cancel
 * requests the product again before closing the editor. reset unregisters from EventBus and drops
 * the view, so it must follow bind.
 */
package app.product.files

import android.net.Uri
import app.account2.DomainFeature
import logging.Logger2
import app.dialog2.HapticType
import app.navigation4.NavigationHelper
import app.product.event2.ProductFileDeleted
import app.product.event2.ProductUpdated
import app.product.repository.ProductRequestHandler
import app.product.repository.ProductUpdateErrorHandler
import app.product.repository.ProductsModel
import app.product3.UpdateProductFileDescriptionLambda
import app.screens.RefundOrFileScreen
import app.sharing.FileData
import app.sharing.ShareType
import app.store4.StoreSession
import app.upload.model2.FileUploaded as FileUploadedEvent
import app.util3.AppHelpers
import app.product.model.Product
import app.product.model.ProductDetails
import app.product.model.ProductFile
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductFilesPresenterImpl() : ProductFilesPresenter {
    var view: ProductFilesScreen? = null
    val analytics = Logger2("Product Details / Files")

    private val appHelpers = AppHelpers()
    val fileRepository = ProductsModel.instance

    /**
     * Stays 0 until bind reads the id from the view; events are matched against it.
     */
    var productId = 0L
    private var product : Product? = null

    /**
     * FileMenuAction writes this before it shows a file's popup menu.
     */
    var selectedFileId = 0L

    fun bind(view: ProductFilesScreen) {
        this.view = view
        EventBus.getDefault().register(this)

        productId = view.getProductId()
        fileRepository.fetchProduct(productId)
    }

    fun onProductChanged(product: Product?) {
        // Ignores a null product and any product other than the one bound.
        if (product != null && product.productId == this.productId) {
            this.product = product

            val files = product.variants
            // An empty file list navigates back instead of showing an empty screen.
            if (files.isEmpty()) {
                NavigationHelper.instance.navigateBack()
            } else {
                view?.showFiles(files)
            }
        }
    }

    fun updateDescriptions() {
        view?.getFileDescriptions()?.forEach { file ->
            val description = file.description
            // Files whose description is null are skipped. Each remaining file sends its own
            // request, so completions may arrive in any order.
            if (description != null) {
                val dispatcher = ProductRequestHandler(productId, file.fileId, description)
                val errorHandler = ProductUpdateErrorHandler(productId, file.fileId, description)
                val fileModel = UpdateProductFileDescriptionLambda(
                    ProductsModel.repository,
                    productId,
                    file.fileId,
                    description
                )

                // The update runs on the io scheduler. Its result reaches dispatcher on the main
                // thread, and failures go to errorHandler; the subscription is not kept.
                Single.fromCallable(fileModel::invoke)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dispatcher, errorHandler::invoke)
            }
        }
    }

    override fun onKeyboardDoneButtonClick() {
        view?.closeEditor()
        updateDescriptions()
    }

    override fun editorToolbarSaveButtonClicked() {
        view?.closeEditor()
        updateDescriptions()
    }

    /**
     * Requests the product from the repository again and then closes the editor; when no view is
     * bound, it returns without doing either.
     */
    override fun editorToolbarCancelButtonClicked() {
        view?.apply {
            val productId = getProductId()
            fileRepository.fetchProduct(productId)
            closeEditor()
        } ?: return
    }

    override fun onBackButtonClick() {
        analytics.trackBack()
        NavigationHelper.instance.navigateBack()
    }

    override fun reset() {
        EventBus.getDefault().unregister(this)
        this.view = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductFileUploadingCompleted(event: FileUploadedEvent) {
        val eventProduct = event.product
        // Uploads for other products are ignored; a match gives confirm haptic feedback and a
        // reload.
        if (eventProduct.productId == productId) {
            view?.onHaptic(HapticType.CONFIRM)
            fileRepository.fetchProduct(eventProduct.productId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductFileDeleted(fileEvent: ProductFileDeleted) {
        val productId = fileEvent.productId
        if (productId == this.productId) {
            fileRepository.fetchProduct(productId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductLoaded(event: ProductDetails) {
        onProductChanged(event.product)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdated(event: ProductUpdated) {
        onProductChanged(event.product)
    }

    override fun onOpenFileClick(file: ProductFile) {
        val navigatorHolder = NavigationHelper.instance.modalNavigator
        val fileId = file.id
        // The session token is appended to the admin URL as the token query parameter.
        val authStatus = StoreSession.token.getToken()
        val fileUrl = file.adminUrl
        val urlBuilder = Uri.parse(fileUrl).buildUpon().appendQueryParameter("token", authStatus).build().toString()
        // A null name gives a null extension, and a name without a dot gives the whole name.
        val fileExtension = file.name?.split(".")?.last()

        val fileTitle = file.name
        val fileData = FileData(
            fileId,
            fileTitle,
            urlBuilder,
            null,
            fileExtension,
            ShareType.SHARE_FILE
        )

        navigatorHolder.navigateTo(RefundOrFileScreen(fileData))
    }
}
