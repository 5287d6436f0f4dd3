package product.details2

import app.editor.state.ProductDisplayFragmentFactory
import app.helpers.AppBridge
import app.navigation2.ProductSharingScreen
import app.navigation4.NavigationHelper
import app.navigation2.ProductShippingFragmentScreen
import app.navigation2.StorefrontUrlScreen
import app.shipping.ShippingRateType
import app.screens.ProductPricingScreen
import com.myeshop.android.R
import app.product.model.Product
import presenter.ViewContract
import logging.Logger2

class ProductDetailsPresenter : ViewContract<ProductDetailsView> {
    var view: ProductDetailsView? = null
    var productInfo: Product? = null
    val disposables = AppBridge()
    val screenTracker = Logger2("Product Details")

    /**
     * Only drops the view. productInfo and disposables are kept.
     */
    override fun reset() {
        view = null
    }

    // The promote menu actions: each is tracked, opens its screen for the view's product and
    // closes the menu; with no view attached nothing opens.

    fun onSetupSubtitle() {
        screenTracker.track(R.string.product_details_promote_ribbons_subtitles)
        view?.getProductId()?.let { NavigationHelper.modalNavigator.navigate(ProductDisplayFragmentFactory(it)) }
        view?.close()
    }

    fun onSetupBaseComparePrice() {
        screenTracker.track(R.string.product_details_promote_set_compare_to_price)
        view?.getProductId()?.let { NavigationHelper.router.navigateTo(ProductPricingScreen(it, false)) }
        view?.close()
    }

    /** Opens the shipping screen set to switch the product to free shipping. */
    fun onEnableFreeDelivery() {
        screenTracker.track(R.string.product_details_promote_enable_free_shipping)
        view?.getProductId()?.let { NavigationHelper.router.navigateTo(ProductShippingFragmentScreen(it, ShippingRateType.FREE_SHIPPING.name)) }
        view?.close()
    }

    /** Opens the product's storefront page (the product keeps its page URL as imageUrl). */
    fun onOpenStorefront() {
        screenTracker.track(R.string.product_details_promote_visit_storefront)
        productInfo?.imageUrl?.let { NavigationHelper.navigateTo(StorefrontUrlScreen(it)) }
        view?.close()
    }

    fun onShareLink() {
        screenTracker.track(R.string.product_details_promote_share)
        view?.getProductId()?.let { NavigationHelper.showDialog(ProductSharingScreen(it)) }
        view?.close()
    }
}
