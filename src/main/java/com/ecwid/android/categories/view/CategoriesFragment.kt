/*
 * Hosts the category browser: a card-list toolbar with search and share, a create button, and a
 * child list fragment that shows the current category. UI events go to the CategoriesViewModel
 * presenter, which keeps the category history and a separate stack. CategoriesRouter handles
 * EmptyIntentScreen requests by updating that history and swapping in a new child list fragment on
 * the back stack. The history is saved under "categoriesStack", restored into the presenter's
 * stack, and copied back into the history when the fragment becomes visible. Queued router results
 * are cleared on pause and delivered after resume.
 */
package com.ecwid.android.categories.view

import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import back.BackPressHandler as BackStackListener
import android.content.Intent
import app.categories.CategoryManager
import com.ecwid.android.categories.list.view.CategoriesWithProductsListFragment
import com.ecwid.android.data.categories.objects.Category
import com.ecwid.android.ui.skeleton.fragment.BaseFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R
import contract.CategoriesView
import org.greenrobot.eventbus.EventBus
import app.async.FragmentUtils
import insets.InsetsUtils as ViewInsets
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.dialog2.VoiceSearchLauncher
import app.ui.click.ClickHandler
import app.navigation2.EmptyIntentScreen
import app.navigation2.LegacyNavigator
import app.navigation2.ResultBatch
import presentation.CategoriesViewModel
import app.resources.StringIds
import app.async2.PushCommand as NavigationRequest
import app.account.settings2.AccountSettingsManager
import views.ViewUtils

class CategoriesFragment : BaseFragmentTemplate(), CategoriesView, BackStackListener {
    companion object {
        /**
         * Each argument is written only when its input is non-null, so the child can tell "not
         * given" from a value. For example, (null, true) writes only isForStoreFrontKey, and
         * (null, null) gives an empty bundle.
         */
        fun createListFragment(category: Category?, isForStoreFront: Boolean?): CategoriesWithProductsListFragment {
            val args = Bundle()
            if (category != null) {
                args.putLong("rootCategoryIdKey", category.categoryId)
                args.putString("rootCategoryNameKey", category.name)
            }
            if (isForStoreFront != null) {
                args.putBoolean("isForStoreFrontKey", isForStoreFront)
            }
            val fragment = CategoriesWithProductsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun applyState(state: HapticType) {
        Haptics.performHaptic(cardListWidget, state)
    }

    private lateinit var cardListWidget: CardListWidget
    private var productsListFragment: CategoriesWithProductsListFragment? = null
    private lateinit var createButton: FloatingActionButton

    /**
     * The inner CategoriesRouter also uses this presenter, so both share one history.
     */
    val presenter = CategoriesViewModel()

    override fun onBackNavigation() {
        presenter.handleBack()
    }

    override fun onBecomeVisible() {
        // The presenter is subscribed and given its view before render, so render can reach this
        // fragment.
        EventBus.getDefault().register(presenter)
        presenter.view = this
        // Restore the category history from the saved stack if it was lost
        val history = presenter.history()
        val stack = presenter.stack
        val categories = history.categories
        // The stack is copied only into an empty history. This refills it after restoration
        // without duplicating categories that are already there.
        if (categories.isEmpty() && !stack.isEmpty()) {
            categories.addAll(stack)
        }
        val category = presenter.history().lastCategory
        // Only the newest category in the history is reloaded. An empty history reloads nothing.
        if (category != null) {
            CategoryManager.loadCategory(category.categoryId)
        }
        presenter.render()
    }

    override fun onBecomeHidden() {
        presenter.detach()
    }

    override fun showTitle(title: String) {
        cardListWidget.setTitle(title)
    }

    override fun setupViews() {
        // This dereferences the view, so it must run only after the layout has been inflated.
        cardListWidget = view!!.findViewById(R.id.fragment_categories_cardlistwidget)
        createButton =
                view!!.findViewById(R.id.fragment_categories_floating_action_button_create)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_categories
    }

    override fun setupListeners() {
        cardListWidget.setOnBackClickListener { presenter.handleBack() }
        cardListWidget.setSearchToolbarCloseListener {
            presenter.view?.clearSearch()
        }
        // Each typed query goes to both the category and product loaders of the current child.
        // Nothing happens until a child list fragment exists.
        cardListWidget.setSearchToolbarTextListener { text ->
            productsListFragment?.let {
                val presenter = it.presenter
                presenter.categoriesLoader?.setParams(text)
                presenter.productsLoader?.setParams(text)
            }
        }
        cardListWidget.setSearchToolbarVoiceInputListener {
            presenter.view?.openSearch()
        }
        createButton.setOnClickListener(
                ClickHandler(
                        this, 1
                )
        )
    }

    override fun setupData(savedInstanceState: Bundle?) {
        // On a fresh start, the child is looked up or added under a fixed tag. After recreation,
        // the last restored child is used instead, or null if it is not a list fragment.
        productsListFragment = if (savedInstanceState == null) {
            FragmentUtils.getOrAddFragment(childFragmentManager, R.id.fragment_container, "categories_fragment") {
                createListFragment(null, null)
            }
        } else {
            childFragmentManager.fragments.last() as? CategoriesWithProductsListFragment
        }
        cardListWidget.setSearchToolbarHint(R.string.search_hint_categories)
        cardListWidget.inflateNavigationMenu(
                R.menu.menu_categories,
                R.id.menu_item_categories_share,
                R.id.menu_item_categories_search
        )
        cardListWidget.setNavigationToolbarMenuItemClickListener { id ->
            when (id) {
                R.id.menu_item_categories_search -> {
                    presenter.view?.collapseToolbar()
                }
                R.id.menu_item_categories_share -> {
                    val category = presenter.history().lastCategory
                    if (category != null) {
                        // The shared link is the store URL followed by the last segment of the category URL
                        val lastPathSegment = category.categoryPageUrl?.split("/")?.last()
                        val link = "${AccountSettingsManager.currentSettings.storeUrl}/$lastPathSegment"
                        val shareIntent = Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, link)
                        startActivity(Intent.createChooser(shareIntent, getString(StringIds.share_category_title)))
                    }
                }
            }
        }
        ViewInsets.apply(createButton)

        if (savedInstanceState != null) {
            // The stack's contents are replaced, not merged. A missing key restores an empty
            // stack.
            presenter.stack.clear()
            presenter.stack.addAll(
                    savedInstanceState.getParcelableArrayList<Category>("categoriesStack")
                            .orEmpty()
            )
        }
    }

    override fun onChildBackStackPopped() {
        // The pop runs immediately, so the fragment list already reflects it when the new top
        // child is read.
        childFragmentManager.popBackStackImmediate()
        productsListFragment = (childFragmentManager.fragments.last() as? CategoriesWithProductsListFragment)
    }

    override fun setShareEnabled(enable: Boolean) {
        cardListWidget.setNavigationMenuItemVisible(R.id.menu_item_categories_share, enable)
    }

    override fun clearSearch() {
        productsListFragment?.let {
            val presenter = it.presenter
            presenter.categoriesLoader?.setParams(null)
            presenter.productsLoader?.setParams(null)
        }
        cardListWidget.clearSearch()
        createButton.show()
    }

    override fun handleBackPress(): Boolean {
        return presenter.handleBack()
    }

    /**
     * The router is built on first use from onPause or onResume, and only on the main thread,
     * since it uses no locking. Two keys share one LegacyNavigator. The with-products key goes to
     * CategoriesRouter, so category pushes stay inside this fragment.
     */
    private val router = lazy(LazyThreadSafetyMode.NONE) {
        val router = LegacyNavigator(requireActivity(), R.id.container)
        val screenResultNavigations = ResultBatch()
        screenResultNavigations.put("categories_router", router)
        screenResultNavigations.put(
                "categories_with_products_list_router",
                CategoriesRouter(requireActivity())
        )
        screenResultNavigations.put("product_list_router", router)
        screenResultNavigations
    }

    inner class CategoriesRouter(activity: FragmentActivity) :
            LegacyNavigator(activity, R.id.container) {
        override fun navigate(request: NavigationRequest) {
            val key = request.screen
            if (key is EmptyIntentScreen) {
                val category = key.category
                // A null category means the storefront root: showRoot is set. Otherwise the
                // category is added to the history. Either way the view is rendered before the
                // child is swapped.
                val isForStoreFront = category == null
                if (isForStoreFront) {
                    presenter.showRoot = true
                    presenter.render()
                } else if (category != null) {
                    presenter.history().categories.add(category)
                    presenter.render()
                }

                val listFragment = createListFragment(category, isForStoreFront)
                // The new child becomes the search target right away, ahead of the asynchronous
                // commit.
                productsListFragment = listFragment
                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                        R.anim.fade_in_with_delay,
                        android.R.anim.fade_out,
                        R.anim.fade_in_with_delay,
                        android.R.anim.fade_out
                )
                transaction.replace(R.id.fragment_container, listFragment, null)
                // The back-stack entry lets onChildBackStackPopped return to the previous list.
                transaction.addToBackStack(null)
                transaction.commit()
            } else super.navigate(request)
        }
    }

    /**
     * A spoken query is written into the toolbar's search field.
     */
    private val searchHelper = VoiceSearchLauncher(this) { query ->
        cardListWidget.setSearchText(query, false)
    }

    override fun openSearch() {
        searchHelper.launch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each creation starts with an empty history. After recreation, setupData fills the stack
        // and onBecomeVisible copies it back into the history.
        presenter.history().categories.clear()
    }

    override fun onPause() {
        // Pending results are cleared before pausing so that nothing is delivered while the
        // fragment is paused.
        router.value.clearAll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Posting delays delivery until after the current resume pass has finished.
        Handler().post { router.value.deliverAll() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only for a non-empty history. An absent key is restored as an empty
        // stack.
        if (!presenter.history().categories.isEmpty()) {
            outState.putParcelableArrayList(
                    "categoriesStack",
                    ArrayList(presenter.history().categories)
            )
        }
    }

    override fun collapseToolbar() {
        // The create button stays hidden while search is open. clearSearch shows it again.
        ViewUtils.hide(createButton)
        cardListWidget.openSearch()
    }
}
