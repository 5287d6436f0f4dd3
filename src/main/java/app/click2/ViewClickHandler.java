/*
 * Routes view clicks for many screens through one listener. The id given at construction picks a
 * branch, and that branch casts the stored target to the type it expects and calls into it. The
 * branches open the upgrade flow, run the toolbar scan action, hide out-of-stock products, focus a
 * price field, post a sample blog notification, submit an onboarding password, email a customer,
 * open or buy a shipping label, return selected coupons, refresh prices, open the edit menu, share
 * a product, start product creation, or open store address settings. The handler keeps only the id
 * and the target, so each click reads current state from the target or from app-wide singletons.
 */
package app.click2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.account.settings2.AccountSettings;
import app.account.settings2.AccountSettingsManager;
import app.account2.ResourceStrings;
import app.analytics4.Analytics;
import app.analytics4.AnalyticsEvent;
import app.analytics4.AnalyticsScreen;
import app.analytics4.EventProperty;
import app.analytics4.AnalyticsScreen2;
import app.customers.CustomerEmailSender;
import app.store4.StoreSession;
import app.intents.BlogIntents;
import app.keyboard.KeyboardHelper;
import com.ecwid.android.utm.UtmSource;
import app.map.DateComparator;
import app.map.OrderDetailsPresenter;
import app.navigation4.NavigationHelper;
import app.notification.BlogNotificationData;
import app.notification.BlogNotificationBuilder;
import app.notification.NotificationHelper;
import app.order4.Order;
import app.order4.Shipments;
import app.orderdetails.listeners.OrderDetailsView;
import app.order.events.OrderDetails;
import app.orders.contact.ContactCustomerPresenter;
import app.orders.contact.ContactCustomerState;
import app.orders.contact.ContactCustomerView;
import app.pricing3.EditMenuRefreshAction;
import app.pricing3.PriceListPresenter;
import app.pricing3.PriceView;
import app.product.model.Product;
import app.product.repository.ProductsModel;
import app.analytics4.ClientHolder;
import app.screens.ProductCreatingScreen;
import app.navigation2.StoreAddressFragmentScreen;
import app.settings.SsoUrlBuilder;
import app.sharing.SharePopupClickedEvent;
import app.ui.menu.ToolbarMenuListener;
import androidx.core.os.BundleKt;

import com.ecwid.android.applicationstatus.view.TrialUpgradeDialogFragment;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.features.products.outofstock.OutOfStockSettingsFragment;
import com.ecwid.android.general.base.views.OneLinePriceEditView;
import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountPasswordFragment;
import com.ecwid.android.ui.order.contactcustomer.ContactCustomerBottomSheetFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersCouponFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.product.sharing.view.SharingView;
import com.ecwid.android.ui.products.ProductsFragment;
import com.ecwid.android.uikit.widgets.CardListWidget;
import com.myeshop.android.R;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch. Values 0 through 12 pick a case, and any other value, including a
     * negative one, falls to the store address screen. The target must be the type that case casts
     * to, or the click throws ClassCastException.
     */
    public final int actionId;
    public final Object target;

    public ViewClickHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (actionId) {
            case 0:
                ((TrialUpgradeDialogFragment) target).openUpgradeFlow();
                break;
            case 1: {
                SearchToolbar toolbar = (SearchToolbar) target;
                // The click does nothing when no scan listener is set. The keyboard is hidden
                // before the action runs, so the scan screen does not open under the soft
                // keyboard.
                if (toolbar.scanListener != null) {
                    KeyboardHelper.hideKeyboard(toolbar.queryEditText);
                    ((ToolbarMenuListener) toolbar.scanListener).action.invoke();
                }
                break;
            }
            case 2: {
                OutOfStockSettingsFragment fragment = (OutOfStockSettingsFragment) target;
                // The visibility is stored on the view model before navigating back, so the choice
                // is recorded even though the screen is leaving.
                fragment.getViewModel().setState(Product.Visibility.HIDE);
                NavigationHelper.instance.navigateBack();
                break;
            }
            case 3: {
                OneLinePriceEditView priceView = (OneLinePriceEditView) target;
                Function0<Unit> onPriceClick = priceView.getOnClickListener();
                // The optional callback runs first. The price field then gets focus and the
                // keyboard whatever the callback did, so a click always leaves the field editable.
                if (onPriceClick != null) {
                    onPriceClick.invoke();
                }
                priceView.getPriceEditText().requestFocus();
                KeyboardHelper.showKeyboard(priceView.getPriceEditText());
                break;
            }
            case 4: {
                // Dev mode: posts a sample blog notification
                Intent openIntent = BlogIntents.createOpenIntent(new Bundle(0),
                        "https://www.shop-blog.example/blog/how-instagram-algorithm-works.html");
                Intent shareIntent = BlogIntents.createShareIntent(
                        "https://www.shop-blog.example/blog/how-instagram-algorithm-works.html",
                        "How the Instagram Algorithm Works");
                // The store name comes from the current account settings, so before they load it is
                // the empty settings' name.
                AccountSettings settings = AccountSettingsManager.instance.getCurrentSettings();
                BlogNotificationData data = new BlogNotificationData(
                        "https://www.shop-blog.example/blog/how-instagram-algorithm-works.html",
                        "How the Instagram Algorithm Works",
                        "https://cdn.shop-blog.example/wp-content/uploads/How-the-Instagram-Algorithm-Works-1675958863-1024x410.png");
                // A new helper is made for each click. The store name is read here on the click
                // thread and captured, so the coroutine builds the notification with the name as
                // it was at the time of the tap.
                NotificationHelper helper = new NotificationHelper();
                String storeName = settings.getStoreName();
                // The build runs as a coroutine in the helper's own scope with default start, so
                // onClick returns at once and the notification appears later.
                kotlinx.coroutines.BuildersKt.launch(helper.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> new BlogNotificationBuilder(data, helper, openIntent, shareIntent, storeName).build(continuation));
                break;
            }
            case 5:
                ((OnboardingCreateAccountPasswordFragment) target).submitPassword();
                break;
            case 6: {
                ContactCustomerPresenter presenter = ((ContactCustomerBottomSheetFragment) target).presenter;
                ContactCustomerState state = presenter.getState();
                String email = state.getCustomerEmail();
                // No email is sent when the customer has no address. The bottom sheet is still
                // closed in that case, as long as the presenter has a view attached.
                if (email != null) {
                    CustomerEmailSender.INSTANCE.sendEmail(email, state.getCustomerName(),
                            StoreSession.storeNameHolder.getStoreName());
                }
                ContactCustomerView view = presenter.getView();
                if (view != null) {
                    view.close();
                }
                break;
            }
            case 7: {
                // Nothing happens when the order details, the order or its label list is null. An
                // empty list leads to the purchase path and a non-empty one to the details path.
                OrderDetailsPresenter presenter = ((OrderDetailsFragment) target).getPresenter();
                OrderDetails args = presenter.getOrder();
                if (args != null) {
                    Order order = args.getOrder();
                    if (order != null) {
                        List<Shipments> labels = order.getHistory();
                        if (labels != null) {
                            boolean hasLabels = !labels.isEmpty();
                            String orderId = args.getOrderId();
                            if (hasLabels) {
                                // The labels are sorted with DateComparator and the first one's id
                                // is used. The sorted copy is discarded, and the order's history
                                // list is left unchanged.
                                String labelId = CollectionsKt.sortedWith(labels, new DateComparator<>()).get(0).getId();
                                // When that label has a null id, no web view opens, but the
                                // details analytics event below is still logged.
                                if (labelId != null) {
                                    String url = SsoUrlBuilder.INSTANCE.buildSsoUrl(
                                            SsoUrlBuilder.INSTANCE.formatAction(SsoUrlBuilder.SettingsAction.SHIPPING_LABELS_DETAILS, orderId, labelId),
                                            UtmSource.APP, true);
                                    String title = ResourceStrings.instance.getString(R.string.order_details_shipping_label_open_action);
                                    OrderDetailsView view = presenter.getView();
                                    if (view != null) {
                                        view.openWebView(url, title);
                                    }
                                }
                                Analytics.logGlobalEvent("open_shipping_label_details_tapped", new Pair[0]);
                            } else {
                                String url = SsoUrlBuilder.INSTANCE.buildSsoUrl(
                                        SsoUrlBuilder.INSTANCE.formatAction(SsoUrlBuilder.SettingsAction.SHIPPING_LABELS_PAYMENT, orderId),
                                        UtmSource.APP, true);
                                String title = ResourceStrings.instance.getString(R.string.order_details_shipping_label_buy_action);
                                OrderDetailsView view = presenter.getView();
                                if (view != null) {
                                    // A purchase opens the page for a result, while an existing
                                    // label opens as a plain web view. The awaiting flag is set
                                    // after the analytics call, even when no view is attached.
                                    view.openWebViewForResult(url, title);
                                }
                                Analytics.logGlobalEvent("buy_shipping_label_tapped", new Pair[0]);
                                presenter.setAwaitingLabelPurchase(true);
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                FilterOrdersCouponFragment fragment = (FilterOrdersCouponFragment) target;
                // The selected coupons are packed under this extra key and delivered under the
                // request key below. Both strings must match what the listener registered on the
                // parent fragment manager.
                Bundle result = BundleKt.bundleOf(
                        TuplesKt.to("filter_orders_coupons_extra_data", fragment.getViewModel().getSelectedCoupons()));
                fragment.getParentFragmentManager().setFragmentResult("filter_orders_coupons_request_data_key", result);
                // The result is set before going back, so the listener on the previous screen has
                // it when that screen resumes.
                NavigationHelper.instance.back();
                break;
            }
            case 9: {
                ProductDetailsEditMenuDialogFragment fragment = (ProductDetailsEditMenuDialogFragment) target;
                PriceListPresenter presenter = fragment.getViewPresenter();
                Product product = presenter.getCardCallback();
                // Product is not null-checked here. A product with files asks through a dialog
                // first (files are not copied), and one without is copied at once.
                if (!product.getVariants().isEmpty()) {
                    PriceView view = presenter.view;
                    if (view != null) {
                        view.refreshPrices();
                    }
                } else {
                    new EditMenuRefreshAction(fragment).invoke();
                }
                break;
            }
            case 10:
                ((ProductDetailsFragment) target).productDetailsPresenter.openEditMenu();
                break;
            case 11: {
                SharingView sharingView = (SharingView) target;
                long productId = sharingView.product.getProductId();
                SharePopupClickedEvent event = new SharePopupClickedEvent();
                // A new SharePopupClickedEvent is posted on the sharing view's own event bus.
                // Whoever subscribes to that bus handles the share popup.
                sharingView.eventBus.post(event);
                break;
            }
            case 12: {
                ClientHolder holder = ((ProductsFragment) target).fragmentHolder;
                // The fragment holder's analytics receives the plain add_product event first. The
                // global event with the screen property follows, then navigation.
                holder.analytics.logEvent("add_product");
                // An empty product list (the stored flag; unknown counts as empty) reports the
                // empty-products screen name. For example, tapping add on a store with no products
                // logs PRODUCTS_EMPTY. The tracker event
                // and the analytics event are both sent before navigation.
                String screenName = (ProductsModel.INSTANCE.getStoreSetupSyncPreferences().getBooleanPreference("is_products_list_empty", true)
                        ? AnalyticsScreen.PRODUCTS_EMPTY : AnalyticsScreen.PRODUCTS).getScreenName();
                String eventName = AnalyticsEvent.ADD_PRODUCT.getEventName();
                Pair[] properties = {TuplesKt.to(EventProperty.SCREEN_NAME.getPropertyName(), screenName)};
                Analytics.logGlobalEvent(eventName, properties);
                NavigationHelper.instance.getRouter().navigateTo(new ProductCreatingScreen(null, false, null));
                break;
            }
            default: {
                // The store settings screen takes no source screen name.
                NavigationHelper.instance.getRouter().navigateTo(new StoreAddressFragmentScreen());
                break;
            }
        }
    }
}
