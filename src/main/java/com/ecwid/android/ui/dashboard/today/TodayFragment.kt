/*
 * Drives the dashboard's Today screen: it takes its views from the generated layout binding, wires
 * click, refresh and card handlers to presenter and action objects, and redraws menus, cards and
 * article lists from each TodayState or PromoState pushed to its render methods. setUpListeners,
 * setUpCardsAndMenus and render read the lateinit view fields that bindViews assigns, so bindViews
 * must run before them. Card visibility goes through one FeatureFlags instance whose change
 * handler is set in setUpListeners. Presenters are attached when the screen becomes visible and
 * detached in reverse order when it is hidden, and the dashboard presenter's coroutine scope is
 * cancelled with the view.
 */
package com.ecwid.android.ui.dashboard.today

import android.Manifest
import android.animation.LayoutTransition
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.perf2.ScreenTracker
import app.blog.ui.ArticlesAdapter
import app.catalog.click.ActionClickListener
import app.catalog.click.FragmentClickListener
import app.catalog.click.MultiActionClickListener
import com.ecwid.android.AppState
import com.ecwid.android.features.lightspeedpayments.view.LightspeedPaymentsBannerView
import com.ecwid.android.features.sitesettings.ui.sitecard.view.SiteCardView
import com.ecwid.android.features.sitesettings.utils.LifecycleAwareActivityProvider
import com.ecwid.android.graceperiod.DashboardGracePeriodCard
import com.ecwid.android.instagrampromo.DashboardInstagramPromoCard
import com.ecwid.android.ui.dashboard.rate.InquirerDialogView
import com.ecwid.android.ui.dashboard.rate.RateDialogPresenter
import com.ecwid.android.ui.dashboard.todoview.DashboardTodoView
import com.ecwid.android.ui.dashboard.todolist.ToDoListFragment
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R
import databinding.FragmentTodayBinding
import app.async.FragmentUtils
import promo.InstagramPromoPresenter
import promo.PromoState
import promo.PromoView
import app.navigation4.NavigationHelper
import app.rating.PromptType
import app.account2.ResourceStrings
import kotlinx.coroutines.cancel
import app.settings.SsoUrlBuilder
import app.di4.SyncState
import app.today.InquirerDialogCallback
import app.today.BackPressedFunction
import app.today.BannerRenderFunction
import app.today.ToolbarMenuClickFunction
import app.today.ReportsVisibilityAction
import app.today.StoreStatisticsVisibilityAction
import app.today.PaymentInfoClickAction
import app.today.InstagramPromoTapAction
import app.today.InstagramPromoCloseAction
import app.today.LightspeedPaymentsToggleAction
import app.today.DashboardPresenter
import app.today.FeatureFlags
import app.today.HelpMenuBinder
import app.today.TodayState
import app.today.TodayStore
import app.today.TodayView
import upgrade.UpgradeDialogs
import app.screens.BillingScreen
import app.util2.CameraUtils
import util.PackageLogger
import app.util2.PermissionRequester
import app.account.settings2.AccountSettingsManager
import views.setVisible
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Fragment for the dashboard "Today" screen.
 */
class TodayFragment : BaseViewBindingFragmentTemplate<FragmentTodayBinding>(),
    TodayView, PromoView {

    //region UI VIEWS ---------------------------------------------------------

    // container layout
    lateinit var cardsContainer: LinearLayout

    // widgets, cards, modals, etc.
    lateinit var gracePeriodCard: DashboardGracePeriodCard
    lateinit var siteCard: SiteCardView
    lateinit var lightspeedBanner: LightspeedPaymentsBannerView
    lateinit var instagramPromoCard: DashboardInstagramPromoCard
    lateinit var inquirerDialogContainer: FrameLayout
    lateinit var inquirerDialog: InquirerDialogView

    // to-do list
    lateinit var todoView: DashboardTodoView

    // section containers
    lateinit var secondarySection: LinearLayout
    lateinit var statisticsContainer: FrameLayout
    lateinit var reportsContainer: FrameLayout
    lateinit var todoListContainer: FrameLayout

    // articles
    val articlesAdapter: ArticlesAdapter
    /**
     * Not a direct binding property: bindViews looks it up by id inside the included articles
     * header layout, as it does for viewAllArticlesButton.
     */
    lateinit var articlesTitle: TextView
    lateinit var articlesRecyclerView: RecyclerView
    lateinit var articlesHeader: ConstraintLayout
    lateinit var viewAllArticlesButton: View

    // main screen blog
    lateinit var blogSection: LinearLayout
    lateinit var blogRecyclerView: RecyclerView
    /**
     * Like articlesAdapter, assigned in the init block below with the compact item type;
     * setUpListeners points its item clicks at the dashboard presenter.
     */
    val blogAdapter: ArticlesAdapter
    lateinit var blogHeader: ConstraintLayout

    lateinit var createButton: FloatingActionButton
    lateinit var swipeRefresh: SwipeRefreshLayout

    //endregion

    //region UI WIDGETS, CARDS ------------------------------------------------

    lateinit var cardWidget: CardListWidget

    //endregion

    //region PRESENTER & VIEW -------------------------------------------------

    @JvmField
    val presenter = DashboardPresenter()

    /**
     * Feeds render(PromoState); it is attached and detached together with the dashboard presenter
     * in the visibility callbacks.
     */
    val promoPresenter = InstagramPromoPresenter()

    //endregion

    //region MODEL ------------------------------------------------------------

    val cardVisibilityController = FeatureFlags()
    /**
     * Built only on API 33 and above, where posting notifications needs a runtime permission; on
     * older releases it stays null and showPaymentSetup does nothing. A denial runs an empty
     * lambda, so nothing on screen reacts to it.
     */
    val permissionRequester: PermissionRequester? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester(
                this,
                PermissionRequester.PermissionRequest.SinglePermission(Manifest.permission.POST_NOTIFICATIONS),
                PermissionRequester.ActionOnPermission(
                    onDenied = { }
                )
            )
        } else {
            null
        }

    /**
     * Lazy so the arguments bundle is read on first use rather than at construction; a missing
     * bundle or key yields false.
     */
    val isAfterReset by lazy { arguments?.getBoolean(IS_AFTER_RESET) ?: false }

    /**
     * Assigns the two adapter vals, which have no initializer; both must exist before
     * setUpCardsAndMenus attaches them to their lists and setUpListeners sets their click
     * handlers.
     */
    init {
        articlesAdapter = ArticlesAdapter(ArticlesAdapter.ArticleViewType.COMPACT)
        blogAdapter = ArticlesAdapter(ArticlesAdapter.ArticleViewType.COMPACT)
    }

    /**
     * Used in setUpCardsAndMenus as the rate-dialog presenter, which receives the inquirer
     * callback as listener and the inquirer view as dialogView.
     */
    val rateDialogHelper = RateDialogPresenter()

    //endregion

    //region FRAGMENT BASE ----------------------------------------------------

    override fun getNavigationBarColor() = 0

    override fun initViews() {
        NavigationHelper.instance.navigateBack()
    }

    // re-bind presenters when the screen becomes visible to the user
    override fun onBecomeVisible() {
        // Attach order is dashboard presenter, banner, promo presenter, then to-do presenter;
        // onBecomeHidden undoes them in exactly the reverse order.
        presenter.attach(this)
        lightspeedBanner.startListening()
        promoPresenter.attach(this)
        todoView.presenter.attach()
        // With the reset flag set, the timestamp store is updated every time the screen becomes
        // visible, not just the first time.
        if (isAfterReset) {
            TodayStore.timestampStore.update()
        }
    }

    // detach presenters when the screen is hidden from the user
    override fun onBecomeHidden() {
        // Mirror of onBecomeVisible: the last thing attached is the first detached.
        todoView.presenter.detach()
        promoPresenter.detach()
        lightspeedBanner.stopListening()
        presenter.detach()
    }

    override fun bindViews(binding: FragmentTodayBinding) {
        binding.run {
            cardWidget = fragmentTodayRoot
            cardsContainer = fragmentTodayCardsContainerLinearLayout
            siteCard = fragmentTodaySiteCardView
            gracePeriodCard = fragmentTodayCardWidgetGracePeriod
            lightspeedBanner = fragmentTodayCardWidgetLightspeedPaymentsPromo
            instagramPromoCard = fragmentTodayCardWidgetInstagramPromo
            inquirerDialogContainer = fragmentTodayViewInquirerDialogContainer
            inquirerDialog = fragmentTodayViewInquirerDialog
            todoView = fragmentTodayViewOnboardingWizardsList
            reportsContainer = fragmentTodayContainerReports
            todoListContainer = fragmentTodayContainerToDoList
            statisticsContainer = fragmentTodayContainerStoreStatistics
            secondarySection = fragmentTodaySectionArticles
            blogSection = fragmentTodaySectionBlog
            // Both headers are included layouts, so their root views are kept; articlesTitle and
            // viewAllArticlesButton are then found by id inside the articles header.
            articlesHeader = fragmentTodayViewArticlesTitle.root
            blogHeader = fragmentTodayViewBlogTitle.root
            articlesTitle =
                articlesHeader.findViewById(R.id.view_blog_articles_header_text_view_title)
            viewAllArticlesButton =
                articlesHeader.findViewById(R.id.view_blog_articles_header_button_view)
            articlesRecyclerView = fragmentTodayListArticles
            blogRecyclerView = fragmentTodayListBlog
            createButton = fragmentTodayButtonCreate
            swipeRefresh = fragmentTodaySwipeRefreshContainer
        }
    }

    /**
     * Passing false leaves attaching the inflated view to the container to the fragment machinery.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTodayBinding {
        return FragmentTodayBinding.inflate(inflater, container, false)
    }

    //region UI LISTENERS -----------------------------------------------------

    override fun setUpListeners(binding: FragmentTodayBinding) {
        // Set here so the setFeature calls made later in render and render(PromoState) have a
        // handler to reach.
        cardVisibilityController.onFeatureChanged = BannerRenderFunction(this)
        cardWidget.run {
            setOnBackClickListener(BackPressedFunction(this@TodayFragment))
            setNavigationToolbarMenuItemClickListener(ToolbarMenuClickFunction(this@TodayFragment))
        }
        gracePeriodCard.setOnGracePeriodUpdateClickListener(PaymentInfoClickAction(this))
        instagramPromoCard.setOnBackgroundClick(InstagramPromoTapAction(this))
        // Learn-more opens the same Instagram Shopping upgrade dialog as openInstagramPromo, while
        // background taps and the close button go to separate action objects.
        instagramPromoCard.setOnLearnMoreClick {
            UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.InstagramShopping.instance)
        }
        instagramPromoCard.setOnCloseClick(InstagramPromoCloseAction(this))
        lightspeedBanner.bannerContentAvailabilityListener = LightspeedPaymentsToggleAction(this)
        blogHeader.setOnClickListener(FragmentClickListener(this, 4))
        articlesHeader.setOnClickListener(ActionClickListener(this, 8))
        // Both article lists open posts through the same presenter method reference.
        blogAdapter.onItemClick = presenter::openBlogPost
        articlesAdapter.onItemClick = presenter::openBlogPost
        createButton.setOnClickListener(MultiActionClickListener(this, 5))
        // Pull-to-refresh asks the presenter to reload; refresh() below clears the spinner
        // afterwards.
        swipeRefresh.setOnRefreshListener(presenter::refreshDashboard)
        cardWidget.withNavigationMenuItem(R.id.dashboard_get_help, HelpMenuBinder(this))
        // Registered on the view lifecycle rather than the fragment lifecycle, so the provider
        // follows the view's creation and destruction; the site card gets its activity through it.
        val provider = LifecycleAwareActivityProvider(this)
        viewLifecycleOwner.lifecycle.addObserver(provider)
        siteCard.setActivityProvider(provider)
    }

    //endregion

    override fun setUpCardsAndMenus(savedState: Bundle?, binding: FragmentTodayBinding) {
        // Inflates the menu with the scanner, shopping-cart and help item ids that render later
        // shows or hides one by one.
        cardWidget.inflateNavigationMenu(
            R.menu.menu_dashboard,
            R.id.dashboard_scanner,
            R.id.dashboard_shopping_cart,
            R.id.dashboard_get_help
        )

        //Articles show setup
        val adapters = arrayOf(
            articlesRecyclerView to articlesAdapter,
            blogRecyclerView to blogAdapter,
        )

        // Destructuring shadows the articlesAdapter property: inside the loop the name is each
        // pair's own adapter. Each list gets a horizontal, non-reversed layout manager.
        for ((recyclerView, articlesAdapter) in adapters) {
            recyclerView.run {
                layoutManager =
                    LinearLayoutManager(this@TodayFragment.context, LinearLayoutManager.HORIZONTAL, /* reverseLayout= */false)
                adapter = articlesAdapter
            }
        }

        FragmentUtils.getOrAddFragment<ToDoListFragment>(
            childFragmentManager,
            R.id.fragment_today_container_to_do_list,
            TO_DO_LIST_TAG,
            fragmentCreator = { ToDoListFragment() },
        )

        //Rate dialog setup
        val activityProviderHolder = InquirerDialogCallback(this)
        // From here to the end of the method, the local name presenter shadows the dashboard
        // presenter field and refers to rateDialogHelper.
        val presenter = rateDialogHelper
        AccountSettingsManager.clear()
        val prefs = presenter.prefs
        if (!PromptType.isComplete(prefs.preferences.getInt("blogDialog", 0))) {
            val context = presenter.application
            val packageName = context.packageName
            val packageManager = context.packageManager
            // A missing package is logged and treated as null, which makes installedFor zero
            // below.
            val packageInfo: PackageInfo? = try {
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                PackageLogger.logger.a("package $packageName not found", null)
                null
            }
            // Time since first install in milliseconds; for example an app installed 10 days ago
            // gives 864000000 ms, which toDays turns into 10, and zero stays zero.
            val installedFor =
                if (packageInfo != null) Calendar.getInstance().timeInMillis - packageInfo.firstInstallTime else 0L
            if (TimeUnit.MILLISECONDS.toDays(installedFor) < 7L || !presenter.ratingTracker.needToShowNotificationView.get()) {
                prefs.preferences.getBoolean("showBlogInquirer", false)
            }
        } else {
            prefs.preferences.getBoolean("showBlogInquirer", false)
        }
        // Only the app-wide showRateDialog flag decides here; when set, the id is RATE_MAIN's and
        // fromId turns it back into the prompt type.
        val dialogTypeId = if (AppState.showRateDialog.get()) PromptType.RATE_MAIN.id else null
        if (dialogTypeId != null) {
            presenter.listener = activityProviderHolder
            // When the callback returns no dialog view, the listener and a null dialogView are
            // still assigned on the presenter but no dialog is shown.
            val dialogView = activityProviderHolder.getInquirerDialog()
            presenter.dialogView = dialogView
            if (dialogView != null) {
                dialogView.listener = presenter
                presenter.showDialog(PromptType.fromId(dialogTypeId))
            }
        }

        //Cards layout transition setup
        cardsContainer.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    //endregion

    //region RENDERING --------------------------------------------------------

    override fun render(state: TodayState) {
        //region MENU ---------------------------------------------------------

        val displayShoppingCart = state.run { isStoreManagementEnabled && showBillingOrEditor }
        // The scanner needs both store management and a camera on the device; the shopping cart
        // needs store management and showBillingOrEditor; help follows isHelpAvailable alone.
        val hasCamera = CameraUtils.hasCamera(requireContext())
        val displayScanner = state.isStoreManagementEnabled && hasCamera

        cardWidget.run {
            setNavigationMenuItemVisible(R.id.dashboard_scanner, displayScanner)
            setNavigationMenuItemVisible(
                R.id.dashboard_shopping_cart,
                displayShoppingCart
            )
            setNavigationMenuItemVisible(
                R.id.dashboard_get_help,
                state.isHelpAvailable
            )
        }
        // Onboarding with promotions allowed swaps the title for the welcome string with a suffix
        // appended; any other combination shows the Today title.
        val displayTitleMenuAction = state.run { !hidePromotions && isOnboarding }
        cardWidget.run {
            setTitle(
                if (displayTitleMenuAction) {
                    "${ResourceStrings.getStringRes(R.string.name_bottom_navigation_welcome)} \uD83C\uDF89"
                } else {
                    ResourceStrings.getStringRes(R.string.dashboard_cards_today_title)
                }
            )
        }

        //endregion

        //region TRANSITIONAL CONDITIONS --------------------------------------

        val hidePromotions = state.hidePromotions
        val isOnboarding = state.isOnboarding

        // Synced sets the downgrade date and turns the grace-period card on, Idle turns it off,
        // and any other state leaves the flag as it was.
        when (state.gracePeriod) {
            is SyncState.Synced -> {
                gracePeriodCard.setDowngradeDate((state.gracePeriod as SyncState.Synced).timestamp)
                cardVisibilityController.setFeature(FeatureFlags.Feature.GRACE_PERIOD, true)
            }
            SyncState.Idle -> {
                cardVisibilityController.setFeature(FeatureFlags.Feature.GRACE_PERIOD, false)
            }
            else -> Unit
        }
        // Inquirer dialogs follow hidePromotions directly, separately from the container
        // visibility posted below.
        cardVisibilityController.setFeature(FeatureFlags.Feature.INQUIRER_DIALOGS, !hidePromotions)

        // The onboarding to-do view and the orders to-do list container are driven by different
        // state fields.
        todoView.setVisible(isOnboarding)
        todoListContainer.setVisible(state.showOrdersSection)

        //endregion

        //region INQUIRER DIALOG ----------------------------------------------

        // both updates run once the view has been laid out
        val updateInquirerDialog = {
            inquirerDialogContainer.setVisible(!hidePromotions)
        }
        // Posted to the view's queue so it runs after the current layout pass; isAdded skips it if
        // the fragment was removed meanwhile, and a null view skips posting altogether.
        view?.post { if (isAdded) updateInquirerDialog() }

        val updateReports = {
            reportsContainer.setVisible(!isOnboarding)
        }
        // Reports are hidden during onboarding; like the inquirer container, this is deferred
        // until after layout.
        view?.post { if (isAdded) updateReports() }
        // the report cards and the older statistics card follow the counts once laid out
        view?.post { if (isAdded) { childFragmentManager.executePendingTransactions(); ReportsVisibilityAction(this, state)(); StoreStatisticsVisibilityAction(this, state)() } }

        //endregion

        secondarySection.setVisible(state.articles.isNotEmpty())

        // Only the first three articles are listed; the header and its view-all button are enabled
        // only with more than three. Example: 5 articles show 3 with the button on; exactly 3 show
        // all with it off.
        articlesAdapter.articles = state.articles.take(3)
        articlesAdapter.notifyDataSetChanged()
        articlesTitle.text = state.articlesHeader
        val showViewAllArticlesButton = state.articles.size > 3
        articlesHeader.isEnabled = showViewAllArticlesButton
        viewAllArticlesButton.setVisible(showViewAllArticlesButton)

        // The blog list shows up to five posts, and its header shows whenever there is at least
        // one post, whatever the count.
        blogSection.setVisible(state.blogPosts.isNotEmpty())

        blogAdapter.articles = state.blogPosts.take(5)
        blogAdapter.notifyDataSetChanged()

        val showViewAllBlogButton = state.blogPosts.isNotEmpty()
        blogHeader.setVisible(showViewAllBlogButton)
    }

    //endregion

    // opens the billing settings page in a web view
    override fun openPaymentSettings() {
        NavigationHelper.modalNavigator.navigateTo(BillingScreen())
    }

    // shows the upgrade dialog for the order editor
    override fun openSaleScreen() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.OrderEditor("order_create"))
    }

    override fun openInstagramPromo() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.InstagramShopping.instance)
    }

    /**
     * On API levels below 33 the requester is null and this call does nothing.
     */
    override fun showPaymentSetup() {
        permissionRequester?.requestPermissions(null)
    }

    // stop the pull-to-refresh indicator
    override fun refresh() {
        // Only clears the pull-to-refresh spinner; reloading is started by the presenter from the
        // refresh listener.
        swipeRefresh.isRefreshing = false
    }

    override fun onDestroyView() {
        // Cancels the dashboard presenter's coroutine scope before the base class tears the view
        // down.
        presenter.scope.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Stops the Today screen traces on every resume.
        ScreenTracker.stopScreenTraces(ScreenTracker.ScreenName.TODAY)
    }

    override fun render(state: PromoState) {
        // The Instagram promo is enabled only for a Visible state whose visible flag is true;
        // every other PromoState turns it off.
        val enabled = state is PromoState.Visible && state.visible
        cardVisibilityController.setFeature(FeatureFlags.Feature.INSTAGRAM_PROMO, enabled)
    }

    companion object {
        /**
         * Arguments key read by isAfterReset.
         */
        private const val IS_AFTER_RESET = "is_after_reset"
        /**
         * Tag under which the to-do list child fragment is registered in the child fragment
         * manager.
         */
        private const val TO_DO_LIST_TAG = "to_do_list"
    }
}
