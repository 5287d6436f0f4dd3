/*
 * Top-level orders screen that switches its container between a placeholder stub and a child
 * orders list, and lays a separate search list over it when search opens. Event-bus events and the
 * search text stream are subscribed in onBecomeVisible and released in onBecomeHidden, so they
 * arrive only between those calls. The stub events, the menu handler and clearSearchFocus share
 * stubShown, searchMode and the create button's visibility, and must leave them consistent.
 * searchMode and the section fragment are kept across recreation through the saved instance state.
 */
package com.ecwid.android.ui.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account2.FeatureFlags;
import app.account2.ResourceStrings;
import app.analytics4.ClientHolder;
import app.async.FragmentUtils;
import app.async.ToolbarMenuHelper;
import app.billing.BillingAvailabilityManager;
import app.catalog.click.ActionClickListener2;
import app.catalog.click.SecondaryClickListener;
import app.orders.OrderNavigator;
import events.OrdersListShownEvent;
import events.OrdersStubShownEvent;
import observers.SearchTextObserver;
import app.orders.list.OrderListFilterType;
import app.orders2.OrdersModel;
import app.perf2.ScreenTracker;
import views.ViewUtils;
import insets.InsetsUtils;
import app.search.SearchPager;
import app.util2.CameraUtils;

import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings;
import com.ecwid.android.orders.list.view.OrdersListFragment;
import com.ecwid.android.ui.AbsListFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.myeshop.android.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import koin.ServiceLocator;

import kotlin.Lazy;

import search.SyncAwareSearchParams;

import ui.discountcoupons.listeners.WelcomeClickListener;

import org.greenrobot.eventbus.ThreadMode;

public class OrdersFragment extends AbsListFragment
{
    public static final int DEFAULT_INDEX = 0;
    /**
     * True while the search list is open; it blocks the stub from showing and keeps the toolbar
     * title unchanged.
     */
    public boolean searchMode = false;

    public AppBarLayout appBar;
    public FrameLayout toolbarsContainer;
    public ConstraintLayout stubLayout;
    public FrameLayout fragmentContainer;
    public TextView stubDescription;
    public MaterialButton stubButton;
    public FloatingActionButton createButton;
    public View searchScanView;
    public Disposable searchSubscription;

    /**
     * Set by the stub events; while true, setupMenuItems leaves the toolbar menu empty.
     */
    public Boolean stubShown = false;

    public final OrderNavigator filterNavigator = new OrderNavigator();
    public final ClientHolder orderListScreen = new ClientHolder("Order List", 0);
    public final Lazy<BillingAvailabilityManager> billingProvider = ServiceLocator.inject(BillingAvailabilityManager.class);

	@Override
	public final void onBecomeVisible()
	{
		// EventBus throws if this object is registered twice, so each call must be matched by the
		// unregister in onBecomeHidden.
		org.greenrobot.eventbus.EventBus.getDefault().register(this);
        Observable<String> searchTextObservable = searchToolbar.getSearchTextObservable();
        SearchTextObserver observer = new SearchTextObserver(this, 0);
        // observeOn delivers search text on the main thread, so the observer can touch views.
        searchSubscription = searchTextObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
	}

	@Override
    public final void onBecomeHidden() {
        // The null check allows hiding before any subscription exists, and clearing the field
        // makes a repeated hide a no-op.
        if (searchSubscription != null) {
            searchSubscription.dispose();
            searchSubscription = null;
        }

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
	}

	@Override
	public final void initViews(View view)
	{
        super.initViews(view);
        appBar = (AppBarLayout) view.findViewById(com.myeshop.android.R.id.app_bar);
        toolbarsContainer = (FrameLayout) view.findViewById(com.myeshop.android.R.id.fragment_orders_frame_layout_toolbars_container);
        stubLayout = (ConstraintLayout) view.findViewById(com.myeshop.android.R.id.fragment_orders_stub);
        fragmentContainer = (FrameLayout) view.findViewById(com.myeshop.android.R.id.fragment_container);
        stubDescription = (TextView) view.findViewById(com.myeshop.android.R.id.fragment_orders_stubs_textview_description);
        stubButton = (MaterialButton) view.findViewById(com.myeshop.android.R.id.fragment_orders_stubs_buttonwidget);
        createButton = (FloatingActionButton) view.findViewById(com.myeshop.android.R.id.fragment_orders_button_create);
        searchScanView = view.findViewById(com.myeshop.android.R.id.v_toolbar_search_scan);
	}

	@Override
	public final void onViewsReady()
	{
		createButton.setOnClickListener(new ActionClickListener2(this, 8));
		searchScanView.setOnClickListener(new SecondaryClickListener(this, 7));
	}

	@Override
    public final void restoreState(@Nullable Bundle savedInstanceState)
    {
        super.restoreState(savedInstanceState);
        // The stub button starts hidden until onShowOrdersStub shows it.
        ViewUtils.setVisibleOrGone(stubButton, false);
        updateCreateButton(true);
        // The scan entry is shown only on devices that report a camera.
        ViewUtils.setVisibleOrGone(searchScanView, CameraUtils.hasCamera(requireContext()));
        InsetsUtils.applyInsets(toolbarsContainer);
	}

	@Override
	public final void reloadItems()
	{
		// empty
	}

	@Override
	public final void clearItems()
	{
		// empty
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public final void initSectionFragment()
	{
		FragmentManager fm = getChildFragmentManager();
		Fragment fragment = null;

		// Reuses the fragment that onSaveInstanceState put under "section"; only when none is
		// restored is a new PLACED orders list built.
		if (savedState != null) fragment = fm.getFragment(savedState, "section");
		if (fragment == null)
		{
			OrderListFilterType type = OrderListFilterType.PLACED;
			Bundle args = new Bundle();

			args.putString("orders_type", type.name());
			fragment = new OrdersListFragment();
			fragment.setArguments(args);
		}

		sectionFragment = fragment;
		androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(com.myeshop.android.R.id.fragment_container, fragment, "section");

		// Unlike commit(), this does not throw when state has already been saved, though the
		// change can then be lost on recreation.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public final String getSearchHint(Context context)
	{
		return context.getString(R.string.search_hint_orders);
	}

	@Override
    public final void setupMenuItems()
    {
        // onShowOrdersStub clears the menu, and this check stops it from being rebuilt while the
        // stub is up.
        if (!stubShown)
        {
        	ToolbarMenuHelper.setupToolbarMenu(
                toolbar,
                R.menu.menu_orders,
                R.id.menu_item_orders_filter,
                R.id.menu_item_orders_search
            );
		}
	}

	@Override
    public final void setupSearch()
    {
        super.setupSearch();
        // Removes any text listener left by the base setup, so search text reaches this screen
        // only through the observable subscribed in onBecomeVisible.
        searchToolbar.setOnSearchTextChangedListener(null);
	}

	@Override
    public final void setupAdapter()
    {
        // The title is skipped during search, leaving the toolbar to the search view.
        if (!searchMode) toolbar.setTitle(ResourceStrings.INSTANCE.getStringRes(R.string.orders));
	}

    public final void updateCreateButton(boolean visible)
    {
        BillingAvailabilityManager billingProvider = this.billingProvider.getValue();
        boolean billingAvailable = billingProvider.getAvailability().isAnyBilling();
        boolean orderEditorEnabled = FeatureFlags.INSTANCE.isOrderEditorEnabled();
        // For example, visible=true with the order editor off but some billing available shows the
        // button, while visible=false always hides it.
        boolean showCreate = visible && (orderEditorEnabled || billingAvailable);

        ViewUtils.setVisibleOrGone(createButton, showCreate);
    }

    public final void hideStub()
    {
        // Acts only when the stub is showing: it brings the list container back and re-evaluates
        // the create button before hiding the stub.
        boolean visible = stubLayout.getVisibility() == View.VISIBLE;
        if (visible)
        {
            ViewUtils.setVisibilityIfChanged(View.VISIBLE, fragmentContainer);
            updateCreateButton(true);
            ViewUtils.setGone(stubLayout);
        }
    }

    @Override
    public final void clearSearchFocus()
    {
        super.clearSearchFocus();
        searchMode = false;
        updateCreateButton(true);
        setupAdapter();
        // Drops the search list and resets the shared search query to empty, carrying over the
        // current sync flag.
        FragmentUtils.removeFragment(getChildFragmentManager(), "search");

        OrdersModel model = OrdersModel.INSTANCE;
        SyncAwareSearchParams params = new SyncAwareSearchParams("", model.isSyncRunning());
        OrdersModel.INSTANCE.getSearchOrders().setParams(params);
    }

	@Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Only the flag is restored here; the matching search fragment is recovered by the child
        // fragment manager itself.
        if (savedInstanceState != null)
            searchMode = savedInstanceState.getBoolean("search_mode");
	}

	@Override
    public final View onCreateView(
        LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(com.myeshop.android.R.layout.f_orders, container, false);
	}

	@SuppressWarnings("ConstantConditions")
	@Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item_orders_search)
        {
            searchToolbar.open();
            appBar.setExpanded(false, true);
            searchMode = true;
            updateCreateButton(false);
            hideStub();
            setupAdapter();
            FragmentManager fragmentManager = getChildFragmentManager();

            if (FragmentUtils.findFragment(fragmentManager, "search") == null)
            {
                OrderListFilterType type = OrderListFilterType.SEARCH;
                Bundle args = new Bundle();

                args.putString("orders_type", type.name());
                Fragment fragment = new OrdersListFragment();
                fragment.setArguments(args);
                FragmentUtils.addFragment(fragmentManager, com.myeshop.android.R.id.fragment_container, fragment, "search");
            }
        }
        else if (itemId == R.id.menu_item_orders_filter)
        {
            // The filter screen always opens with freshly constructed settings.
            filterNavigator.openFilterOrdersFragment(new FilterStoreOrdersSettings());
        }
        // Reports every item as handled, including ids that match neither branch.
        return true;
	}

	@Override
    public final void onResume()
    {
        super.onResume();
        ScreenTracker.INSTANCE.stopScreenTraces(ScreenTracker.ScreenName.ORDERS);
    }

	@Override
    public final void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean("search_mode", searchMode);
        FragmentManager fm = getChildFragmentManager();
        // putFragment throws if sectionFragment is not attached to this child manager, so
        // initSectionFragment must have run first.
        fm.putFragment(outState, "section", sectionFragment);
	}

	@SuppressWarnings({"unused", "UnusedParameters"})
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrdersList(OrdersListShownEvent event)
    {
        stubShown = false;
        hideStub();
        // The menu is rebuilt only when it has no visible items, so a list event arriving while
        // the menu is shown does not add the items again.
        if (!toolbar.getMenu().hasVisibleItems()) setupMenuItems();
	}

	@SuppressWarnings({"unused", "UnusedParameters"})
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrdersStub(OrdersStubShownEvent event)
    {
        // The stub is suppressed during search and while a sync is running, so an empty result
        // during those states leaves the list in place.
        if (!searchMode && !OrdersModel.INSTANCE.isSyncRunning())
        {
            stubShown = true;
            stubDescription.setText(com.myeshop.android.R.string.orders_placeholder_description);
            stubButton.setOnClickListener(new WelcomeClickListener(this, 9));
            ViewUtils.setVisibleOrGone(stubButton, true);
            // Despite its name, this is true when the stub is gone, so the container swap happens
            // only on the first stub event.
            boolean visible = stubLayout.getVisibility() == View.GONE;
            if (visible)
            {
                ViewUtils.setVisibilityIfChanged(View.VISIBLE, stubLayout);
                ViewUtils.setGone(fragmentContainer);
                updateCreateButton(false);
            }
            // Clearing the menu here pairs with the stubShown check in setupMenuItems, keeping it
            // empty until onShowOrdersList runs.
            toolbar.getMenu().clear();
        }
	}
}
