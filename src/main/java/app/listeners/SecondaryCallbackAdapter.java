/*
 * Adapts one wrapped object to eight callback interfaces used for product details, error
 * reporting, task logging, the abandoned cart contact menu, paged search, voice input, order
 * filtering and LiveData. Each entry point either forwards the call to a stored function or
 * reaches a presenter to navigate, copy to the clipboard or update state. The activity result and
 * fragment result handlers check their input and the presenter state before acting; the other
 * methods act without such checks.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import callbacks.ValueConsumer;
import cartdetails.AbandonedCartDetailsPresenter;
import app.prilera.RalreLio;
import clipboard.ClipboardHelper;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings;
import com.ecwid.android.data.orders.objects.PersonInfo;
import com.ecwid.android.ui.orders.filterorders.ui.FilteredOrdersListFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.utils.NonFatalExceptionsManager;

import app.orders.filter.FilterOrdersCallbacks;

import app.orders2.OrdersModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.menu.ActionCallback;

import app.navigation4.NavigationHelper;

import app.orders3.OrdersListPresenter;

import app.search.SearchPager;

import pagination.RangeListener;

import productdetails.ProductDetailsPresenter;

import app.product.model.Product;
import app.product.details.ProductDetailsState;

import app.screens.UploadOrBillingPeriodScreen;

import tasklog.TaskResultLogger;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Each method casts target to its own expected type, so only the method matching the wrapped
 * object may be called. (Its member done was library code the shrinker merged in:
 * MergedLibraryCode.java.)
 */
public final class SecondaryCallbackAdapter implements ActionCallback, OnFailureListener, RangeListener, ValueConsumer, Observer, FragmentResultListener,
        ActivityResultCallback, SearchToolbar.OnVoiceInputListener {
    public final Object target;

    public SecondaryCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object o) {
        ProductDetailsFragment fragment = (ProductDetailsFragment) target;
        Uri uri = (Uri) o;
        // A null uri is ignored; otherwise the upload dialog opens only when the presenter has a
        // state with a product, and it carries that product's id and the uri.
        if (uri != null) {
            ProductDetailsPresenter presenter = fragment.productDetailsPresenter;
            ProductDetailsState state = presenter.getState();
            Product product = state != null ? state.getProduct() : null;
            if (product != null) {
                NavigationHelper.instance.showDialog(new UploadOrBillingPeriodScreen(product.getProductId(), uri));
            }
        }
    }

    @Override
    public final void accept(Object o) {
        // Values given here must be Throwables; each one is reported as non-fatal and is not
        // rethrown.
        Throwable e = (Throwable) o;
        NonFatalExceptionsManager.reportNonFatal(e);
    }

    @Override
    public final void onFailure(Exception e) {
        // Only the fixed tag is logged; the exception's details are not recorded.
        TaskResultLogger.log("failure");
    }

    @Override
    public final void onAction() {
        AbandonedCartDetailsPresenter presenter = ((AbandonedCartDetailsPresenter.ContactMenuActions) target).presenter;
        RalreLio cart = presenter.state.cart;
        // Billing person's name, falling back to the shipping person's.
        PersonInfo info = cart.getBillingPerson();
        String name;
        // The assignment inside the condition keeps the billing name when it is non-null; a
        // billing person whose name is null also falls back to shipping.
        if (info == null || (name = info.getName()) == null) {
            PersonInfo shippingInfo = cart.getShippingPerson();
            if (shippingInfo != null) {
                name = shippingInfo.getName();
            } else {
                name = null;
            }
        }
        // When neither person has a name, nothing is copied, yet the copied notice below is still
        // shown.
        if (name != null) {
            ClipboardHelper.copyText("info", name);
        }
        presenter.view.onInfoCopied();
    }

    @Override
    public final void onRangeChanged(int first, int last) {
        SearchPager controller = (SearchPager) target;
        // The loader receives the controller, its current params and the first and last positions
        // of the changed range.
        controller.getLoader().invoke(controller, controller.getParams(), first, last);
    }

    @Override
    public final void onVoiceInput() {
        ((Function0) target).invoke();
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        FilteredOrdersListFragment fragment = (FilteredOrdersListFragment) target;
        // Results under any other request key are ignored.
        if (requestKey.equals("request_to_get_filter_name")) {
            String string = bundle.getString("extra_filter_orders_name_filter");
            // A missing name becomes the empty string, so neither the settings copy nor the view
            // receives null.
            if (string == null) {
                string = "";
            }
            OrdersListPresenter presenter = fragment.getPresenter();
            FilterStoreOrdersSettings current = presenter.getSettings();
            // Only the name changes, and store id, sort settings and filter are carried over; with
            // no current settings, null is stored in the model.
            FilterStoreOrdersSettings settings = current != null ? current.copy(string, current.getStoreId(), current.getSortOrdersSettings(), current.getFilter()) : null;
            OrdersModel.INSTANCE.setFilterSettings(settings);
            FilterOrdersCallbacks ordersView = presenter.getFilterView();
            // The filter view is told the new name only while attached, and the model is updated
            // either way.
            if (ordersView != null) {
                ordersView.onFilterNameChanged(string);
            }
        }
    }

    @Override
    public final void onChanged(Object o) {
        Function1 callback = (Function1) target;
        // Each change is passed unchanged to the wrapped function.
        callback.invoke(o);
    }
}
