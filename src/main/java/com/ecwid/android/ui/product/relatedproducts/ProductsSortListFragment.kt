/*
 * Shows a drag-to-reorder list of products and reports the final order. When the fragment becomes
 * visible, it seeds ProductSortPresenter with the selected ids from its arguments and builds a
 * SearchPageLoader and SearchPager over them. It then gives that pager to both the presenter and
 * ProductSortAdapter. Drags pass from an ItemTouchHelper through the shared SwipeMoveCallback into
 * the adapter, while item moves and the toolbar's done and cancel clicks reach the presenter
 * through reference wrappers. initViews() with no arguments, which the hosting activity calls
 * after a back press, posts ProductsSorted with the presenter's orderIds and navigates back.
 */
package com.ecwid.android.ui.product.relatedproducts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import org.greenrobot.eventbus.EventBus
import app.coupon.event.ProductsSorted
import app.async.TransitionHelper as LayoutUtils
import app.resources2.ViewIds
import app.search.paging.SearchListener
import app.product.model.Product
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore
import productsort.CancelOrderChangesReference
import productsort.OnItemMovedReference
import productsort.ProductSortAdapter
import productsort.ProductSortPresenter
import productsort.ProductSortView
import productsort.SaveOrderChangesReference
import productsort.UpdateViewStateReference
import app.recycler.SwipeMoveCallback
import app.product.repository.SearchPageLoader
import app.search.SearchPager
import sortbinding.FragmentSortProductsListBinding
import app.product.res.ProductLayouts
import app.product.res.ProductListViewIds
import views.ViewUtils

class ProductsSortListFragment : BaseViewBindingFragmentTemplate<FragmentSortProductsListBinding>(), ProductSortView {

    // переменные для получения информации о выбранных товарах (идентификаторы)
    private val selectedIdsArgument: Array<Long>
        get() = (arguments?.getSerializable(ProductsSortActivity.ProductUtils.SELECTED_IDS_ARGUMENT_KEY) as Array<Long>)

    // переменные для получения информации о продукте (идентификатор)
    private val productIdArgument: Long?
        get() = (arguments?.getSerializable(ProductsSortActivity.ProductUtils.PRODUCT_ID) as Long?)

    // объявление презентера, адаптера, обработчика перемещения элементов списка, навигатора (для навигации)
    private val presenter = ProductSortPresenter()
    private val adapter = ProductSortAdapter()
    /**
     * SwipeMoveCallback is referenced as an object, not constructed, so its moveListener is shared
     * state: bindPager sets it to the adapter and resetView sets it back to null.
     */
    private val swipeMoveCallback = SwipeMoveCallback
    /**
     * The helper now attached to recyclerView, kept so the next bindPager call can detach it
     * before attaching a new one.
     */
    private var attachedTouchHelper: ItemTouchHelper? = null
    /**
     * Built on first access, which is the ResultStore.deliver call in onResume, so requireActivity
     * runs only once the fragment is attached.
     */
    private val router by lazy(LazyThreadSafetyMode.NONE) {
        LegacyNavigator(requireActivity(), ViewIds.container)
    }
    // объявление виджетов и элементов разметки для отображения списка продуктов и управления им
    private lateinit var cardListWidget: CardListWidget
    private lateinit var container: FrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchPlaceholder: ListPlaceholder
    private lateinit var loadingPlaceholder: ListPlaceholder

    /**
     * Tracks the back action, posts ProductsSorted with presenter.orderIds as reordered so far,
     * then navigates back through the presenter's router, not this fragment's own router field.
     */
    override fun initViews() {
        presenter.sortListTracker.trackBack()

        // отправка события ProductsSorted в EventBus со списком идентификаторов orderIds
        EventBus.getDefault().post(ProductsSorted(presenter.orderIds))

        // возвращение на предыдущий экран
        presenter.router.router.navigateBack()
    }

    // привязка презентера и создание постраничного списка товаров
    override fun onBecomeVisible() {
        // Set first, so any callback the presenter makes during the setup below reaches this
        // fragment.
        presenter.view = this

        // получение данных о продукте и выбранных продуктах (идентификаторов), сохранение их для дальнейшего использования
        val productIdArgument = productIdArgument
        // The getter casts to a non-null Array<Long>, so the arguments must hold the array under
        // SELECTED_IDS_ARGUMENT_KEY; if the key is absent, the cast throws here.
        val selectedIdsArgument = selectedIdsArgument
        // toMutableList copies into a new list, so reordering leaves the argument array as it was:
        // ids [5, 9, 2] can become [9, 5, 2] in the list while the arguments still hold [5, 9, 2].
        presenter.orderIds = selectedIdsArgument.toMutableList()

        // загрузчик страниц товаров.
        val pageLoader = SearchPageLoader(productIdArgument, presenter.orderIds, false)

        // постраничный список товаров.
        val searchPager = SearchPager(Product::class.java, pageLoader)
        // The presenter and the adapter share this one pager; its loader was given the list just
        // stored in presenter.orderIds.
        presenter.products = searchPager
        searchPager.onClear = UpdateViewStateReference(presenter)

        bindPager(searchPager)
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    /**
     * The router entry under "products_sort_router" exists only between onResume and onPause, so
     * it never stays registered while the fragment is paused.
     */
    override fun onPause() {
        ResultStore.clear("products_sort_router")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // регистрация навигатора под ключом роутера
        ResultStore.deliver("products_sort_router", router)
    }

    // функция чистит ссылку на слушателя события перемещения элементов списка
    override fun resetView() {
        // Drops the shared callback's reference to the adapter; bindPager sets it again on the
        // next show.
        SwipeMoveCallback.moveListener = null
    }

    // функция показывает плейсхолдер загрузки и скрывает список и плейсхолдер поиска
    override fun showViewMode() {
        // Loading state: the loading placeholder is shown and the list and search placeholder are
        // hidden, after a transition is begun on container.
        LayoutUtils.beginShortTransition(container)
        ViewUtils.showView(View.VISIBLE, loadingPlaceholder)
        ViewUtils.hideView(recyclerView)
        ViewUtils.hideView(searchPlaceholder)
    }

    // функция показывает список продуктов и скрывает плейсхолдеры
    override fun showEditMode() {
        LayoutUtils.beginShortTransition(container)
        ViewUtils.showView(View.VISIBLE, recyclerView)
        ViewUtils.hideView(loadingPlaceholder)
        ViewUtils.hideView(searchPlaceholder)
    }

    /**
     * Inflates without attaching to container and finds the five child views. If any is missing,
     * it throws a NullPointerException naming one of them. The root is cast to FrameLayout, so the
     * layout's root must be one.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSortProductsListBinding {
        val root = inflater.inflate(ProductLayouts.fragment_sort_products_list, container, false)

        val cardListWidget = ViewUtils.findChildView(ProductListViewIds.fragment_sort_products_cardlistwidget, root) as CardListWidget?
        val container = ViewUtils.findChildView(ProductListViewIds.fragment_sort_products_container, root) as FrameLayout?
        val loadingPlaceholder = ViewUtils.findChildView(ProductListViewIds.fragment_sort_products_loading_placeholder, root) as ListPlaceholder?
        val recyclerView = ViewUtils.findChildView(ProductListViewIds.fragment_sort_products_recycler_view_list, root) as RecyclerView?
        val searchPlaceholder = ViewUtils.findChildView(ProductListViewIds.fragment_sort_products_search_placeholder, root) as ListPlaceholder?

        if (cardListWidget == null || container == null || loadingPlaceholder == null || recyclerView == null || searchPlaceholder == null) {
            // The if-chain checks in the same order as the condition, so the message names only
            // the first missing view: with container and recyclerView both absent, it names the
            // container id.
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                if (cardListWidget == null) ProductListViewIds.fragment_sort_products_cardlistwidget
                else if (container == null) ProductListViewIds.fragment_sort_products_container
                else if (loadingPlaceholder == null) ProductListViewIds.fragment_sort_products_loading_placeholder
                else if (recyclerView == null) ProductListViewIds.fragment_sort_products_recycler_view_list
                else if (searchPlaceholder == null) ProductListViewIds.fragment_sort_products_search_placeholder
                else 0
            )}")
        }
        return FragmentSortProductsListBinding(root as FrameLayout, cardListWidget, container, loadingPlaceholder, recyclerView, searchPlaceholder)
    }

    /**
     * Assigns the lateinit fields. setupData, the show modes and bindPager all read them, so this
     * must run first, or they throw UninitializedPropertyAccessException.
     */
    override fun initViews(binding: FragmentSortProductsListBinding) {
        container = binding.fragmentSortProductsContainer
        recyclerView = binding.fragmentSortProductsRecyclerViewList
        cardListWidget = binding.fragmentSortProductsCardlistwidget
        searchPlaceholder = binding.fragmentSortProductsSearchPlaceholder
        loadingPlaceholder = binding.fragmentSortProductsLoadingPlaceholder
    }

    override fun setupData(savedInstanceState: Bundle?, binding: FragmentSortProductsListBinding) {
        // Vertical and not reversed, so position 0, which onStart scrolls to, is at the top.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        cardListWidget.showEditorToolbar()
    }

    override fun setupListeners(binding: FragmentSortProductsListBinding) {
        // Each wrapper is given the presenter, so adapter moves, done and cancel all act on the
        // presenter's state.
        adapter.onItemMovedListener = OnItemMovedReference(presenter)
        cardListWidget.setOnEditorDoneClickListener(SaveOrderChangesReference(presenter))
        cardListWidget.setOnEditorCancelClickListener(CancelOrderChangesReference(presenter))
    }

    /**
     * Runs on each show with a fresh pager and adds one listener to it; it reads recyclerView, so
     * initViews(binding) must have run.
     */
    private fun bindPager(pager: SearchPager<Product, *>) {
        // добавление слушателей
        pager.addListener(object : SearchListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onEnd() {
                adapter.notifyDataSetChanged()
            }

            override fun onStart() {
                // A new search starts from the top; onStart then reuses onEnd to redraw all rows.
                recyclerView.scrollToPosition(0)
                onEnd()
            }
        })

        // адаптер получает события перемещения элементов списка
        swipeMoveCallback.moveListener = adapter

        // создание ItemTouchHelper для перетаскивания элементов
        attachedTouchHelper?.attachToRecyclerView(null)
        // Each new helper wraps the same shared callback object, and the adapter keeps a reference
        // to it.
        val itemTouchHelper = ItemTouchHelper(swipeMoveCallback).also {
            adapter.itemTouchHelper = it
        }

        // добавление на основной recyclerView, для работы swipeMoveCallBack
        itemTouchHelper.attachToRecyclerView(recyclerView)
        // Without the detach just above, each show would leave another helper attached to the same
        // RecyclerView.
        attachedTouchHelper = itemTouchHelper

        // Set last, after the move listener and touch helper are in place; the adapter reads its
        // rows from the pager that the listener above redraws.
        adapter.items = pager
    }
}
