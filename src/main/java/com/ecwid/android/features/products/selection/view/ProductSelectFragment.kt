/*
 * Shows a scrollable product list the user picks from, configured by fragment arguments: a select
 * mode, a related-products flag, preselected ids and a product id. bindViews stores the binding's
 * views in lateinit fields, so it must run before bindListeners and setupViews, which read them.
 * bindListeners wires presenter-backed handlers to the adapter, toolbar and refresh layout, and
 * setupViews builds the list, title, menus and done button. onBecomeVisible attaches the
 * presenter, seeds its selection, picks a SearchPager source shared by presenter and adapter, then
 * starts sync, and onBecomeHidden resets the presenter.
 */
package com.ecwid.android.features.products.selection.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arguments.ArgumentPropertyDelegate
import arguments.BooleanArgDelegateFactory
import arguments.StringArgumentDelegate
import app.account2.DispatchingCallback
import app.ui.click2.ClickHandler
import app.productselect.ProductSelectPresenter
import app.productselect.SelectMode
import app.productselect.ViewStateReference
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.google.android.material.button.MaterialButton
import databinding.ProductSelectBinding
import app.util2.CameraUtils.hasCamera
import org.greenrobot.eventbus.EventBus
import app.dialog2.KeyboardHandler
import app.dialog2.VoiceSearchLauncher
import insets.enableSystemBottomMargin
import insets.enableSystemBottomPadding
import app.product.model.Product
import app.search.SearchPager
import app.product.repository.ProductsModel
import app.product.repository.ProductsSearchLoadingReference
import app.product.repository.SearchPageLoader
import app.product.res.ProductListViewIds
import app.product.res.RelatedProductMenus
import search.SyncAwareSearchParams
import app.products.selection.CloseSearchHandler
import app.products.selection.CreateCustomItemHandler
import app.products.selection.MenuItemSelectedHandler
import app.products.selection.OpenHelpHandler
import app.products.selection.OpenSearchClickHandler
import app.products.selection.ProductAdapterObserver
import app.products.selection.ProductCheckedPredicate
import app.products.selection.ProductClickHandler
import app.products.selection.ProductSelectAdapter
import app.products.selection.RefreshProductsHandler
import app.products.selection.RelatedMenuItemHandler
import app.products.selection.SearchTextChangedHandler
import app.products.selection.VoiceSearchClickHandler
import app.resources.StringIds
import views.hide
import views.setVisible

class ProductSelectFragment :
    BaseViewBindingFragmentTemplate<ProductSelectBinding>() {

    /**
     * A missing mode argument falls back to SINGLE_SELECT, and a stored value is parsed by
     * constant name through SelectMode.valueOf.
     */
    var argumentMode: SelectMode by ArgumentPropertyDelegate(
        MODE_ARGUMENT_KEY,
        SelectMode.SINGLE_SELECT,
        SelectMode::valueOf
    )
    /**
     * Defaults to false; when true it enables selection in the adapter and chooses the
     * related-products pager, title and menu, unless the mode is SELECT_ORDER_ITEM, which takes
     * precedence for the title, menu and menu listener.
     */
    var argumentIsForRelatedProducts: Boolean by BooleanArgDelegateFactory(RELATED_PRODUCTS_ARGUMENT_KEY, false)
    var argumentRequestTag: String by StringArgumentDelegate(REQUEST_TAG_ARGUMENT_KEY)
    /**
     * Shared with every handler created in bindListeners; it carries the attached fragment, the
     * selected ids, the list controller and the products model.
     */
    val presenter = ProductSelectPresenter()
    val adapter = ProductSelectAdapter()
    /**
     * Assigned in bindViews; reading any of these lateinit views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardListWidget: CardListWidget
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var doneButton: MaterialButton

    lateinit var searchPlaceholder: ListPlaceholder

    lateinit var loadingPlaceholder: ListPlaceholder
    /**
     * Stays null until onCreate builds it from the hosting activity.
     */
    var progressDialog: KeyboardHandler? = null
    override fun initViews() {
        presenter.confirmSelection()
    }

    // Recognized voice input is put into the search field of the fragment the presenter is attached to
    val searchHandler = VoiceSearchLauncher(this) { params ->
        presenter.fragment?.let {
            it.cardListWidget.setSearchText(
                text = params, notifyTextChanged = true
            )
        }
    }

    override fun onBecomeVisible() {

        // Attached before EventBus registration so events handled by the presenter, and the
        // voice-search callback above, can reach this instance.
        presenter.fragment = this
        EventBus.getDefault().register(presenter)
        // The selection is taken from the arguments only when the presenter has none yet
        if (presenter.selectedIds == null) {
            // A missing bundle or key yields an empty list; for example an argument of [3, 7]
            // becomes the mutable list [3, 7] that the presenter then edits.
            val selectedIds = (arguments?.getSerializable(IDS_ARGUMENT_KEY) as Array<Long>?)
                ?.toMutableList() ?: mutableListOf()
            presenter.selectedIds = selectedIds
        }
        // Nullable; it is used only by the related-products loader below.
        val productId = arguments?.getSerializable(PID_ARGUMENT_KEY) as Long?
        val mode = argumentMode
        val relatedProducts = argumentIsForRelatedProducts
        if (relatedProducts) {
            // selectedIds cannot be null here because the block above assigns it; with no selected
            // products the change-order menu item is disabled.
            val hasSelection = presenter.selectedIds!!.isNotEmpty()
            cardListWidget
                .navigationToolbar.menu.findItem(
                    ProductListViewIds.menu_related_products_change_order
                ).run {
                    isEnabled = hasSelection
                }
        }
        val router = presenter.productsModel

        // The related flag is checked before the mode. The related loader receives a toList copy
        // of the current selection, order-item mode reuses the shared
        // ProductsModel.searchListLoader, and any other mode builds a new pager over the
        // presenter's products model.
        val adapterItems: SearchPager<Product, SyncAwareSearchParams?> =
            if (relatedProducts) {
                val selectedIds = SearchPageLoader(
                    productId,
                    presenter.selectedIds!!.toList(),
                    true,
                ).let {
                    SearchPager<Product, SyncAwareSearchParams?>(
                        Product::class.java,
                        it
                    )
                }
                selectedIds
            } else if (mode == SelectMode.SELECT_ORDER_ITEM) {
                ProductsModel.searchListLoader
            } else {
                val loadingReference = ProductsSearchLoadingReference(router)
                SearchPager(Product::class.java, loadingReference)
            }
        // The same pager becomes the presenter's list controller and the adapter's items, so both
        // work on one data source.
        presenter.listController = adapterItems
        adapterItems.onClear = ViewStateReference(presenter)
        adapterItems.addListener(ProductAdapterObserver(this@ProductSelectFragment))

        // Selection is enabled only for related products, regardless of mode.
        val enableSelection = argumentIsForRelatedProducts
        adapter.also {
            it.items = adapterItems
            it.selectionEnabled = enableSelection
        }
        // Sync starts only after the pager, listeners and adapter items are in place.
        router.startSync()
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ProductSelectBinding = ProductSelectBinding.inflate(inflater, container, false)

    override fun bindViews(binding: ProductSelectBinding) {
        with(binding) {
            recyclerView = fragmentSelectableListRecyclerViewList
            swipeRefreshLayout = swipeRefreshContainer
            cardListWidget = fragmentSelectableListCardlistwidget
            doneButton = fragmentSelectableListButtonwidgetDone
            searchPlaceholder = fragmentSelectableListSearchPlaceholder
            loadingPlaceholder = fragmentSelectableListLoadingPlaceholder
        }
    }

    override fun bindListeners(binding: ProductSelectBinding) {
        with(presenter) {
            adapter.onCustomItemClick = CreateCustomItemHandler(this)
            adapter.onItemClick = ProductClickHandler(this@ProductSelectFragment)
            adapter.productSelectedPredicate = ProductCheckedPredicate(this)
        }
        doneButton.setOnClickListener(ClickHandler(this@ProductSelectFragment, 1))
        cardListWidget.apply {
            // Back and editor-done get separate RefreshProductsHandler instances bound to this
            // fragment.
            setOnBackClickListener(RefreshProductsHandler(this@ProductSelectFragment))
            setOnEditorDoneClickListener(RefreshProductsHandler(this@ProductSelectFragment))
            showEditorToolbar()
            setOnSearchClickListener(OpenSearchClickHandler(this@ProductSelectFragment.presenter))
            setSearchToolbarVoiceInputListener(VoiceSearchClickHandler(this@ProductSelectFragment.presenter))
            setSearchToolbarCloseListener(CloseSearchHandler(this@ProductSelectFragment.presenter))
            setSearchToolbarOnDoneClickAction(
                OpenHelpHandler(this@ProductSelectFragment)
            )
            setSearchToolbarTextListener(SearchTextChangedHandler(this@ProductSelectFragment.presenter))

            val getMode = argumentMode
            val isOrderItems = getMode == SelectMode.SELECT_ORDER_ITEM
            val isRelatedProduct = argumentIsForRelatedProducts
            // Order-item mode wins when the related flag is also set; with neither, no navigation
            // menu listener is installed.
            if (isOrderItems) {
                setNavigationToolbarMenuItemClickListener(MenuItemSelectedHandler(this@ProductSelectFragment))
            } else if (isRelatedProduct) {
                setNavigationToolbarMenuItemClickListener(
                    RelatedMenuItemHandler(this@ProductSelectFragment)
                )
            }
        }
        swipeRefreshLayout.setOnRefreshListener(DispatchingCallback(presenter, 6))
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: ProductSelectBinding) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val list = recyclerView
        // The mode is handed to the adapter before it is attached to the RecyclerView.
        adapter.orderMode = argumentMode
        list.adapter = adapter
        list.layoutManager = layoutManager

        cardListWidget.showSearchIcon()
        cardListWidget.setSearchToolbarHint(StringIds.search_hint_products)
        val getMode = argumentMode
        val forOrderItem = getMode == SelectMode.SELECT_ORDER_ITEM
        // isSingleSelectable is also true for SELECT_ORDER_ITEM, but that mode is caught first, so
        // the second branch means SINGLE_SELECT only. The related title appears only for other
        // modes: related products opened with SINGLE_SELECT show the product link title.
        val title = if (forOrderItem) {
            StringIds.orderEditorV2_addProduct_title
        } else if (isSingleSelectable()) {
            StringIds.product_link_title
        } else if (argumentIsForRelatedProducts) {
            StringIds.product_menu_edit_related_products
        } else {
            StringIds.products
        }
        cardListWidget.setTitle(title)

        val relatedProducts = argumentIsForRelatedProducts

        // Order-item mode hides the search view and inflates its own menu, passing the scanner and
        // search item ids. The scanner item is then shown only when the device has a camera.
        if (forOrderItem) {
            cardListWidget.searchView.hide()
            val menuId = RelatedProductMenus.menu_select_order_item
            val hideMenuItems = listOf(
                ProductListViewIds.menu_select_order_item_scanner,
                ProductListViewIds.menu_select_order_item_search,
            )

            // Index 0 is the scanner id, the first entry of the list above.
            val scannerItem = hideMenuItems[0]
            cardListWidget.inflateNavigationMenu(menuId, *hideMenuItems.toIntArray())
            val visible = hasCamera(requireContext())
            cardListWidget.setNavigationMenuItemVisible(
                scannerItem,
                visible
            )
        } else if (relatedProducts) {
            cardListWidget.searchView.hide()
            cardListWidget.inflateNavigationMenu(
                RelatedProductMenus.menu_related_products_select,
                ProductListViewIds.menu_related_products_change_order,
                ProductListViewIds.menu_related_products_search,
            )
        }

        // Shown only for a non-empty preselected id array in a single-selectable mode:
        // SINGLE_SELECT with [5] shows it, while an empty or missing array hides it.
        doneButton.setVisible(
            (arguments?.getSerializable(IDS_ARGUMENT_KEY) as Array<Long>?)?.isNotEmpty() == true
                    && isSingleSelectable()
        )

        // Padding on the list and margin on the button keep both clear of the system bottom inset.
        list.enableSystemBottomPadding()
        doneButton.enableSystemBottomMargin()
    }

    /**
     * True for SELECT_ORDER_ITEM and SINGLE_SELECT, false for any other mode.
     */
    fun isSingleSelectable(): Boolean =
        arrayOf(
            SelectMode.SELECT_ORDER_ITEM,
            SelectMode.SINGLE_SELECT
        ).contains(argumentMode)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity works here because onCreate runs after the fragment is attached to its
        // activity.
        progressDialog = KeyboardHandler(requireActivity())
    }

    /**
     * These keys tie the argument delegates and the getSerializable reads to the bundle; the mode
     * is stored by constant name, and the product id key is readable only inside this class.
     */
    companion object {
        internal const val MODE_ARGUMENT_KEY = "mode"
        internal const val IDS_ARGUMENT_KEY = "selectedIdsArgumentKey"
        internal const val REQUEST_TAG_ARGUMENT_KEY = "request_tag"
        internal const val RELATED_PRODUCTS_ARGUMENT_KEY = "related_products"
        private const val PID_ARGUMENT_KEY = "productId"
    }
}
