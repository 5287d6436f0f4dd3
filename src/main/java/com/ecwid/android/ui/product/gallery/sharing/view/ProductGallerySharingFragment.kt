/*
 * Shows a product's choices in a grid inside a card, with InstagramSharePresenter as the driver.
 * The presenter is created in onCreate. setupData installs the adapter and posts presenter.init
 * with the product id taken from the arguments, and showDetails later refills the adapter. The
 * presenter is subscribed to EventBus only while the screen is visible, and each time it becomes
 * visible its repository's selectedId is set.
 */
package com.ecwid.android.ui.product.gallery.sharing.view

import app.gallery4.GalleryAdapter
import analytics.PricingAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridView
import sharing.ProductTypesApiClient
import app.account2.ResourceStrings
import app.product.model.Product
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.myeshop.android.R
import databinding.ProductGallerySharingBinding
import org.greenrobot.eventbus.EventBus
import app.gallery.GalleryItemClickListener
import app.gallery.OnBackClickAction
import app.gallery.ScreenView
import app.navigation2.ProductSharingScreen
import app.navigation4.NavigationHelper
import app.share.InstagramSharePresenter
import upload.model.ProductUploadingDetails
import views.ViewUtils

class ProductGallerySharingFragment : BaseViewBindingFragmentTemplate<ProductGallerySharingBinding>(),
    ScreenView {

    /**
     * Receives this fragment as its view, so presenter.view.getTimestamp reads this fragment's
     * product id argument.
     */
    lateinit var presenter: InstagramSharePresenter

    /**
     * Stays null until setupData runs, so setTabIndex and showDetails do nothing before then.
     */
    var adapter: GalleryAdapter? = null
    lateinit var cardWidget: CardWidget
    lateinit var gridView: GridView

    /**
     * Read once, when the fragment instance is constructed.
     */
    val columnsCount = ResourceStrings.getInteger(R.integer.gallery_columns_count)
    val spacing = ResourceStrings.getDimensionPixelSize(R.dimen.gallery_spacing)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InstagramSharePresenter(this, ProductTypesApiClient())
    }

    override fun onBecomeHidden() {
        EventBus.getDefault().unregister(presenter)
    }

    /**
     * selectedId is set from the product id argument before the presenter subscribes to events.
     */
    override fun onBecomeVisible() {
        val productId = presenter.view.getTimestamp()
        presenter.repository.selectedId = productId
        EventBus.getDefault().register(presenter)
    }

    override fun setTabIndex(index: Int) {
        adapter?.selectedIndex = index
        adapter?.notifyDataSetChanged()
    }

    override fun getTimestamp(): Long {
        // requireArguments throws if no arguments were set. Bundle.getLong returns 0 when the key
        // is absent, but newInstance always sets it.
        return requireArguments().getLong("product_id")
    }

    /**
     * Replaces the adapter's items with product.choices rather than appending. The upload details
     * may be null.
     */
    override fun showDetails(product: Product, uploadDetails: ProductUploadingDetails?) {
        adapter?.apply {
            items.clear()
            items.addAll(product.choices)
            uploadState = uploadDetails
            notifyDataSetChanged()
        }
    }

    /**
     * Tracks the analytics event, then opens the sharing dialog for this fragment's product id.
     */
    override fun initViews() {
        PricingAnalytics.track()
        val productId = presenter.view.getTimestamp()
        NavigationHelper.getInstance().showDialog(ProductSharingScreen(productId))
    }

    override fun initViews(layoutBinding: ProductGallerySharingBinding) {
        cardWidget = layoutBinding.cardWidget
        gridView = layoutBinding.gridView
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ProductGallerySharingBinding {
        val rootView = inflater.inflate(R.layout.fragment_product_gallery_sharing, container, false)

        // The layout root is itself the CardWidget, so the same view is passed as both the binding
        // root and its cardWidget.
        val cardWidget = rootView as CardWidget
        val gridView = ViewUtils.findChildViewById(
            R.id.fragment_product_gallery_sharing_gallery_gridview, rootView) as GridView?
        if (gridView == null) {
            val resourceName = rootView.resources
                .getResourceName(R.id.fragment_product_gallery_sharing_gallery_gridview)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        return ProductGallerySharingBinding(cardWidget, cardWidget, gridView)
    }

    override fun setupListeners(layoutBinding: ProductGallerySharingBinding) {
        cardWidget.setOnBackClickListener(OnBackClickAction(presenter))
        gridView.onItemClickListener = GalleryItemClickListener(this)
    }

    override fun setupData(savedInstanceState: Bundle?, layoutBinding: ProductGallerySharingBinding) {
        adapter = GalleryAdapter()
        gridView.adapter = adapter
        cardWidget.setScrollable(false)
        // post queues init on the card's message queue, so it runs after setupData returns and the
        // adapter is already attached to the grid.
        cardWidget.post { presenter.init(getTimestamp()) }
    }

    companion object {
        /**
         * Stores the id under product_id, the key that getTimestamp reads.
         */
        fun newInstance(productId: Long) = ProductGallerySharingFragment().apply {
            arguments = android.os.Bundle().apply { putLong("product_id", productId) }
        }
    }
}
