/*
 * Shows a bottom sheet listing the direction apps that are installed and enabled, and launches the
 * one the user picks. Setup copies the shipping person and coordinates from the fragment arguments
 * into a shared view model, then builds the adapter. The adapter reports clicks through
 * OnSelectedAppClick, and an OpenMapIntent command is turned into dismiss plus startActivity. When
 * the view is torn down, it resets the local-shipping toggle and logs a cancel unless mapOpened
 * was set, then clears that flag.
 */
package com.ecwid.android.feature.order.direction.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.analytics4.AnalyticsScreen2
import arguments.ArgDelegate
import arguments.BooleanArgDelegateFactory
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.mvvm.BaseMvvmBottomSheetFragment
import com.ecwid.android.ui.order.MapCoordinates
import app.directions.DirectionsApp
import app.holders.ListHolder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import orderdirection.AppsAdapter
import orderdirection.LocalShippingToggle
import orderdirection.NavigationEvent
import orderdirection.OnSelectedAppClick
import orderdirection.OpenMapIntent
import orderdirection.OrderDirectionViewModel
import orderdirection.OrderDirectionViewState
import orderdirection.ShippingDestUpdate
import res.R
import app.util2.PackageUtils

public class OrderDirectionAppsListFragment() : BaseMvvmBottomSheetFragment<OrderDirectionViewState, NavigationEvent, OrderDirectionViewModel, ListHolder>() {
    /**
     * Because the view model is shared, its state and the mapOpened flag outlive this sheet rather
     * than being created fresh with each instance.
     */
    override val viewModel: OrderDirectionViewModel by sharedViewModel()

    public var isLocalShipping: Boolean by BooleanArgDelegateFactory("local_shipping", false)

    public var shippingPersonInfo: PersonInfo? by ArgDelegate<PersonInfo?>("shipping_person")

    public var isDetailsFragmentAnalytic: Boolean by BooleanArgDelegateFactory("is_details_fragment_analytic", false)

    public var destCoordinates: MapCoordinates? by ArgDelegate<MapCoordinates?>("extra_dest_map_coords")

    public override fun releaseBinding(binding: ListHolder) {}

    public override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ListHolder {
        val rootView: View = inflater.inflate(R.layout.fragment_direction_app, group, false)
        val appsListId = R.id.appsList
        // findChildViewById returns null when the inflated layout has no appsList, so the lookup
        // fails early and the error message names the missing resource.
        val appsList = ViewBindings.findChildViewById<RecyclerView>(rootView, appsListId)
            ?: throw NullPointerException("Missing required view with ID: " +
            rootView.getResources().getResourceName(appsListId))
        // The cast requires the root of fragment_direction_app to be a LinearLayout, otherwise it
        // throws ClassCastException.
        return ListHolder(rootView as LinearLayout, appsList)
    }

    public override fun initBinding(binding: ListHolder) {}

    public override fun setupBinding(savedInstanceState: Bundle?, binding: ListHolder) {
        // This update is sent only when the shipping person argument is present, and a null
        // destCoordinates is passed through unchanged.
        shippingPersonInfo?.let { viewModel.updateState(ShippingDestUpdate(it, destCoordinates, isBottomSheetShown = isLocalShipping)) };
        val context = requireContext()
        val apps = ArrayList<DirectionsApp>()
        // Keep only the map apps that are installed and can be opened
        for (app in DirectionsApp.values()) {
            val packageName = app.packageName
            val packageManager = context.packageManager
            // Uninstalled apps throw NameNotFoundException, which is logged and mapped to null so
            // they are skipped instead of crashing setup.
            val packageInfo = try {
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                PackageUtils.log.a("package $packageName not found", null)
                null
            }
            // Apps that are installed but disabled are excluded too, and the list keeps the
            // declaration order of DirectionsApp.values().
            if (packageInfo != null && PackageUtils.isPackageEnabled(context, app.packageName)) {
                apps.add(app)
            }
        }
        // Fall back to the browser when no map app is available
        if (apps.isEmpty()) {
            apps.add(DirectionsApp.BROWSER)
        }
        binding.list.adapter = AppsAdapter(apps, OnSelectedAppClick(this))
    }

    public override fun renderState(state: OrderDirectionViewState) {}

    public override fun handleCommand(event: NavigationEvent) {
        if (event is OpenMapIntent) {
            // Dismissing also runs onDestroyView, which reads mapOpened to decide whether to log a
            // cancel.
            dismiss();
            startActivity(event.intent)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        if (isDetailsFragmentAnalytic) {
            viewModel.analytics.settings.logScreenEvent(AnalyticsScreen2.ORDER_DETAILS, "get_directions")
        };
    }

    public override fun onDestroyView() {
        super.onDestroyView();
        viewModel.updateState(LocalShippingToggle(isTable = false));
        if (!viewModel.mapOpened) {
            viewModel.analytics.settings.logEvent(null, "map_app_cancel")
        };
        // The flag is cleared so the next showing of the sheet starts counting from false.
        viewModel.mapOpened = false;
    }

    companion object
}
