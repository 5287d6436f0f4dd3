/*
 * Shows the store's discount coupons as a searchable, pull-to-refresh list and acts as the view
 * that CouponListPresenter drives. The presenter is bound in onStart and reset in onStop; between
 * those calls, search text from the toolbar streams to it on the main thread. The presenter
 * supplies a SearchPager through setPager, which becomes the adapter's data and redraws it when
 * paging starts or ends. The screen switches between exclusive states (list, empty placeholder,
 * search placeholder, loading placeholder) plus a feature stub that replaces the list and create
 * button when coupons are unavailable.
 */
package com.ecwid.android.discountcoupons.couponslist.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.navigation4.NavigationHelper;

import ui.listeners.ActionClickListener;

import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.general.base.BaseFragment;
import com.ecwid.android.uikit.widgets.ListPlaceholder;
import com.ecwid.android.upgrade.UpgradeDialogInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.myeshop.android.R;

import app.account2.FeatureFlags;
import app.account2.ResourceStrings;

import app.coupon3.CouponModel;

import couponactions.CouponOptionsAction;

import couponslist.ClickActionListener;
import couponslist.CouponsListView;
import couponslist.LifecycleCallbacks;
import couponslist.SearchQueryConsumer;
import couponslist.SearchMenuListener;
import couponslist.StubButtonClickListener;
import couponslist.VoiceInputListener;

import device.DeviceUtils;

import insets.InsetsUtils;

import app.dialog2.VoiceSearchLauncher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.keyboard.KeyboardHelper;

import listeners.RefreshCouponsListener;
import app.listeners.ScreenEventAdapter;
import app.callbacks2.PermissionHandler;

import app.search.SearchPager;

import app.search.paging.SearchListener;

import app.retry.CouponListPresenter;

import search.SearchCallbacks;

import searchactions.SearchDoneAction;

import toolbarlisteners.SearchCloseListener;

import app.click.DrawerState;

import app.perf2.ScreenTracker;

import app.async.ToolbarMenuHelper;
import app.async.TransitionHelper;

import upgrade.UpgradeDialogs;

import java.util.concurrent.atomic.AtomicInteger;

import views.ViewUtils;

public class DiscountCouponsListFragment extends BaseFragment implements CouponsListView, SearchCallbacks {

    /**
     * Drives this view only while the fragment is started: it is bound in onStart and reset in
     * onStop.
     */
    public final CouponListPresenter presenter = new CouponListPresenter();
    public final AtomicInteger scheduler = CouponListPresenter.instanceCount;
    /**
     * Built with callbacks that hold this fragment; attachView launches it.
     */
    public final VoiceSearchLauncher lifecycleHelper =
        new VoiceSearchLauncher(this, new LifecycleCallbacks(this));
    /**
     * Holds the state-switching logic; its static helpers reach the fragment's views through
     * outer().
     */
    public final DiscountCouponsListFragment.VisibilityHelper visibilityHelper = new VisibilityHelper();
    /**
     * One adapter is reused across pagers: setPager replaces its items and attaches it to the
     * RecyclerView only once.
     */
    public final CouponsListAdapter adapter = new CouponsListAdapter();

    /**
     * The view fields below are looked up in onViewCreated and are null before it runs, which is
     * why setFeatureVisible and updateCreateButtonVisibility null-check the views they touch.
     */
    public Toolbar toolbar;
    public ViewGroup contentContainer;
    public SearchToolbar searchToolbar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public View contentView;
    public ListPlaceholder placeholder;
    public ListPlaceholder searchPlaceholder;
    public ListPlaceholder loadingPlaceholder;
    public FloatingActionButton createButton;
    /**
     * Subscription to the search text, non-null only between onStart and onStop.
     */
    public Disposable searchDisposable;
    /**
     * Set by onSearchOpened and cleared by onSearchClosed; isSearchOpened reads the toolbar's
     * state rather than this flag.
     */
    public boolean searchOpen = false;
    public FrameLayout toolbarsContainer;
    public AppBarLayout appBar;
    public View featureStub;
    public View createStubButton;

    @Override
    public final View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_discount_coupons, container, false);
    }

    @Override
    public final void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-reads the coupons flag each time the fragment is shown again, so a flag change made
        // while hidden takes effect on return. The negated flag is passed, so the stub shows when
        // coupons are unavailable.
        if (!hidden) {
            final boolean areCouponsEnabled = FeatureFlags.INSTANCE.getCouponsAvailable().get();
            final boolean couponsHidden = !areCouponsEnabled;
            VisibilityHelper.setFeatureVisible(visibilityHelper, couponsHidden);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Ends the discounts screen performance trace once the screen is resumed.
        ScreenTracker.stopScreenTraces(ScreenTracker.ScreenName.DISCOUNTS);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Binding before subscribing means the first query emission reaches a presenter that
        // already has its view.
        presenter.bindView(this);
        // observeOn moves query handling to the main thread, where the presenter's view calls
        // touch the UI.
        searchDisposable = searchToolbar.getSearchTextObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchQueryConsumer(presenter, 0));
    }

    @Override
    public final void onStop() {
        // The search stream is disposed before the presenter is reset, so no query reaches a reset
        // presenter; the null check keeps a repeated onStop harmless.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        presenter.reset();
        super.onStop();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Every view is looked up first, because the listener and visibility setup below reads
        // these fields.
        contentContainer = view.findViewById(R.id.coupons_content_container);
        toolbarsContainer = view.findViewById(R.id.fragment_discount_coupons_frame_layout_toolbars_container);
        toolbar = view.findViewById(R.id.coupons_list_toolbar);
        searchToolbar = view.findViewById(R.id.coupons_list_search_toolbar);
        recyclerView = view.findViewById(R.id.discount_coupons_list);
        swipeRefresh = view.findViewById(R.id.swipe_refresh_container);
        contentView = view.findViewById(R.id.coupons_content);
        placeholder = view.findViewById(R.id.coupons_placeholder);
        searchPlaceholder = view.findViewById(R.id.coupons_search_placeholder);
        loadingPlaceholder = view.findViewById(R.id.coupons_loading_placeholder);
        appBar = view.findViewById(R.id.app_bar_stub);
        featureStub = view.findViewById(R.id.coupons_feature_stub);
        createStubButton = view.findViewById(R.id.create_coupon_stub_button);
        createButton = view.findViewById(R.id.fragment_coupons_button_create);

        searchToolbar.setHint(getString(R.string.search_hint_coupons));

        // Vertical list; the adapter itself is attached later, by setPager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // First application of the feature flag. setFeatureVisible acts only if the stub's
        // inflated visibility differs from the requested one.
        final boolean areCouponsEnabled = FeatureFlags.INSTANCE.getCouponsAvailable().get();
        final boolean couponsHidden = !areCouponsEnabled;
        VisibilityHelper.setFeatureVisible(visibilityHelper, couponsHidden);
        placeholder.setEmoji("\uD83C\uDF89");

        // Applies window insets to both the toolbar container and the app bar.
        InsetsUtils.apply(toolbarsContainer);
        InsetsUtils.apply(appBar);

        // Toolbar menu clicks, including the search item added in showCoupons, go to the
        // fragment's menu listener.
        toolbar.setOnMenuItemClickListener(new SearchMenuListener(this));

        // Done, close and voice input on the search toolbar are routed to the fragment or
        // presenter.
        searchToolbar.setOnDoneClickAction(new SearchDoneAction(this));
        searchToolbar.setOnCloseListener(new SearchCloseListener(presenter));
        searchToolbar.setOnVoiceInputListener(new VoiceInputListener(presenter, 2));

        // Four per-row callbacks: item click, pause, start and share.
        final CouponsListAdapter.ActionListeners actions = adapter.actionListeners;
        actions.primaryAction = new ClickActionListener(this);
        actions.secondaryAction = new CouponOptionsAction(presenter);
        actions.tertiaryAction = new PermissionHandler(presenter);
        actions.quaternaryAction = new ScreenEventAdapter(presenter);

        // Pull-to-refresh is handed to the presenter; stopRefreshing is what turns the spinner
        // off.
        swipeRefresh.setOnRefreshListener(new RefreshCouponsListener(presenter));
        // The stub's create button and the floating create button each get their own click
        // listener.
        createStubButton.setOnClickListener(new StubButtonClickListener(this, 0));
        createButton.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void initViews() {
        handleBackPressed();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onDataChanged() {
        // Skipped when the device reports that a refresh should be skipped. The pager listener in
        // setPager still refreshes regardless.
        if (!DeviceUtils.shouldSkipRefresh(getContext())) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setPager(final SearchPager<CouponModel, ?> viewModel) {
        // onStart runs when a new page sequence begins: the list jumps to the top before
        // redrawing, so new results are not shown scrolled partway down. onEnd redraws the whole
        // list after loading.
        viewModel.addListener(new SearchListener() {
            @Override
            public final void onEnd() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public final void onStart() {
                recyclerView.scrollToPosition(0);
                onEnd();
            }
        });
        // The adapter reads its rows directly from the pager.
        adapter.items = viewModel;
        // Attached on the first call only; later calls just swap the adapter's items.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean handleBackPressed() {
        final CouponListPresenter presenter = this.presenter;
        final boolean searchOpened = presenter.view.isSearchOpened();
        if (searchOpened) {
            presenter.view.onSearchClosed();
            presenter.view.updateCreateButtonVisibility();
            presenter.queryChanges.update(null);
        } else {
            NavigationHelper.instance.back();
        }
        return searchOpened;
    }

    @Override
    public final void attachView() {
        // Launches the helper built with the lifecycle callbacks, then hides the soft keyboard.
        lifecycleHelper.launch();
        KeyboardHelper.hideKeyboardForFragment(this);
    }

    @Override
    public final void showFeatureUnavailable(final boolean show) {
        // show=true shows the stub and hides the list and create button; show=false reverses both,
        // if the stub's state differs.
        DiscountCouponsListFragment.VisibilityHelper.setFeatureVisible(visibilityHelper, show);
    }

    // Shows the coupons list unless it is already the only visible state.
    @Override
    public final void showCoupons() {
        final DiscountCouponsListFragment fragment = visibilityHelper.outer();
        // The state counts as already shown only when the content is visible and the three
        // placeholders and the feature stub are gone. If the feature stub is visible this test
        // fails every time, so the views are set again on each call.
        if (!(VisibilityHelper.isVisibility(View.GONE, fragment.searchPlaceholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.placeholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.loadingPlaceholder)
                && VisibilityHelper.isVisibility(View.VISIBLE, fragment.contentView)
                && VisibilityHelper.isVisibility(View.GONE, fragment.featureStub))) {
            // Animates the visibility changes within the content container.
            TransitionHelper.beginShortTransition(fragment.contentContainer);
            // The menu is cleared and rebuilt, so the search item appears once, and only in the
            // list state.
            fragment.toolbar.getMenu().clear();
            ToolbarMenuHelper.setupToolbarMenu(fragment.toolbar, R.menu.menu_search, R.id.search);
            fragment.contentView.setVisibility(View.VISIBLE);
            fragment.placeholder.setVisibility(View.GONE);
            fragment.searchPlaceholder.setVisibility(View.GONE);
            fragment.loadingPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showEmptyState() {
        final DiscountCouponsListFragment fragment = visibilityHelper.outer();
        // Already shown only when the empty placeholder is the one visible view and the feature
        // stub is gone.
        if (!(VisibilityHelper.isVisibility(View.GONE, fragment.searchPlaceholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.loadingPlaceholder)
                && VisibilityHelper.isVisibility(View.VISIBLE, fragment.placeholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.contentView)
                && VisibilityHelper.isVisibility(View.GONE, fragment.featureStub))) {
            TransitionHelper.beginShortTransition(fragment.contentContainer);
            // Clearing without rebuilding leaves the empty state with no search item in the
            // toolbar.
            fragment.toolbar.getMenu().clear();
            fragment.placeholder.setVisibility(View.VISIBLE);
            fragment.searchPlaceholder.setVisibility(View.GONE);
            fragment.contentView.setVisibility(View.GONE);
            fragment.loadingPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showSyncInProgress() {
        final DiscountCouponsListFragment fragment = visibilityHelper.outer();
        // Unlike the other states, this one switches without a transition and leaves the toolbar
        // menu as it is.
        if (!(VisibilityHelper.isVisibility(View.VISIBLE, fragment.loadingPlaceholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.searchPlaceholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.placeholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.contentView)
                && VisibilityHelper.isVisibility(View.GONE, fragment.featureStub))) {
            fragment.placeholder.setVisibility(View.GONE);
            fragment.searchPlaceholder.setVisibility(View.GONE);
            fragment.contentView.setVisibility(View.GONE);
            fragment.loadingPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showUpgradeDialog() {
        // Shows the coupons-specific upgrade dialog on the host activity; requireActivity throws
        // if the fragment is detached.
        UpgradeDialogs.show(
                requireActivity(), UpgradeDialogInfo.DiscountCoupons.instance);
    }

    @Override
    public final void onSearchOpened() {
        // Records the open state, then opens the search toolbar.
        searchOpen = true;
        searchToolbar.open();
    }

    @Override
    public final void onSearchClosed() {
        // The flag is cleared before closing, so the branch below always restores the list title;
        // the keyboard is then hidden.
        searchOpen = false;
        searchToolbar.close();
        if (!searchOpen) {
            final String title = ResourceStrings.instance.getString(R.string.discount_coupons_list_title);
            toolbar.setTitle(title);
        }
        KeyboardHelper.hideKeyboardForFragment(this);
    }

    @Override
    public final String getSearchQuery() {
        return searchToolbar.getQuery();
    }

    @Override
    public final void setSearchQuery(final String query) {
        final SearchToolbar searchToolbar = this.searchToolbar;
        // Setting the text and then calling the text-changed listener and the done action by hand
        // makes a programmatic query behave as if it were typed and confirmed. Each listener is
        // skipped when unset.
        searchToolbar.queryEditText.setText(query);
        final SearchToolbar.OnSearchTextChangedListener queryListener = searchToolbar.searchTextChangedListener;
        if (queryListener != null) {
            queryListener.onSearchTextChanged(searchToolbar.queryEditText.getText().toString());
        }
        final SearchToolbar.OnDoneClickAction searchListener = searchToolbar.doneClickAction;
        if (searchListener != null) {
            searchListener.onDone();
        }
    }

    @Override
    public final boolean isSearchOpened() {
        // Derived from the toolbar's drawer state, so it reflects the toolbar even if searchOpen
        // disagrees.
        return searchToolbar.getState() == DrawerState.OPENED;
    }

    @Override
    public final void showNoSearchResults() {
        final DiscountCouponsListFragment fragment = visibilityHelper.outer();
        // Already shown only when the search placeholder is the one visible view; this state
        // leaves the toolbar menu unchanged.
        if (!(VisibilityHelper.isVisibility(View.VISIBLE, fragment.searchPlaceholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.loadingPlaceholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.placeholder)
                && VisibilityHelper.isVisibility(View.GONE, fragment.contentView)
                && VisibilityHelper.isVisibility(View.GONE, fragment.featureStub))) {
            TransitionHelper.beginShortTransition(fragment.contentContainer);
            fragment.searchPlaceholder.setVisibility(View.VISIBLE);
            fragment.placeholder.setVisibility(View.GONE);
            fragment.contentView.setVisibility(View.GONE);
            fragment.loadingPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideCreateButton() {
        // Hides the create button unconditionally, whatever the feature flag says.
        ViewUtils.setGone(createButton);
    }

    @Override
    public final void updateCreateButtonVisibility() {
        // Shows the button only when coupons are available; the null check covers calls made
        // before onViewCreated.
        final boolean areCouponsAvailable = FeatureFlags.INSTANCE.getCouponsAvailable().get();
        final FloatingActionButton button = createButton;
        if (button != null) {
            ViewUtils.setVisibleOrGone(button, areCouponsAvailable);
        }
    }

    @Override
    public final void stopRefreshing() {
        // Ends the pull-to-refresh spinner started by the swipe gesture.
        swipeRefresh.setRefreshing(false);
    }

    /**
     * As an inner class, outer() returns the fragment that created it; its static methods take the
     * helper explicitly as their first argument.
     */
    public final class VisibilityHelper {

        // Toggles the feature stub and, opposite to it, the list and the create button.
        public static void setFeatureVisible(
                final DiscountCouponsListFragment.VisibilityHelper _this, final boolean show) {
            final DiscountCouponsListFragment outState = _this.outer();
            final View stub = outState.featureStub;
            // Acts only when the stub's current visibility differs from the requested one. For
            // example, stub VISIBLE with show=true does nothing, while stub GONE with show=true
            // shows the stub and hides the list and button.
            if (stub != null && (stub.getVisibility() == View.VISIBLE) != show) {
                ViewUtils.setVisibleOrGone(stub, show);
                final SwipeRefreshLayout content = outState.swipeRefresh;
                final boolean hide = !show;
                if (content != null) {
                    ViewUtils.setVisibleOrGone(content, hide);
                }
                final FloatingActionButton fab = outState.createButton;
                if (fab != null) {
                    ViewUtils.setVisibleOrGone(fab, hide);
                }
            }
        }

        /**
         * Exact comparison with a visibility constant, so INVISIBLE matches neither VISIBLE nor
         * GONE; the view must be non-null.
         */
        public static boolean isVisibility(final int visibility, final View view) {
            return view.getVisibility() == visibility;
        }

        /**
         * Gives the static helpers access to the fragment's view fields.
         */
        private DiscountCouponsListFragment outer() {
            return DiscountCouponsListFragment.this;
        }
    }
}
