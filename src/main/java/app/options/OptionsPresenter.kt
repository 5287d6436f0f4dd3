package app.options

import app.async2.Router
import app.navigation4.NavigationHelper
import app.product.model.OptionType
import app.product.model.ProductDetails
import app.product.model.ProductOptionType
import app.product.repository.ProductsModel
import com.ecwid.android.data.products.objects.ProductOption
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import product.options.list.ProductOptionsPresenter

/**
 * Drives the list of a product's options of one kind (selection or input). Written from its
 * callers: ProductOptionsListFragment, its handlers (MergeOptionsHandler, SaveOptionsHandler) and
 * the click group that opens the creation screen (ActionClickListener).
 */
class OptionsPresenter : ViewContract<ProductOptionsPresenter> {
    @JvmField
    var view: ProductOptionsPresenter? = null

    /** The kind of options listed, from the screen's "selectable_type" argument. */
    @JvmField
    var optionType: OptionType? = null

    val repository: ProductsModel = ProductsModel
    val tracer = Logger2("Product Details / Options")

    /** The navigator of the screen in front. */
    val loader: Router
        get() = NavigationHelper.router

    val productId: Long
        get() = view?.getProductId() ?: 0L

    fun attach(view: ProductOptionsPresenter) {
        this.view = view
        optionType = OptionType.values().firstOrNull { it.getName() == view.getTitle() } ?: OptionType.defaultType
        EventBus.getDefault().register(this)
        if (optionType == OptionType.SELECTION) view.refreshOptions() else view.hideProgress()
        refresh()
        repository.fetchProduct(productId)
    }

    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    /** Shows the stored options of this kind. */
    fun refresh() {
        val currentView = view ?: return
        val options = repository.getProductOrEmpty(productId).product?.options
            ?.let { filterOptions(it, optionType ?: OptionType.defaultType) }
        currentView.showOptions(options, false)
        if (options.isNullOrEmpty()) currentView.hideDragHandles() else currentView.showDragHandle()
    }

    /** Options of [type]: those with values to pick from are selections, the rest inputs. */
    fun filterOptions(options: List<ProductOption>, type: OptionType): List<ProductOption> =
        options.filter { (it.type in SELECTION_TYPES) == (type == OptionType.SELECTION) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductLoaded(event: ProductDetails) {
        if (view == null || event.productId != productId) return
        refresh()
    }

    companion object {
        private val SELECTION_TYPES = setOf(
            ProductOptionType.SIZE, ProductOptionType.SELECT, ProductOptionType.RADIO, ProductOptionType.CHECKBOX
        )
    }
}
