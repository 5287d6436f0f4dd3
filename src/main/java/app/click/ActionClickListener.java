/*
 * Acts as one click listener for many unrelated screens. The id given at construction picks one
 * branch of the switch in onClick, and that branch casts target to the type it expects. An id
 * outside 0 to 14 falls to the default branch, which expects a StoreFragment. Branches reach into
 * a fragment's presenter or a view and then log analytics, navigate through NavigationHelper,
 * share text or update views. A target whose type does not match its id throws ClassCastException
 * when the click arrives.
 */
package app.click;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.account2.FeatureFlags;
import app.analytics.ScreenAnalytics;
import app.analytics4.Analytics;
import app.converters.AppUtils;
import phone.PhoneDialer;
import app.devmode.FirstOrderLoader;
import app.devmode.OrderNotificationReference;
import app.dialog2.Haptics;
import app.giftcard.option.GiftCardValuePresenter;
import app.giftcard.option.GiftCardValueView;
import app.keyboard.KeyboardHelper;
import app.map.OrderDetailsPresenter;
import app.navigation4.NavigationHelper;
import app.order.events.OrderDetails;
import app.order4.Order;
import app.orderdetails.listeners.OrderDetailsView;
import app.orders.contact.ContactCustomerPresenter;
import app.orders.contact.ContactCustomerView;
import app.orders2.OrdersModel;
import app.pricing3.PriceListPresenter;
import app.pricing3.PriceView;
import app.product.details.ProductDetailsState;
import app.product.model.Product;
import app.product.model.RelatedProducts;
import app.productoption.ProductOptionValueDetails;
import app.screens.PrileRaScreen;
import app.screens.MultipleAccountListScreen;
import app.settings2.SettingsPresenter;
import app.share2.TextShareTarget;
import app.store.StorePresenter;

import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.data.products.objects.ProductOptionValue;
import com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment;
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment;
import com.ecwid.android.orders.list.view.OrderFastFiltersItemView;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoItemView;
import com.ecwid.android.ui.devmode.DevModeFragment;
import com.ecwid.android.ui.order.contactcustomer.ContactCustomerBottomSheetFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.options.optionvalue.giftcard.GiftCardValueFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.product.sharing.view.SharingView;
import com.ecwid.android.ui.settings.StoreFragment;
import com.myeshop.android.R;

import couponpresenter.CouponCreationPresenter;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.product.res.ProductSelectMultiFragmentFactory;

import sharing.MessageType;
import sharing.ProductTypesApiClient;

import app.sitebuilder.res.NameAddressOrBlogFactory;
import app.sitebuilder.res.SiteSettingsFeature;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int id;
    /**
     * Receiver of the click, typed per branch; only the branch chosen by id knows its real type.
     */
    public final Object target;

    public ActionClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Exactly one branch runs per click. Only branch 7 reads the clicked view, for haptic
     * feedback; every other branch works from target alone.
     */
    @Override
    public final void onClick(View view) {
        switch (this.id) {
            // The keyboard is hidden from the query field before the close listener runs, and only
            // when a listener is set; with none, the click does nothing.
            case 0: { SearchToolbar toolbar = (SearchToolbar) target;
                if (toolbar.onCloseListener != null) {
                    KeyboardHelper.hideKeyboard(toolbar.queryEditText);
                    toolbar.onCloseListener.onClose();
                } } return;
            // Shows the advanced settings in the view first, then routes to them with the
            // presenter's current coupon.
            case 1: { CouponCreationPresenter presenter = ((CouponCreationFragment) target).presenter; presenter.view.showAdvancedSettings(); presenter.router.openAdvancedSettings(presenter.coupon); } return;
            // Opens the screen on the modal navigator, whereas the other navigating branches here
            // use NavigationHelper's main instance.
            case 2: { Fragment fragment = (NameAndAddressFragment) target; SiteSettingsFeature.INSTANCE.getInstance(); NavigationHelper.INSTANCE.getModalNavigator().navigate(new NameAddressOrBlogFactory(0, false)); } return;
            // Here the target is a plain callback, and the click just invokes it.
            case 3: { ((Function0) target).invoke(); } return;
            // The dismiss callback is optional; the click does nothing when the filter item view
            // has none set.
            case 4: { Function0<Unit> closeClick = ((OrderFastFiltersItemView) target).getOnDismissClick();
                if (closeClick != null) {
                    closeClick.invoke();
                } } return;
            // Logs the switch-store action before navigating to the account list, so the event is
            // already recorded if navigation throws.
            case 5: { SettingsPresenter settingsPresenter = ((AppSettingsFragment) target).getPresenter(); settingsPresenter.getAnalytics().logAction(R.string.settings_switchStore_action); NavigationHelper.INSTANCE.getClass(); NavigationHelper.INSTANCE.getInstance().navigate(new MultipleAccountListScreen(false)); } return;
            case 6: { WebViewFragment webViewFragment = (WebViewFragment) target;
                // Shares the page's current URL as plain text. WebView returns a null URL when no
                // page has loaded, and in that case nothing is shared.
                String url = webViewFragment.getWebView().getUrl();
                if (url != null) {
                    ProductTypesApiClient shareController = new ProductTypesApiClient();
                    TextShareTarget shareTarget = new TextShareTarget("");
                    shareTarget.setText(url);
                    shareController.share(MessageType.PLAIN_TEXT, shareTarget, null);
                } } return;
            case 7: { DashboardTodoItemView todoItemView = (DashboardTodoItemView) target;
                // Haptic feedback comes before the card callback, so the user still feels the
                // click when no callback is set.
                Haptics.performClick(view);
                Function0<?> itemClick = todoItemView.getCardClick();
                if (itemClick != null) {
                    itemClick.invoke();
                } } return;
            case 8: { DevModeFragment devModeFragment = (DevModeFragment) target;
                // Passes two objects, each built around the fragment, to AppUtils.subscribeAsync
                // with null as the middle argument; those classes define what gets loaded.
                AppUtils.subscribeAsync(new OrderNotificationReference(devModeFragment), null, new FirstOrderLoader(devModeFragment)); } return;
            // Dials only when the state holds a phone number, but logs the tap and closes the
            // sheet either way.
            case 9: { ContactCustomerPresenter cp = ((ContactCustomerBottomSheetFragment) target).presenter;
                String phone = cp.getState().getCustomerPhone();
                if (phone != null) {
                    cp.dataSource.getClass();
                    PhoneDialer.INSTANCE.getClass();
                    PhoneDialer.dial(phone);
                }
                ScreenAnalytics.AnalyticsScreen screen = ScreenAnalytics.AnalyticsScreen.ORDER_DETAILS;
                ScreenAnalytics screenAnalytics = cp.eventBus;
                screenAnalytics.getClass();
                // The event carries a single pair: screen_name set to the order details screen's
                // analytics name.
                Pair[] pairs = {TuplesKt.to("screen_name", screen.getAnalyticsName())};
                screenAnalytics.getAnalytics().getClass();
                Analytics.logGlobalEvent("call_to_customer_tapped", pairs);
                // The view may already be detached, so close is skipped when it is null.
                ContactCustomerView mView = cp.getView();
                if (mView != null) {
                    mView.close();
                }
            } return;
            // The order details, the order and its billing state must all be non-null. If any is
            // missing, neither the title update nor the track_tapped event happens.
            case 10: { OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) target;
                OrderDetailsPresenter op = orderDetailsFragment.getPresenter();
                OrderDetails orderDetails = op.getOrder();
                if (orderDetails != null) {
                    Order order = orderDetails.getOrder();
                    if (order != null) {
                        String billingState = order.getBillingState();
                        if (billingState != null) {
                            OrderDetailsView mView = op.getView();
                            if (mView != null) {
                                mView.updateTitle(billingState);
                            }
                            Analytics analytics = Analytics.INSTANCE;
                            // track_tapped is logged with an empty parameter array.
                            Pair[] pairs = new Pair[0];
                            analytics.getClass();
                            Analytics.logGlobalEvent("track_tapped", pairs);
                        }
                    }
                }
            } return;
            // Opens multi-select with the product's current related ids and then closes the menu.
            // If the product, its stock object or the id list is null, nothing happens and the
            // menu stays open.
            case 11: { PriceListPresenter priceListPresenter = ((ProductDetailsEditMenuDialogFragment) target).getViewPresenter();
                ProductDetailsState state = priceListPresenter.getPostProductRepository();
                long productId = state.getProductId();
                Product product = state.getProduct();
                if (product != null) {
                    RelatedProducts relatedProducts = product.getStock();
                    if (relatedProducts != null) {
                        List<Long> productIds = relatedProducts.getProductIds();
                        if (productIds != null) {
                            PriceView priceView = priceListPresenter.view;
                            // The result key appends the view's product id, or the text "null"
                            // when the view is gone. For example, with product id 42 the key is
                            // product_details_related_products42.
                            String resultKey = "product_details_related_products"
                                    + String.valueOf(priceView != null ? Long.valueOf(priceView.getProductId()) : null);
                            NavigationHelper.INSTANCE.getClass();
                            NavigationHelper.INSTANCE.getInstance().navigate(new ProductSelectMultiFragmentFactory(productId, productIds, resultKey));
                            priceListPresenter.closeView();
                        }
                    }
                }
            } return;
            // The option value is marked as the default and the view is refreshed. Unlike the
            // view, the state and its option value are used without null checks.
            case 12: { GiftCardValuePresenter giftCardValuePresenter = ((GiftCardValueFragment) target).getPresenter();
                ProductOptionValueDetails state = giftCardValuePresenter.getState();
                ProductOptionValue optionValue = state.getOptionValue();
                // The value is marked default before it is shown. setText and onValueChanged each
                // re-read the view, since it can be null.
                optionValue.setDefault(true);
                GiftCardValueView valueView = giftCardValuePresenter.getView();
                if (valueView != null) {
                    valueView.setText(optionValue.getText());
                }
                GiftCardValueView savedView = giftCardValuePresenter.getView();
                if (savedView != null) {
                    savedView.onValueChanged();
                }
            } return;
            // Opens the edit menu directly through the fragment's presenter field.
            case 13: { ((ProductDetailsFragment) target).productDetailsPresenter.openEditMenu(); } return;
            // The share to Google runs inside the callback given to loadImageUrl, using the URL
            // that callback receives. This branch passes true as the flag, while the Pinterest
            // branch in ItemClickListener passes false.
            case 14: { SharingView v = (SharingView) target; v.loadImageUrl(url -> SharingView.shareToGoogle(v, url), true);} return;
            // Any id other than 0 to 14 lands here. The branch logs the abandoned carts action,
            // then opens that screen only when the feature flag is on; otherwise it only hides the
            // progress indicator.
            default: { StorePresenter storePresenter = ((StoreFragment) target).presenter;
                storePresenter.logger.logAction(R.string.account_settings_abandoned_carts);
                storePresenter.preferences.getClass();
                if (FeatureFlags.isAbandonedSalesEnabled()) {
                    storePresenter.helper.getClass();
                    NavigationHelper.INSTANCE.getInstance().navigate(new PrileRaScreen());
                } else {
                    storePresenter.view.hideProgress();
                }
            } return;
        }
    }
}
