package product.details

import app.account2.FeatureFlags
import app.editor.state.ProductDisplayFragmentFactory
import app.editor.state.ProductFragmentFactory
import app.holder.ModelHolder
import app.logging3.AppLog
import app.navigation2.ProductAttributesScreen
import app.navigation2.ProductSeoScreen
import app.navigation4.NavigationHelper
import app.product.event.TimestampHolder
import app.product.model.OptionType
import app.product.repository.ProductsModel
import app.product.res.ProductSelectMultiFragmentFactory
import app.screens.RelatedCategoryScreen
import app.util2.PlanManager
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import presenter.ViewContract

internal class ProductDetailsPresenter : ViewContract<ProductDetailsView> {

    @JvmField internal var view: ProductDetailsView? = null
    @JvmField internal val state = ModelHolder()
    internal val analytics = ProductsModel
    private val pageTracker = AppLog.createLogger("Product Details")

    /**
     * Only the view is dropped; callers then see null and skip view calls.
     */
    override fun reset() {
        view = null
    }

    fun trackEvent(eventId: Int) {
        pageTracker.track(eventId)
    }

    // The menu actions below each open their screen for the view's product and close the menu;
    // with no view attached nothing opens.

    internal fun addAttributes() {
        view?.productId?.let { NavigationHelper.modalNavigator.navigateTo(ProductAttributesScreen(it)) }
        view?.close()
    }

    internal fun onAddRibbon() {
        trackEvent(R.string.product_menu_add_option_selection)
        view?.productId?.let { NavigationHelper.router.navigateTo(ProductFragmentFactory(it, OptionType.SELECTION)) }
        view?.close()
    }

    internal fun onAddingPrice() {
        trackEvent(R.string.product_menu_add_option_input)
        view?.productId?.let { NavigationHelper.router.navigateTo(ProductFragmentFactory(it, OptionType.INPUT)) }
        view?.close()
    }

    /** Trial plans get the limit dialog in place of the wholesale prices editor. */
    internal fun onAddingWholesalePrice() {
        trackEvent(R.string.product_menu_add_bulk_prices)
        if (PlanManager.isTrial()) OpenLimitDialogRef(this).invoke() else OpenWholesalePricesRef(this).invoke()
    }

    /** Asks the product details screen to add a file to this product. */
    internal fun onAddingVariants() {
        val productId = view?.productId
        trackEvent(R.string.product_details_e_goods)
        productId?.let { EventBus.getDefault().post(TimestampHolder(it)) }
        view?.close()
    }

    internal fun onRibbonAndSubtitleAdded() {
        trackEvent(R.string.product_menu_add_ribbons_subtitles)
        view?.productId?.let { NavigationHelper.router.navigateTo(ProductDisplayFragmentFactory(it)) }
        view?.close()
    }

    /** Needs the loaded product and its related ids; otherwise the menu stays open. */
    internal fun onRelatedProductsRequested() {
        trackEvent(R.string.product_menu_edit_related_products)
        val menuView = view ?: return
        val productId = menuView.productId
        val relatedIds = analytics.getProductOrEmpty(productId).product?.stock?.productIds ?: return
        NavigationHelper.modalNavigator.navigate(
            ProductSelectMultiFragmentFactory(productId, relatedIds, "product_details_related_products$productId")
        )
        menuView.close()
    }

    internal fun onRelatedCategoryRequested() {
        trackEvent(R.string.product_menu_edit_related_category)
        view?.productId?.let { NavigationHelper.modalNavigator.navigate(RelatedCategoryScreen(it)) }
        view?.close()
    }

    /** With the SEO-fields flag off, the product menu is shown instead of the SEO screen. */
    internal fun createDescription() {
        val menuView = view ?: return
        trackEvent(R.string.product_menu_edit_seo)
        if (FeatureFlags.seoFields.get()) {
            NavigationHelper.modalNavigator.navigateTo(ProductSeoScreen(menuView.productId))
        } else {
            menuView.showProductMenu()
        }
        menuView.close()
    }
}
