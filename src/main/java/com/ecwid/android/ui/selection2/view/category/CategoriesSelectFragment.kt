/*
 * Hosts a searchable, paged category picker that serves as the view for
 * SelectableCategoriesPresenter. createBinding inflates the layout and resolves each required
 * child, and bindViews copies them into fields. setupData and setupListeners connect the adapter,
 * the pull-to-refresh and the search toolbar to the presenter. onBecomeVisible registers the
 * presenter on the EventBus, seeds its selection state from the fragment arguments and reloads.
 * The presenter then drives the screen through the CategorySelectionView callbacks, which switch
 * among the list, the search placeholder and the stub placeholder. While the fragment is resumed,
 * a CategoryNavigator is delivered through ResultStore under a fixed key.
 */
package com.ecwid.android.ui.selection2.view.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.catalog.click.MultiActionClickListener
import app.listeners.ThumbnailCallbackAdapter
import app.clicks.ActionClickListener
import com.ecwid.android.data.categories.objects.Category
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R
import databinding.CategoriesSelectBinding
import app.databinding.FrontPageCategoryItemBinding
import org.greenrobot.eventbus.EventBus
import app.navigation2.EmptyIntentScreen
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore
import app.search.SearchPager
import app.categories.selection.SelectableCategoriesPresenter
import app.async2.PushCommand as NavigationEvent
import app.search.paging.SearchListener
import category.selection.CategoryAdapter
import selection.CategoryCheckboxClickRef
import category.selection.CategoryCheckedChangeRef
import category.selection.CategoryRightSideClickRef
import category.selection.CategorySelectionView
import category.selection.FragmentBackLambda
import category.selection.FragmentUpdateLambda
import category.selection.FrontPageCategoryCheckedRef
import category.selection.IsCategoryCheckedRef
import category.selection.IsInSingleSelectedPathRef
import category.selection.SearchClickRef
import category.selection.SearchTextChangedRef
import category.selection.VoiceRecognitionClickRef
import insets.applyFabInsets
import insets.applyListInsets
import app.async.TransitionHelper
import views.ViewUtils
import app.dialog2.VoiceSearchLauncher

class CategoriesSelectFragment :
    BaseViewBindingFragmentTemplate<CategoriesSelectBinding>(),
    CategorySelectionView {

    /**
     * These views are lateinit and are filled by bindViews, so reading any of them before
     * bindViews runs throws UninitializedPropertyAccessException.
     */
    private lateinit var container: FrameLayout
    private lateinit var createButton: FloatingActionButton
    private lateinit var cardListWidget: CardListWidget
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Created in setupData rather than bindViews; setCheckedStates, showHint and submitCategories
     * all use it.
     */
    private lateinit var adapter: CategoryAdapter
    private lateinit var searchPlaceholder: ListPlaceholder
    private lateinit var stubPlaceholder: ListPlaceholder

    /**
     * Text from voice input is written into the card list widget's search field.
     */
    private val searchHelper = VoiceSearchLauncher(this) { text ->
        cardListWidget.setSearchText(text, false)
    }

    /**
     * Created on first access without synchronization and needs an attached activity; in this
     * class it is read only from onResume.
     */
    private val router by lazy(LazyThreadSafetyMode.NONE) {
        CategoryNavigator(requireActivity())
    }

    /**
     * Lives as long as the fragment: onBecomeVisible attaches this fragment as its view and fills
     * its selection state, and onBecomeHidden resets it.
     */
    val presenter = SelectableCategoriesPresenter()

    /**
     * A null argument leaves that aspect unchanged. Both branches dereference the header view with
     * !!, so showHint must have created the header first, or a NullPointerException is thrown.
     */
    override fun setCheckedStates(isChecked: Boolean?, isClickable: Boolean?) {
        if (isChecked != null) {
            adapter.headerView!!
                .findViewById<AppCompatCheckBox>(R.id.view_selectable_category_item_checkbox_select)
                ?.isChecked = isChecked
        }

        // The same clickability flag is applied to both the row container and the checkbox
        // container.
        if (isClickable != null) {
            adapter.headerView!!.run {
                findViewById<FrameLayout>(R.id.v_front_page_linear_layout_container)
                    ?.setClickable(isClickable)

                findViewById<FrameLayout>(R.id.view_selectable_category_item_checkbox_container)
                    ?.setClickable(isClickable)
            }
        }
    }

    override fun initViews() {
        presenter.loadCategories()
    }

    /**
     * The header row is inflated only once and cached in adapter.headerView. Later calls only
     * re-attach it, so a different hint or checked state passed after the first call is not
     * applied.
     */
    override fun showHint(hint: String, isChecked: Boolean) {
        if (adapter.headerView == null) {
            val binding = FrontPageCategoryItemBinding.inflate(LayoutInflater.from(adapter.context))
            binding.categoryBinding.apply {
                categoryNameView.text = hint

                val actionClickListener = ActionClickListener(checkboxContainer, 5)
                binding.container
                    .setOnClickListener(actionClickListener)

                checkboxContainer
                    .setOnClickListener(CategoryCheckboxClickRef(checkbox, adapter))
                checkbox.isChecked = isChecked

                gradientWidget.showIcon()
            }

            adapter.headerView = binding.root
        }

        // Runs on every call, so the header is attached whether it was just built or reused.
        adapter.headerView?.let(adapter::setHeaderView)
    }

    /**
     * The presenter is registered for events and given this view before its selection state is
     * seeded and the list is reloaded; categoryManager.init() runs last.
     */
    override fun onBecomeVisible() {
        EventBus.getDefault().register(presenter)

        presenter.view = this

        // The same ids seed both cachedItems and subcategoryIds; if the argument is missing or not
        // an Array<Long>, both are left untouched.
        val selectedIds: List<Long>? = getSelectedIds()?.toList()
        if (selectedIds != null) {
            presenter.selectionState.cachedItems.addAll(selectedIds)
            presenter.selectionState.subcategoryIds.addAll(selectedIds)
        }
        // The presenter's ascending flag comes from the isShownOnFrontPage argument and is false
        // when the argument is absent.
        presenter.selectionState.ascending = shouldShowOnFrontPage()
        presenter.reloadCategoryList()

        val singleSelectedId = getSingleSelectedId()

        // Runs only in random products mode when a productIdKey argument exists; it loads that id
        // together with the first cached id, if there is one. For example, selected ids [12, 40]
        // with product id 7 call loadCategory(7, 12).
        if (presenter.isRandomProductsMode() && singleSelectedId != null) {
            presenter.selectionState.cachedItems.getOrNull(0)
                ?.let { presenter.categoryManager.loadCategory(singleSelectedId, it) }
        }

        presenter.categoryManager.init()
    }

    /**
     * Presenter state is dropped whenever the page is hidden, so onBecomeVisible rebuilds it from
     * the arguments each time.
     */
    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun bindViews(binding: CategoriesSelectBinding) {
        createButton = binding.createButton
        cardListWidget = binding.cardListWidget
        container = binding.container
        swipeRefreshLayout = binding.swipeRefreshLayout
        recyclerView = binding.recyclerView
        searchPlaceholder = binding.searchPlaceholder
        stubPlaceholder = binding.stubPlaceholder
    }

    private fun getSelectedIds(): Array<Long>? {
        // The as? cast yields null for a missing key or for a value of another type instead of
        // throwing.
        return (arguments?.getSerializable("selectedIdsKey") as? Array<Long>)
    }

    /**
     * Only clears the card list widget's search; CategoryNavigator also calls it through the
     * presenter's view after it extends categoryPath.
     */
    override fun navigateBack() {
        cardListWidget.clearSearch()
    }

    /**
     * The listener is added before the pager reaches the adapter. onStart scrolls to the top and
     * then redraws the same way onEnd does. The adapter is set on the RecyclerView only the first
     * time, and later pagers only replace pagedList.
     */
    override fun submitCategories(pager: SearchPager<Category, *>) {
        pager.addListener(object : SearchListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onEnd() {
                adapter?.notifyDataSetChanged()
            }

            override fun onStart() {
                recyclerView?.scrollToPosition(0)
                onEnd()
            }
        })
        adapter.pagedList = pager
        if (recyclerView?.adapter == null) recyclerView?.adapter = adapter
    }

    /**
     * Requires bindViews to have run, because it reads the bound fields. The adapter built here
     * gets presenter-backed callbacks for check changes, checked and selectable queries,
     * right-side clicks and front-page toggles.
     */
    override fun setupData(savedInstanceState: Bundle?, binding: CategoriesSelectBinding) {
        cardListWidget.showSearchIcon()
        cardListWidget.setSearchToolbarHint(R.string.search_hint_categories)
        // The create button is hidden when either the isForFilterKey argument or the
        // isForRelatedCategoryKey argument is true.
        if (isSearchEnabled() || isSearchActive()) ViewUtils.hide(createButton)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CategoryAdapter(requireContext())
        stubPlaceholder.setEmoji("\uD83D\uDC23")
        // Pull-to-refresh requests go to the presenter through ThumbnailCallbackAdapter.
        swipeRefreshLayout.setOnRefreshListener(ThumbnailCallbackAdapter(presenter))
        adapter.onCategoryCheckedChange = CategoryCheckedChangeRef(presenter)
        adapter.isCategoryChecked = IsCategoryCheckedRef(presenter)
        adapter.isCategorySelectable = IsInSingleSelectedPathRef(presenter)
        adapter.onRightSideClick = CategoryRightSideClickRef(presenter)
        adapter.onFrontPageCheckedChange = FrontPageCategoryCheckedRef(presenter)
        createButton.applyFabInsets()
        recyclerView.applyListInsets()
    }

    override fun showCategories() {
        // Below the root the front-page header goes; the list is redrawn only if one was shown.
        adapter?.also {
            if (it.headerViewHolder != null) {
                it.headerViewHolder = null
                it.notifyDataSetChanged()
            }
        }
    }

    override fun getSingleSelectedId(): Long? {
        // Read with Bundle.get and a nullable cast, so a missing key gives null, but a stored
        // value of another type throws ClassCastException.
        return arguments?.get("productIdKey") as Long?
    }

    override fun setSearchText(text: String) {
        cardListWidget.setTitle(text)
    }

    override fun onSearchSubmitted() {
        cardListWidget.openSearch()
    }

    override fun getSelectedCategoryId(): Long? {
        // Reads the couponIdKey argument with the same nullable cast as getSingleSelectedId.
        return arguments?.get("couponIdKey") as Long?
    }

    /**
     * Reads the isForFilterKey argument; it is false when there are no arguments or the key is
     * missing.
     */
    override fun isSearchEnabled(): Boolean {
        return arguments?.getBoolean("isForFilterKey") ?: false
    }

    /**
     * Reads the isForRelatedCategoryKey argument; it is false when there are no arguments or the
     * key is missing.
     */
    override fun isSearchActive(): Boolean {
        return arguments?.getBoolean("isForRelatedCategoryKey") ?: false
    }

    /**
     * Shows only the stub placeholder and hides the search placeholder and the list, with a short
     * transition on the container.
     */
    override fun notifyDataChanged() {
        TransitionHelper.beginShortTransition(container)
        ViewUtils.show(stubPlaceholder)
        ViewUtils.showAnimated(View.VISIBLE, stubPlaceholder)
        ViewUtils.hide(searchPlaceholder)
        ViewUtils.hide(recyclerView)
    }

    override fun clearSearch() {
        // Only stops the refresh indicator; the search text is left as it is.
        swipeRefreshLayout.setRefreshing(false)
    }

    override fun showMessage(message: String) {
        // Changes only the stub placeholder's description and leaves its visibility as it is.
        stubPlaceholder.run {
            setDescriptionText(message)
        }
    }

    override fun openVoiceRecognition() {
        searchHelper.launch()
    }

    /**
     * Shows only the search placeholder and hides the list and the stub.
     */
    override fun hideSearch() {
        TransitionHelper.beginShortTransition(container)
        ViewUtils.show(searchPlaceholder)
        ViewUtils.hide(recyclerView)
        ViewUtils.hide(stubPlaceholder)
        ViewUtils.showAnimated(View.VISIBLE, searchPlaceholder)
    }

    /**
     * Shows only the list and hides both placeholders. Together with notifyDataChanged and
     * hideSearch, this decides which of the three views is visible.
     */
    override fun clearSelection() {
        TransitionHelper.beginShortTransition(container)
        ViewUtils.show(recyclerView)
        ViewUtils.showAnimated(View.VISIBLE, recyclerView)
        ViewUtils.hide(stubPlaceholder)
        ViewUtils.hide(searchPlaceholder)
    }

    override fun onPause() {
        // Uses the same key that onResume delivers the navigator under, so the two calls bracket
        // the resumed period.
        ResultStore.clear("select_categories_list_router")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        ResultStore.deliver("select_categories_list_router", router)
    }

    /**
     * Bound to the fragment's container frame. EmptyIntentScreen events are handled here, and
     * every other screen is passed on to LegacyNavigator.
     */
    private inner class CategoryNavigator(
        activity: FragmentActivity,
    ) : LegacyNavigator(activity, R.id.fragment_category_select_frame_layout_container) {
        override fun navigate(event: NavigationEvent) {
            when (val key = event.screen) {
                is EmptyIntentScreen -> {
                    // The search is cleared first. Only when the screen carries a category is that
                    // category appended to categoryPath, after which the view is told to go back
                    // again and updateViewState runs.
                    navigateBack()
                    key.category?.also {
                        with(presenter) {
                            selectionState.categoryPath.add(it)
                            view?.navigateBack()
                            updateViewState()
                        }
                    }
                }
                else -> super.navigate(event)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CategoriesSelectBinding {
        // Inflated without attaching to the parent; the root itself is cast to FrameLayout when
        // the binding is built.
        val root = inflater.inflate(R.layout.fragment_categories_select, container, false)
        // Resource id of the view being looked up, reported if it is missing
        var missingId = R.id.fragment_category_select_cardlistwidget
        // The lookups are nested in a fixed order, from the card list widget to the swipe refresh
        // layout, and the binding is returned only when all seven views are found. For example, if
        // the stub placeholder is absent, missingId still holds the stub's id and the exception
        // names it.
        val widget = ViewUtils.findChildViewById(R.id.fragment_category_select_cardlistwidget, root) as CardListWidget?
        if (widget != null) {
            missingId = R.id.fragment_category_select_floating_action_button_create
            val button = ViewUtils.findChildViewById(R.id.fragment_category_select_floating_action_button_create, root) as FloatingActionButton?
            if (button != null) {
                missingId = R.id.fragment_category_select_frame_layout_container
                val frame = ViewUtils.findChildViewById(R.id.fragment_category_select_frame_layout_container, root) as FrameLayout?
                if (frame != null) {
                    missingId = R.id.fragment_category_select_list_placeholder_search
                    val search = ViewUtils.findChildViewById(R.id.fragment_category_select_list_placeholder_search, root) as ListPlaceholder?
                    if (search != null) {
                        missingId = R.id.fragment_category_select_list_placeholder_stub
                        val stub = ViewUtils.findChildViewById(R.id.fragment_category_select_list_placeholder_stub, root) as ListPlaceholder?
                        if (stub != null) {
                            missingId = R.id.fragment_category_select_recycler_view_categories_list
                            val list = ViewUtils.findChildViewById(R.id.fragment_category_select_recycler_view_categories_list, root) as RecyclerView?
                            if (list != null) {
                                missingId = R.id.fragment_category_select_swipe_refresh_layout_container
                                val refresh = ViewUtils.findChildViewById(R.id.fragment_category_select_swipe_refresh_layout_container, root) as SwipeRefreshLayout?
                                if (refresh != null) {
                                    return CategoriesSelectBinding(
                                        root as FrameLayout, widget, button, frame, search, stub, list, refresh
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        val errorMessage = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(errorMessage))
    }

    override fun setupListeners(binding: CategoriesSelectBinding) {
        // Back and editor-done both go to FragmentUpdateLambda, while closing the search toolbar
        // goes to FragmentBackLambda. Search text, voice input and search-icon events go to the
        // presenter.
        cardListWidget.setOnBackClickListener(FragmentUpdateLambda(this))
        cardListWidget.setOnEditorDoneClickListener(FragmentUpdateLambda(this))
        cardListWidget.showEditorToolbar()
        cardListWidget.setSearchToolbarTextListener(SearchTextChangedRef(presenter))
        cardListWidget.setSearchToolbarVoiceInputListener(VoiceRecognitionClickRef(presenter))
        cardListWidget.setOnSearchClickListener(SearchClickRef(presenter))
        cardListWidget.setSearchToolbarCloseListener(FragmentBackLambda(this))
        createButton.setOnClickListener(MultiActionClickListener(this, 7))
    }

    private fun shouldShowOnFrontPage(): Boolean {
        return arguments?.getBoolean("isShownOnFrontPage") ?: false
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
