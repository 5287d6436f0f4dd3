/*
 * Handles clicks for twelve different screens through one View.OnClickListener. onClick switches
 * on the id given at construction, casts target to the type its branch expects and passes the
 * click on. Ids 0 to 11 each have a branch, and any other id does nothing. The branches open
 * screens through NavigationHelper, start a share, print or date dialog, or report analytics. Only
 * one branch reads the clicked view, and it hands the view to a Kotlin function stored as the
 * target.
 */
package ui.discountcoupons.listeners;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import app.account.settings2.AccountSettingsManager;
import app.account2.ResourceStrings;
import app.analytics.merchant.MerchantStatusTracker;
import app.analytics4.Analytics;
import app.checkout2.OrderEditorState;
import app.checkout2.ShippingData;
import app.coupons.details.DiscountCouponDetailsPresenter;
import app.helpcenter.HelpCenterSection;
import app.navigation4.NavigationHelper;
import app.product.details.ProductDetailsState;
import product.details.ProductDetailsPresenter;
import product.details.ProductDetailsView;
import app.product.model.Product;
import app.product.model.RelatedProducts;
import app.product.repository.ProductsModel;
import app.product.res.ProductSelectMultiFragmentFactory;
import app.product.res.SelectedIdsFragmentFactory;
import app.receipt.share.PrintReceiptAction;
import app.receipt.share.PrintReducer;
import app.receipt.share.ReceiptSharingViewModel;
import app.screens.WelcomeFactory;
import app.settings.SsoUrlBuilder;
import app.settings2.SettingsPresenter;
import app.settings3.LightspeedPaymentsDetails;
import app.settings3.PaymentAccountStatus;
import sharing.MessageType;
import sharing.ProductTypesApiClient;
import app.share2.TextShareTarget;
import app.store.StorePresenter;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import com.ecwid.android.features.order.editor.view.OrderEditorFragment;
import com.ecwid.android.features.order.receipt.impl.ui.ReceiptSharingBottomSheetFragment;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.orders.list.view.OrderFastFiltersItemView;
import com.ecwid.android.passcode.view.components.PassCodeKeyboard;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.common.webview.WebViewArgs;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.ecwid.android.ui.orders.OrdersFragment;
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment;
import com.ecwid.android.ui.settings.StoreFragment;
import com.myeshop.android.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ordereditor.OrderDateSetListener;


/**
 * One click listener shared by many screens; the id selects the action, and target must have the type
 * that case casts to, otherwise the click throws ClassCastException.
 */
public final class WelcomeClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and never changes after construction.
     */
    public final int id;
    /**
     * Typed as Object so one class can serve every screen. Its real type is only checked by the
     * cast in the chosen branch.
     */
    public final Object target;

    public WelcomeClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            // Case 0 opens a multi-select of the coupon's product limits under the fixed key
            // discount_coupon_related_products, with false passed as the third argument.
            case 0: {
                DiscountCouponDetailsPresenter presenter = ((DiscountCouponDetailsFragment) target).presenter;
                List<Long> productIds = presenter.getState().discountCoupon.limits.products;
                NavigationHelper.INSTANCE.getModalNavigator().navigate(new SelectedIdsFragmentFactory("discount_coupon_related_products", productIds, false));
                return;
            }
            case 1: {
                // Case 1 opens a date picker set to the pickup date. It falls back to today when
                // the editor state, the shipping data or the pickup time is missing.
                OrderEditorFragment.CalendarProvider calendarProvider = ((OrderEditorFragment) target).getCalendarProvider();
                OrderEditorState state = calendarProvider.fragment.getCurrentState();
                ShippingData shipping;
                Date date;
                if (state == null || (shipping = state.getShippingData()) == null || (date = shipping.getPickupDateTime()) == null) {
                    date = new Date();
                }
                Context context = calendarProvider.fragment.getContext();
                // The dialog needs a context, so the click is dropped when the fragment has none.
                if (context != null) {
                    Calendar calendar = OrderEditorFragment.CalendarProvider.now();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, which is what DatePickerDialog expects. For
                    // example, a pickup on 5 March gives year, 2, 5.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    new DatePickerDialog(context, new OrderDateSetListener(calendarProvider), year, month, day).show();
                }
                return;
            }
            case 2: {
                // Case 2 sets the print state, logs the print tap with screen_name order_details,
                // and then runs the print action under the view model's timeout.
                ReceiptSharingBottomSheetFragment fragment = (ReceiptSharingBottomSheetFragment) target;
                ReceiptSharingViewModel viewModel = fragment.getViewModel();
                viewModel.updateState(PrintReducer.INSTANCE);
                Analytics.logGlobalEvent("print_button_tapped", TuplesKt.to("screen_name", "order_details"));
                viewModel.runWithTimeout(new PrintReceiptAction(viewModel));
                return;
            }
            case 3: {
                ProductDisplayFragment fragment = (ProductDisplayFragment) target;
                // Case 3 passes on the color of the third ribbon color picker.
                fragment.onRibbonColorClick(fragment.ribbonColorPickerThree.getRibbonColor());
                return;
            }
            // Case 4 opens the help center's search section.
            case 4:
                ((HelpCenterFragment) target).presenter.openLink(HelpCenterSection.SEARCH);
                return;
            case 5:
                // Case 5: the not-paid-not-shipped filter callback is optional, and when it is
                // null the click is ignored.
                if (((OrderFastFiltersItemView) target).getOnNotPaidNotShippedClick() != null) {
                    ((OrderFastFiltersItemView) target).getOnNotPaidNotShippedClick().invoke();
                    return;
                } else {
                    return;
                }
            case 6: {
                // Case 6: here target is itself a Kotlin function that takes a view, and the
                // clicked view is passed straight to it.
                int defaultValue = PassCodeKeyboard.defaultValue;
                ((Function1<? super View, Unit>) target).invoke(view);
                return;
            }
            case 7: {
                SettingsPresenter presenter = ((AppSettingsFragment) target).getPresenter();
                // Tracks first, then opens the welcome screen on the navigator of the screen in
                // front rather than the modal one.
                presenter.getAnalytics().logClick(R.string.app_settings_app_welcome);
                NavigationHelper.INSTANCE.navigate(new WelcomeFactory());
                return;
            }
            case 8: {
                WebViewFragment fragment = (WebViewFragment) target;
                // Case 8 shares the page as plain text, with the title and the URL joined by a
                // newline. For example, title Tips and URL u give Tips, a line break, then u.
                WebViewArgs titleArgs = fragment.pageParams();
                WebViewArgs urlArgs = fragment.pageParams();
                String text = titleArgs.getTitle() + "\n" + urlArgs.getPageUrl();
                String title = ResourceStrings.INSTANCE.getString(R.string.blog_share_title);
                ProductTypesApiClient shareHelper = new ProductTypesApiClient();
                MessageType type = MessageType.PLAIN_TEXT;
                // This local variable shadows the target field. From here to the end of the block,
                // target means the share target, not the fragment.
                TextShareTarget target = new TextShareTarget(title);
                target.setText(text);
                shareHelper.share(type, target, null);
                return;
            }
            // Case 9 opens the start-selling blog through the orders screen's filter navigator.
            case 9:
                ((OrdersFragment) target).filterNavigator.openStartSellingBlog();
                return;
            case 10: {
                // Case 10 opens a multi-select of the related products for the product in the
                // menu. Its key is the prefix plus the product id; for example, id 42 gives
                // product_details_related_products42.
                ProductDetailsPresenter presenter = ((ProductDetailsAddMenuDialogFragment) target).presenter;
                presenter.trackEvent(R.string.product_menu_edit_related_products);
                ProductDetailsView menuView = presenter.view;
                if (menuView != null) {
                    long productId = menuView.getProductId();
                    ProductDetailsState state = ProductsModel.INSTANCE.getOrCreateProduct(productId);
                    Product product = state.getProduct();
                    // Navigation needs the product, its related-products object from getStock and
                    // its id list to all be present. If any of them is null, nothing happens and
                    // the menu stays open.
                    if (product != null) {
                        RelatedProducts relatedProducts = product.getStock();
                        if (relatedProducts != null) {
                            List<Long> relatedIds = relatedProducts.getProductIds();
                            if (relatedIds != null) {
                                String key = "product_details_related_products" + productId;
                                // The product id given to the screen comes from the state, while
                                // the key is built from the id read off the view.
                                NavigationHelper.INSTANCE.getModalNavigator().navigate(new ProductSelectMultiFragmentFactory(state.getProductId(), relatedIds, key));
                                // The menu closes only after navigating, whereas case 11 of
                                // AcknowledgmentsClickListener closes whenever a view exists.
                                menuView.close();
                            }
                        }
                    }
                }
                return;
            }
            case 11: {
                // Case 11 logs a finance screen opening tagged with a merchant type taken from the
                // Lightspeed payments status, and then shows the store finance page.
                StorePresenter presenter = ((StoreFragment) target).presenter;
                LightspeedPaymentsDetails payments = AccountSettingsManager.instance.getCurrentSettings().getSettings().getLsPaymentsDetails();
                // The tracker is read from a lazy value and cast, even when no event ends up being
                // logged.
                MerchantStatusTracker tracker = (MerchantStatusTracker) presenter.getMerchantStatusTracker().getValue();
                if (payments != null) {
                    PaymentAccountStatus status = payments.getAccountStatus();
                    if (status != null) {
                        String merchantType;
                        Pair[] pairs;
                        // NOT_CONFIGURED logs lspayment_connection_pending and a connected status
                        // logs lspayment_connected. Any other status, a null status or missing
                        // payment details logs nothing.
                        if (status == PaymentAccountStatus.NOT_CONFIGURED) {
                            merchantType = "lspayment_connection_pending";
                            pairs = new Pair[]{TuplesKt.to("merchant_type", merchantType)};
                            tracker.getTracker().logEvent("finance_screen_opened", pairs);
                        } else if (status.isConnected()) {
                            merchantType = "lspayment_connected";
                            pairs = new Pair[]{TuplesKt.to("merchant_type", merchantType)};
                            tracker.getTracker().logEvent("finance_screen_opened", pairs);
                        }
                    }
                }
                // The finance page URL is built and shown in every case, whether or not an event
                // was logged.
                String url = SsoUrlBuilder.INSTANCE.buildPageUrl(SsoUrlBuilder.SettingsPage.STORE_FINANCE, null);
                presenter.view.showSalesChannel(url);
                return;
            }
        }
    }
}
