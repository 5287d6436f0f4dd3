/*
 * Shares a product image to Instagram with a caption built from the product's details. init
 * requests the details, which arrive in onProductDetailsLoaded and are kept for later calls.
 * shareToInstagram then loads the chosen image on an IO thread and, back on the main thread,
 * builds the caption and passes the image URL and caption to the share launcher. When the image is
 * not loaded yet, its index is parked, and onImageLoaded restarts the share once a ProgressEvent2
 * carries that image's URL as its key.
 */
package app.share

import analytics.PricingAnalytics
import android.os.Build
import android.text.Html
import app.account2.ResourceStrings
import app.gallery.ScreenView
import app.listeners.TodayCallbackAdapter
import app.orderformat.AppFormatters
import app.product.model.Product
import app.product.model.ProductDetails
import app.product.repository.ProductsModel
import app.share2.InstagramShareTarget
import app.store4.StoreSession
import app.util2.ThrowableIgnorerC
import com.ecwid.android.EcwidApplication
import com.myeshop.android.R
import org.greenrobot.eventbus.Subscribe
import events.ProgressEvent2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import sharing.MessageType
import sharing.ProductTypesApiClient

class InstagramSharePresenter(val view: ScreenView, private val shareLauncher: ProductTypesApiClient) {

    private val disposables = PricingAnalytics()
    val repository = ProductsModel
    private var productDetails: ProductDetails? = null

    /** The product of the loaded details, recorded when a share goes out. */
    val sharedProduct: Product?
        get() = productDetails?.product
    private var pendingImageIndex: Int? = null

    /**
     * Returns null when the details, the product, its choices or the entry's image data are
     * missing.
     */
    fun getImageUrl(imageIndex: Int): String? {
        return productDetails?.product?.choices?.get(imageIndex)?.imageData?.getLargestUrl()
    }

    fun shareToInstagram(imageIndex: Int) {
        // Without a URL nothing is shared and no retry is parked.
        val url = getImageUrl(imageIndex) ?: return
        Single.fromCallable { EcwidApplication.instance.loadImage(url, true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoaded ->
                if (isLoaded) {
                    // The caption stays empty if details or product are missing, and the share
                    // still goes out with just the image.
                    var text = ""
                    productDetails?.let { details ->
                        details.product?.let { product ->
                            val description = StringBuilder(ResourceStrings.formatString(R.string.product_share_instagram_begin,
                                    product.name, AppFormatters.euroFormatter.apply(product.price)))
                            // Categories are read from ProductsModel's copy of the product rather
                            // than from the loaded details; each path with a category adds a
                            // hashtag, so Shoes and Sale give " #Shoes #Sale".
                            for (category in ProductsModel.getProductOrEmpty(product.productId).categoriesPathsList) {
                                category.category?.let {
                                    description.append(" #${it.name}")
                                }
                            }
                            text = ResourceStrings.formatString(R.string.product_share_instagram_end, description,
                                    StoreSession.storeIdHolder.getStoreId(), product.thumbnailUrl)
                        }
                    }
                    // The view is moved to the shared image's tab before the share is launched.
                    view.setTabIndex(imageIndex)
                    // From API 24 the overload with a mode flag is used; older releases only have
                    // the single-argument fromHtml.
                    val textWithMarkup = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                    else
                        Html.fromHtml(text)
                    shareLauncher.share(MessageType.INSTAGRAM, InstagramShareTarget().apply {
                        source = url
                        local = false
                        caption = textWithMarkup
                    }, TodayCallbackAdapter(this))
                } else {
                    // The image is not available yet; sharing resumes in onImageLoaded
                    pendingImageIndex = imageIndex
                }
            }, ThrowableIgnorerC::invoke)
    }

    /** Loads the product's details; they are shown through onProductDetailsLoaded. */
    fun init(productId: Long) {
        // The callback is the same method that is also subscribed on the EventBus.
        repository.repository.fetchProduct(productId, ::onProductDetailsLoaded)
    }

    @Subscribe
    fun onImageLoaded(event: ProgressEvent2) {
        pendingImageIndex?.let {
            // Only an event keyed with the pending image's URL resumes the share; the index is
            // cleared first, so a repeated event does not share twice.
            if (getImageUrl(it) == event.key) {
                pendingImageIndex = null
                shareToInstagram(it)
            }
        }
    }

    @Subscribe
    internal fun onProductDetailsLoaded(productDetails: ProductDetails) {
        this.productDetails = productDetails
        productDetails.product?.let {
            // Details are always stored, but they are shown only when the product id matches the
            // value the view reports from getTimestamp.
            if (it.productId == view.getTimestamp())
                view.showDetails(it, productDetails.uploadingDetails)
        }
    }
}
