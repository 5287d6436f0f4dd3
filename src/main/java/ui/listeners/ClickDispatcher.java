/*
 * Handles clicks for nine screens through one View.OnClickListener, in the same way as
 * ActionClickListener. The constructor stores a target object and an integer id, and onClick casts
 * the target to the type that id's case expects and runs that screen's action. Ids 0 to 8 are
 * mapped, and each must be paired with the matching target type. Other ids do nothing, and a wrong
 * pairing throws ClassCastException on click.
 */
package ui.listeners;

import app.account.settings2.AccountSettings;
import app.account.settings2.AccountSettingsManager;
import app.account2.FeatureFlags;
import app.barcode.Barcode;
import customer.Customer;
import app.customerdetails.CustomerDetailsViewModel;
import app.navigation2.ProductShippingFragmentScreen;
import app.navigation4.NavigationHelper;
import app.rating.PromptType;
import app.screens.OrderPaymentInfoFactory;
import app.settings.SsoUrlBuilder;
import app.shipping.ShippingView;
import app.store.StorePresenter;
import app.store.StoreView;

import android.view.View;

import com.ecwid.android.customers.details.view.CustomerDetailsFragment;
import com.ecwid.android.features.inapps.impl.main.InAppsFragment;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.ui.dashboard.rate.InquirerDialogView;
import com.ecwid.android.ui.dashboard.rate.RateDialogPresenter;
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.product.shipping.ProductShippingFragment;
import com.ecwid.android.ui.scanner.finder.UnknownProductCodeView;
import com.ecwid.android.ui.settings.StoreFragment;
import com.myeshop.android.R;

import com.ecwid.android.utm.UtmSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import phone.PhoneDialer;

import productdetails2.ProductDetailsView;

import app.order.events.OrderDetails;

import app.map.OrderDetailsPresenter;

import productdetails.ProductDetailsPresenter;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Uses the same numbering style as ActionClickListener but with different actions per id; e.g.
     * 7 here links a scanned code to a product, while there it opens the order editor.
     */
    public final int classId;
    /**
     * Target whose type classId dictates; e.g. 4 needs an OrderDetailsFragment.
     */
    public final Object listener;

    public ClickDispatcher(Object listener, int classId) {
        this.classId = classId;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.classId) {
            case 0:
                CustomerDetailsViewModel viewModel = ((CustomerDetailsFragment) this.listener).getViewModel();
                // Case 0 logs the click, then dials the customer's first valid phone; without a
                // customer or a valid phone it stops after logging.
                viewModel.getLogger().i("onPhoneClick");
                Customer customer = viewModel.getCustomer();
                if (customer != null) {
                    String phone = customer.firstValidPhone();
                    if (phone != null) {
                        PhoneDialer.dial(phone);
                    }
                    break;
                }
                break;
            case 1:
                ((InAppsFragment) this.listener).onBottomButtonClick();
                break;
            case 2:
                InquirerDialogView inquirerDialogView = (InquirerDialogView) this.listener;
                InquirerDialogView.Listener listener = inquirerDialogView.listener;
                if (listener != null) {
                    // Passes the prompt type the view holds rather than a fixed one; the listener
                    // must be a RateDialogPresenter.
                    PromptType promptType = inquirerDialogView.promptType;
                    ((RateDialogPresenter) listener).handleAction(promptType);
                    break;
                }
                break;
            case 3:
                ((OnboardingSetupFragment) this.listener).initViews();
                break;
            case 4:
                OrderDetailsPresenter orderDetailsPresenter = ((OrderDetailsFragment) this.listener).getPresenter();
                // Payment info opens only when an order is loaded and has an id; if either is null
                // the click ends silently.
                OrderDetails orderDetails = orderDetailsPresenter.getOrder();
                if (orderDetails != null) {
                    String orderId = orderDetails.getOrderId();
                    if (orderId != null) {
                        NavigationHelper.instance.getModalNavigator().navigate(new OrderPaymentInfoFactory(orderId));
                    }
                    break;
                }
                break;
            case 5:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.listener;
                ProductDetailsPresenter productDetailsPresenter = productDetailsFragment.productDetailsPresenter;
                ProductDetailsView productDetailsView = productDetailsPresenter.view;
                // Navigating to the shipping screen needs an attached view, which supplies the
                // start time; the screen gets null as its second argument.
                if (productDetailsView != null) {
                    long startTime = productDetailsView.getStartTime();
                    productDetailsPresenter.tracker.getClass();
                    NavigationHelper.instance.getModalNavigator().navigate(new ProductShippingFragmentScreen(startTime, null));
                }
                // This runs outside the view check, so the shipping line is disabled for a while
                // even when no navigation happened.
                OneLineView shippingLine = productDetailsFragment.shippingLine;
                ProductDetailsFragment.disableTemporarily(shippingLine);
                break;
            case 6:
                // Re-applies the view's current product id to the view, but only when the
                // presenter has one.
                ShippingView shippingView = ((ProductShippingFragment) this.listener).presenter.getView();
                if (shippingView != null) {
                    shippingView.setProductId(shippingView.getProductId());
                    break;
                }
                break;
            case 7:
                UnknownProductCodeView unknownProductCodeView = (UnknownProductCodeView) this.listener;
                // Case 7 needs both a scanned code and a link-to-product callback; if either is
                // null nothing happens.
                Function1<Barcode, Unit> onLinkToProductClicked = unknownProductCodeView.getOnLinkToProductClicked();
                Barcode barcode = unknownProductCodeView.getCurrentCode();
                if (barcode != null && onLinkToProductClicked != null) {
                    onLinkToProductClicked.invoke(barcode);
                    break;
                }
                break;
            case 8:
                StorePresenter storePresenter = ((StoreFragment) this.listener).presenter;
                // The channel title is logged as the click event before any checks.
                storePresenter.logger.log(R.string.sales_channels_facebook_title);
                storePresenter.preferences.getClass();
                // The Facebook channel page opens when either Facebook flag is on and the plan is
                // not FREE. Example: facebookStore false, facebookSyncProducts true on a paid plan
                // builds the SALES_CHANNEL_FACEBOOK URL with source FB_SHOPS; the same flags on
                // FREE call showError.
                boolean z2 = FeatureFlags.facebookStore.get();
                boolean z3 = FeatureFlags.facebookSyncProducts.get();
                boolean z4 = false;
                boolean z5 = z2 || z3;
                AccountSettingsManager.instance.getClass();
                if (AccountSettingsManager.INSTANCE.getCurrentSettings().getPricingPlanType() == AccountSettings.PricingPlanType.FREE) {
                    z4 = true;
                }
                boolean z6 = z5 && !z4;
                StoreView storeView = storePresenter.view;
                if (z6) {
                    storeView.showSalesChannel(SsoUrlBuilder.INSTANCE.buildPageUrl(SsoUrlBuilder.SettingsPage.SALES_CHANNEL_FACEBOOK, UtmSource.FB_SHOPS));
                    break;
                } else {
                    storeView.showError();
                    break;
                }
        }
    }
}
