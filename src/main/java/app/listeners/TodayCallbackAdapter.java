package app.listeners;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.PricingAnalytics;
import cartdetails.AbandonedCartDetailsPresenter;
import app.prilera.RalreLio;
import app.prilera.RalreLioDetails;
import app.resources.StringIds;
import app.account2.ResourceStrings;
import clipboard.ClipboardHelper;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment;

import org.greenrobot.eventbus.EventBus;

import events.DashboardRefreshEvent;

import app.orderformat.AppFormatters;

import app.ui.menu.ActionCallback;

import app.navigation4.NavigationHelper;


import app.navigation2.ProductAttributesScreen;

import app.product.ProductType;
import sharing.ProductTypesApiClient;
import sharing.MessageType;
import app.share.InstagramSharePresenter;
import app.storage6.SharingInfoTask;
import app.util2.AsyncExecutor;
import app.util2.ThrowableIgnorer;
import appstorage.AppStorageClient;

import app.order4.ShippingOption;

import app.cartsearch.OrderSummaryFormatter;

import app.today.TodayStore;

import product.details.ProductDetailsPresenter;

/**
 * Each method casts target to its own expected type, so only the method matching the wrapped
 * object may be called. (Its member onSuccess was library code the shrinker merged in:
 * MergedLibraryCode.java.)
 */
public final class TodayCallbackAdapter implements ActionCallback, Observer, SwipeRefreshLayout.OnRefreshListener,
        ProductTypesApiClient.ResultListener,
        ProductTypesApiClient.Listener {
    public final Object target;

    public TodayCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onResult(ProductType type) {
        ProductDetailsPresenter presenter = (ProductDetailsPresenter) target;
        // Tracking runs before navigation, and the chosen type is not used; only the view's
        // product id is, for that product's attributes.
        PricingAnalytics.trackTypeSelected();
        long productId = presenter.view.getProductId();
        NavigationHelper.instance.navigateTo(new ProductAttributesScreen(productId));
    }

    @Override
    public final void onAction() {
        AbandonedCartDetailsPresenter presenter = ((AbandonedCartDetailsPresenter.ContactMenuActions) target).presenter;
        // The details must be non-null, while the cart inside them may be null.
        RalreLioDetails details = presenter.state.details;
        OrderSummaryFormatter formatter = new OrderSummaryFormatter();
        StringBuilder builder = new StringBuilder();
        RalreLio cart = details.getCart();
        ShippingOption shipping;
        Double shippingCost;
        if (cart != null && (shipping = cart.getShippingOption()) != null) {
            shippingCost = shipping.getShippingRate();
        } else {
            shippingCost = null;
        }
        Double discount = cart != null ? cart.getDiscount() : null;
        // Sections are appended in a fixed order: items subtotal, shipping, coupon, handling fee,
        // taxes, total, discount. With a null cart every section still runs and receives null.
        formatter.appendItems(builder, cart != null ? cart.getSubtotal() : null);
        formatter.appendShipping(builder, shippingCost);
        formatter.appendCoupon(builder, cart != null ? cart.getDiscountCoupon() : null, cart != null ? cart.getCouponDiscount() : null);
        OrderSummaryFormatter.appendItem(builder, cart != null ? cart.getHandlingFee() : null);
        OrderSummaryFormatter.appendBreakdown(builder, cart != null ? cart.getTax() : null, details.getTaxes());
        Double total = cart != null ? cart.getTotal() : null;
        // The total label, one space, then the formatted price.
        builder.append(ResourceStrings.INSTANCE.getStringRes(StringIds.order_total));
        builder.append(" ");
        builder.append(AppFormatters.priceFormatter.apply(total));
        formatter.appendDiscount(builder, discount);
        String summary = builder.toString();
        ClipboardHelper.copyText("total", summary);
        presenter.view.onInfoCopied();
    }

    @Override
    public final void onRefresh() {
        // The cache is reset first, then the refresh event is posted, then the data reloads.
        TodayStore.INSTANCE.refresh();
        DashboardRefreshEvent event = new DashboardRefreshEvent();
        EventBus.getDefault().post(event);
        TodayStore.INSTANCE.updateTimestampAsync();
    }

    @Override
    public final void onChanged(Object o) {
        ReportThumbnailFragment fragment = (ReportThumbnailFragment) target;
        boolean enabled = (Boolean) o;
        // A null value throws on unboxing.
        fragment.root.setEnabled(enabled);
        fragment.updatePagerLayout();
    }

    @Override
    public final void onShared(MessageType type) {
        // An Instagram share of the product is recorded in the background, as the product sharing
        // screen records its shares.
        InstagramSharePresenter presenter = (InstagramSharePresenter) target;
        AsyncExecutor.execute(new SharingInfoTask(new AppStorageClient(), type.name(), presenter.getSharedProduct()),
                result -> { }, ThrowableIgnorer.INSTANCE::invoke);
    }
}
