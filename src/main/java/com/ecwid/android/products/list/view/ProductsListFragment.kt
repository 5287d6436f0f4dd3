/*
 * Shows one tab of the product catalog: a fragment that lists products for a single ProductFilter,
 * read from its arguments. The constructor fills per-filter empty-state resources. setupViews
 * binds the views, setupData fills the empty placeholder and attaches the adapter, and
 * setupListeners routes adapter and refresh events to a ProductListPresenter. The presenter then
 * drives the screen through the ProductHolderView overrides. These overrides switch which of four
 * views is visible through setGroupVisible, toggle the search controls of the enclosing pager and
 * ProductsFragment, and plug SearchPager sources into the adapter. The lateinit views are only
 * assigned in setupViews, so every method that touches them needs it to have run first.
 */
package com.ecwid.android.products.list.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.ui.product.sharing.view.ProductsSharingDialogFragment
import com.ecwid.android.ui.products.ProductsFragment
import com.ecwid.android.ui.products.ProductsPagerFragment
import com.ecwid.android.ui.skeleton.fragment.BaseFragmentTemplate
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import device.DeviceUtils
import org.greenrobot.eventbus.EventBus
import eventutils.EventBusUtils
import app.account2.ResourceStrings
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.search.paging.SearchListener
import app.navigation4.NavigationHelper
import app.search.SearchPager
import app.product.model.Product
import app.filter.ProductFilter
import app.filter.ProductFilter.ALL
import app.filter.ProductFilter.IN_STOCK
import app.filter.ProductFilter.LOW_STOCK
import app.click3.ProductHolderView
import app.click3.ProductsAdapter
import app.productlist.ProductListPresenter
import app.support.SupportManager
import app.async.TransitionHelper
import views.ViewUtils
import java.util.EnumMap
import java.util.EnumSet
import kotlin.LazyThreadSafetyMode

/**
 * Fragment showing the products list of a single [ProductFilter] type.
 */
open class ProductsListFragment : BaseFragmentTemplate(), ProductHolderView {

    companion object Factory {
        // product filter which can be searched:
        // all products list
        // in stock products list,
        // low stocks products list.
        val searchableTypes: EnumSet<ProductFilter> = EnumSet.of(ALL, IN_STOCK, LOW_STOCK)

        fun newInstance(type: ProductFilter): ProductsListFragment {
            // The key and the enum name written here are what the type getter reads back with
            // valueOf, so the two must stay in step.
            val bundle = Bundle().apply { putString("products_type", type.name) }
            return ProductsListFragment().apply { arguments = bundle }
        }
    }

    override fun getNavigationBarColor(): Int = 0
    private lateinit var productsContainer: ViewGroup
    private lateinit var productsList: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    // empty search results message
    private lateinit var searchPlaceholder: ListPlaceholder
    // message on empty catalog
    private lateinit var emptyPlaceholder: ListPlaceholder
    private lateinit var loadingPlaceholder: ListPlaceholder
    /**
     * These are the four views that setGroupVisible switches between. The list itself is one of
     * them, so showing any placeholder hides the list.
     */
    private lateinit var placeholders: List<View>
    /**
     * The presenter is created together with the fragment, not the view. It only gets this
     * fragment as its view in attachPresenter.
     */
    protected val presenter = ProductListPresenter()
    /**
     * The type is recomputed from the arguments on every access. Missing arguments or a missing
     * key give ALL, and a name that is not an enum constant makes valueOf throw
     * IllegalArgumentException.
     */
    final override val type: ProductFilter
        get() = arguments?.getString("products_type")?.let(ProductFilter::valueOf) ?: ALL
    /**
     * isSearchEnabled returns this value unless a subclass overrides it.
     */
    private val searchEnabled = true
    /**
     * The adapter is built on first access, with no synchronization, so it must only be touched
     * from the main thread. It reads type and isSearchEnabled() once at that moment, so the
     * arguments must already be set.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { ProductsAdapter(type, isSearchEnabled()) }
    private val adapter by adapterLazy

    /**
     * Only ALL, IN_STOCK and LOW_STOCK get entries in these maps. Any other filter looks up null,
     * and setupData falls back to empty text and a null background.
     */
    private val emptyTitles = EnumMap<ProductFilter, Int>(ProductFilter::class.java)
    private val emptyMessages = EnumMap<ProductFilter, Int>(ProductFilter::class.java)
    private val emptyEmojis = EnumMap<ProductFilter, String>(ProductFilter::class.java)
    private val emptyBackgrounds = EnumMap<ProductFilter, Int>(ProductFilter::class.java)

    init {
        // This is checked once at construction, so the ALL texts reflect whether a product existed
        // when the fragment was created, not later changes.
        val neverCreated = !SupportManager.isProductCreated()
        emptyTitles.putAll(
            arrayOf(
                ALL to when (neverCreated) {
                    true -> R.string.products_empty_list_never_created_title
                    else -> R.string.products_empty_list_title
                },
                IN_STOCK to R.string.products_empty_list_in_stock_title,
                LOW_STOCK to R.string.products_empty_list_low_stock_title
            )
        )
        emptyMessages.putAll(
            arrayOf(
                ALL to when (neverCreated) {
                    true -> R.string.products_empty_list_never_created
                    else -> R.string.products_empty_list
                },
                IN_STOCK to R.string.products_empty_list_in_stock,
                LOW_STOCK to R.string.products_empty_list_low_stock
            )
        )
        emptyEmojis.putAll(
            arrayOf(
                ALL to "\uD83D\uDE9A", // delivery emoji
                IN_STOCK to "\uD83D\uDE9A", // delivery emoji
                LOW_STOCK to "\uD83D\uDCE6" // package emoji
            )
        )
        emptyBackgrounds.putAll(
            arrayOf(
                ALL to R.drawable.vec_ecw_empty_products_background,
                IN_STOCK to R.drawable.vec_ecw_empty_products_background,
                LOW_STOCK to R.drawable.vec_ecw_empty_promotions_background
            )
        )
    }

    final override fun getLayoutResId(): Int = R.layout.f_all_products

    override fun setupListeners() = with(presenter) {
        // Inside with(presenter), ::reload is presenter.reload, so pull-to-refresh calls the
        // presenter directly.
        swipeRefresh.setOnRefreshListener(::reload)
        // The adapter's slots are named for other rows; each gets the action its row control
        // fires (the product row routes its panels as ProductViewHolder binds them).
        adapter.run {
            onRefresh = presenter::onOpenCategoriesClick
            onProductClick = presenter::onProductClick
            onProductLongClick = presenter::onProductVariationsClick
            onSampleClick = presenter::onAmountIncreaseClick
            onSampleLongClick = presenter::onAmountDecreaseClick
            onCategoryClick = presenter::onProductShareClick
            onCategoryLongClick = presenter::onProductEnableClick
            onLoadMore = presenter::onProductDisableClick
            onEmptyClick = presenter::onSwipeMenuClosed
            onFilterClick = presenter::onDeleteSampleProductsClick
        }
        // The listener is removed again in onDestroyView, so each added listener pairs with one
        // removal.
        productsList.addOnScrollListener(scrollListener)
    }

    override fun setupViews() {
        // requireView throws if the view is not created yet, so this must run after the layout is
        // inflated.
        productsContainer = requireView().findViewById(R.id.products_list_container)
        productsList = requireView().findViewById(R.id.products_list)
        swipeRefresh = requireView().findViewById(R.id.swipe_refresh_container)
        searchPlaceholder = requireView().findViewById(R.id.products_list_search_placeholder)
        emptyPlaceholder = requireView().findViewById(R.id.products_list_placeholder)
        loadingPlaceholder = requireView().findViewById(R.id.products_list_loading_placeholder)
        placeholders = listOf(productsList, emptyPlaceholder, loadingPlaceholder, searchPlaceholder)
    }

    override fun setupData(data: Bundle?) {
        // The message goes through getString and the title through ResourceStrings.getStringRes. A
        // missing map entry becomes an empty string in both cases.
        val emptyMessage = emptyMessages[type]?.let(::getString).orEmpty()
        val emptyTitle = emptyTitles[type]?.let { ResourceStrings.getStringRes(it) } ?: ""
        val emptyEmoji = emptyEmojis[type] ?: ""
        // This can be null for a type without an entry, and it is passed on unchanged.
        val emptyBackground = emptyBackgrounds[type]
        emptyPlaceholder.run {
            setTitleText(emptyTitle)
            setDescriptionText(emptyMessage)
            setEmoji(emptyEmoji)
            setBackground(emptyBackground)
        }
        productsList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            it.tag = type.name
        }
    }

    final override fun attachPresenter() {
        presenter.apply {
            // The view is set before the presenter registers with EventBus, so any event it
            // receives can already reach this fragment.
            view = this@ProductsListFragment
            EventBus.getDefault().register(this)
            type.let {
                when (it) {
                    // For ALL, the presenter is initialized right away. For other types,
                    // onDataChanged is posted to the current thread's looper, so it runs after
                    // this lifecycle call returns.
                    ALL -> init()
                    else -> {
                        Handler().post {
                            onDataChanged()
                        }
                    }
                }
            }
        }
    }

    final override fun detachPresenter() {
        presenter.run {
            // The presenter is reset and its category filter disposed when the view goes away,
            // while the presenter object itself stays.
            reset()
            categoryFilter.dispose()
        }
    }

    final override fun refreshPresenter() {
        presenter.refreshFilters()
    }

    @SuppressLint("NotifyDataSetChanged")
    final override fun hideDetails() {
        // This shows the list again and, on the ALL tab only, the toolbar search item, then
        // rebinds every row.
        setSearchMenuVisible(true)
        setGroupVisible(productsList, true)
        adapter.notifyDataSetChanged()
    }

    final override fun resetSwipe() {
        val listFragment = parentFragment as? ProductsPagerFragment
        val productsFragment = listFragment?.parentFragment as? ProductsFragment
        // The pager's search view and the toolbar search item are hidden here for every tab. The
        // later setSearchMenuVisible(false) only acts on ALL.
        listFragment?.search?.apply { visibility = View.GONE }
        productsFragment?.toolbarMenu?.run {
            findItem(R.id.menu_item_products_search)?.isVisible = false
        }
        setSearchMenuVisible(false)
        // scrollToTop switches the visible group to the empty placeholder.
        scrollToTop()
    }

    final override fun clearSelection() {
        i_2.showMessage(R.string.product_share_disabled)
    }

    final override fun showProduct(product: Product) {
        // If the fragment is not attached, fragmentManager is null and nothing is shown.
        val fragManager = fragmentManager ?: return
        val bundle = Bundle().apply { putLong("product_id", product.productId) }
        val productsSharingDialog = ProductsSharingDialogFragment().apply {
            arguments = bundle
            // arguments is the bundle assigned just above, so the mode flag goes into the same
            // bundle as product_id.
            arguments?.putBoolean("mode", true)
        }
        productsSharingDialog.show(fragManager, productsSharingDialog.tag)
    }

    final override fun hideProgress() {
        val listFragment = parentFragment as? ProductsPagerFragment
        // Both the pager's search view and its top progress bar are made visible, and their
        // visibility before the change is recorded. For example, if search was visible and the
        // progress bar was visible, the result is false || false = false and there is no scroll.
        // If search was hidden, the result is true.
        val productsEndProgress = listFragment?.let {
            val listProgress = ViewUtils.isVisible(it.search)
            ViewUtils.show(View.VISIBLE, it.search)
            val productsProgress = !ViewUtils.isVisible(it.progress_bar_top)
            ViewUtils.show(View.VISIBLE, it.progress_bar_top)
            !listProgress || productsProgress
        }
        // With no parent pager, the value is null and the list is not scrolled.
        if (productsEndProgress == true) productsList.scrollToPosition(0)
    }

    /**
     * Passing false skips the transition and only switches to the search placeholder.
     */
    final override fun showLoading() = setGroupVisible(searchPlaceholder, false)

    final override fun hideLoading() {
        // This switches to the loading placeholder without a transition and hides the ALL tab's
        // search item.
        setGroupVisible(loadingPlaceholder, false)
        setSearchMenuVisible(false)
    }

    final override fun setClickListener(pager: SearchPager<Product, *>) {
        pager.addListener(
            object : SearchListener {

                // Both the start and the end of a search page load rebind the whole list.
                @SuppressLint("NotifyDataSetChanged")
                override fun onEnd() {
                    adapter.notifyDataSetChanged()
                }

                override fun onStart() = onEnd()
            }
        )
        // The pager is only assigned as the source when it differs from the current one, which
        // avoids a redundant full rebind.
        adapter.takeIf { it.samplesSource != pager }?.run {
            samplesSource = pager
            notifyDataSetChanged()
        }
    }

    final override fun setSwipeListener(pager: SearchPager<Product, *>) {
        pager.addListener(
            object : SearchListener {

                @SuppressLint("NotifyDataSetChanged")
                override fun onEnd() {
                    adapter.notifyDataSetChanged()
                }

                // When a load starts, the list jumps to the first row before rebinding.
                override fun onStart() {
                    productsList.scrollToPosition(0)
                    onEnd()
                }
            }
        )
        // This does the same source swap as setClickListener, but for productsSource.
        adapter.takeIf { it.productsSource != pager }?.run {
            productsSource = pager
            notifyDataSetChanged()
        }
    }

    final override fun scrollToTop() {
        // This shows the empty placeholder, with a transition if it was hidden, and hides the
        // other three views.
        setGroupVisible(emptyPlaceholder, true)
    }

    final override fun onHaptic(behavior: HapticType) {
        Haptics.performHaptic(productsContainer, behavior)
    }

    /**
     * The result is true only when search is enabled and the type is ALL, IN_STOCK or LOW_STOCK.
     */
    final override fun isSwipeOpen() = isSearchEnabled() && searchableTypes.contains(type)

    open fun isSearchEnabled(): Boolean = searchEnabled

    final override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the addOnScrollListener from setupListeners, so the listener does not stay
        // on the destroyed view.
        productsList.removeOnScrollListener(scrollListener)
    }

    /**
     * Shows [group] and hides the other list views.
     *
     * @param group view to show
     * @param visible whether to run a transition when the group was not visible yet
     */
    fun setGroupVisible(group: ViewGroup, visible: Boolean) {
        // The transition runs only when visible is true and the group is not already VISIBLE. It
        // starts before the visibility changes below, so those changes happen inside it. For
        // example, setGroupVisible(productsList, true) while the list is hidden animates. The same
        // call while the list is shown, or any call with false, does not.
        when { visible.and(group.visibility != View.VISIBLE) -> TransitionHelper.beginShortTransition(productsContainer) }
        ViewUtils.show(View.VISIBLE, group)
        // Every other entry is hidden whatever its current state. A group that is not in the list
        // is shown while all four entries are hidden.
        placeholders
            .asSequence()
            .filter { it != group }
            .forEach { ViewUtils.hide(it) }
    }

    /**
     * List scroll change state listener.
     *
     * Closes the swiped action items when the user starts dragging the list.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        }

        override fun onScrollStateChanged(view: RecyclerView, state: Int) {
            // Swiped rows close as soon as a drag begins, before the default handling.
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) adapter.closeAllItems()
            super.onScrollStateChanged(view, state)
        }
    }

    /**
     * Show/hide toolbar search item.
     *
     * Only on the "All" products tab.
     */
    fun setSearchMenuVisible(visible: Boolean) {
        // Other tabs return early, so the search item is managed only by the ALL tab.
        if (type != ALL) return
        val listFragment = parentFragment as? ProductsPagerFragment
        val productsFragment = listFragment?.parentFragment as? ProductsFragment
        // If the fragment is not nested in a ProductsPagerFragment inside a ProductsFragment, the
        // chain is null and nothing changes.
        productsFragment?.toolbarMenu?.run {
            when (visible) {
                true -> findItem(R.id.menu_item_products_search)?.isVisible = true
                else -> findItem(R.id.menu_item_products_search)?.isVisible = false
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    final override fun showPlaceholder() {
        val listFragment = parentFragment as? ProductsPagerFragment
        // The pager's search view and the toolbar search item are hidden, then the list is shown
        // and fully rebound.
        listFragment?.search?.visibility = View.GONE
        setSearchMenuVisible(false)
        setGroupVisible(productsList, true)
        adapter.notifyDataSetChanged()
    }

    final override fun notifyChanged() {
        // This returns silently when the fragment is detached.
        val fragmentManager = fragmentManager ?: return
        val confirmationDialogFragment = ConfirmationDialogFragment.Factory.newInstance(
            R.string.sample_products_delete_message,
            positiveResId = R.string.menu_delete,
            negativeResId = R.string.menu_cancel
        )
        // Confirming the dialog calls the presenter's sample-deletion handler. Cancel only
        // dismisses the dialog.
        confirmationDialogFragment.positiveCallback = presenter::onDeleteSampleProductsConfirmed
        confirmationDialogFragment.show(fragmentManager, "confirmation_dialog_fragment")
    }

    @SuppressLint("NotifyDataSetChanged")
    final override fun hide() = when (DeviceUtils.isTablet(context)) {
        false -> adapter.notifyDataSetChanged()
        else -> Unit
    }

    /**
     * This stops the pull-to-refresh spinner. It does not start one.
     */
    final override fun refresh() = swipeRefresh.setRefreshing(false)

    final override fun onRemove() {
        EventBusUtils.clear(this)
    }
}
