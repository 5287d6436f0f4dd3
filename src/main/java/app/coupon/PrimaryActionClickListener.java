/*
 * Routes a click to one of fifteen actions chosen by actionIndex, casting target to the fragment,
 * view, presenter or view holder that case expects. Each case reads what it needs from that
 * target, then calls presenter methods, invokes an optional callback, or opens a screen through
 * NavigationHelper's modal navigator. Index and target must be paired correctly when the listener
 * is built. A target of the wrong type throws ClassCastException only when the view is clicked,
 * and an index outside 0 to 14 makes the click do nothing.
 */
package app.coupon;

import app.store.StorePresenter;

import app.receipt.ReceiptAnalytics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.FeatureFlags;

import com.ecwid.android.data.address.objects.Location;
import com.ecwid.android.data.orders.objects.status.PaymentStatus;
import com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment;
import com.ecwid.android.features.lightspeedpayments.view.LightspeedPaymentsBannerView;
import com.ecwid.android.features.order.receipt.impl.ui.ReceiptSharingBottomSheetFragment;
import com.ecwid.android.orders.list.view.OrderFastFiltersItemView;
import com.ecwid.android.reports.view.ReportPeriodDialog;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountEmailFragment;
import com.ecwid.android.ui.order.address.view.OrderAddressFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment;
import com.ecwid.android.ui.settings.StoreFragment;
import com.ecwid.android.uikit.widgets.SuffixedEditText;
import com.myeshop.android.R;

import app.receipt.share.ReceiptSharingViewModel;
import app.receipt.share.ShareLinkStateLambda;
import app.receipt.share.SaveReceiptFileLambda;

import app.navigation2.PrivacyPolicyScreen;
import app.navigation2.ProductSeoScreen;
import app.navigation2.SelectionFragmentScreen;

import app.navigation4.NavigationHelper;

import app.lightspeed.banner.BannerType;
import app.banner.BannerContent;

import app.settings2.SettingsPresenter;

import app.screens.OrderTrackingFactory;

import app.order.events.OrderDetails;

import app.map.OrderDetailsPresenter;

import app.settings.SsoUrlBuilder;

import app.analytics4.Analytics;

import com.ecwid.android.utm.UtmSource;

import app.keyboard.KeyboardHelper;

import app.order.address2.AddressPresenter;
import app.addressedit.AddressEditorView;

import app.attributes.ProductAttributesAdapter;
import app.product.model.ProductAttribute;

import paymentstatus.PaymentStatusAdapter;

import product.details.ProductDetailsView;
import product.details.ProductDetailsPresenter;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrimaryActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int actionIndex;
    /**
     * Object the chosen case casts and acts on; its runtime type must match what that case casts
     * to.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, the reverse of the field order.
     */
    public PrimaryActionClickListener(Object target, int v) {
        this.actionIndex = v;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int index = actionIndex;
        PaymentStatus status = null;
        String countryCode = null;
        // Used only by case 4 as a flag: it becomes 1 when the holder has a valid adapter
        // position.
        int zero = 0;

        Object target = this.target;
        switch(index) {
            // Passes primary true and secondary false; SecondaryActionClickListener case 0 passes
            // the opposite pair to the same presenter method.
            case 0: {
                boolean primary = true;
                boolean secondary = false;

                ((CouponCreationFragment)target).presenter.selectOption(primary, secondary);
                break;
            }
            case 1: {
                Lazy<Map<BannerType, BannerContent>> bannerContents = LightspeedPaymentsBannerView.Companion.getBannerContents();
                ((LightspeedPaymentsBannerView)target).reset();
                break;
            }
            case 2: {
                // Sets the share-link state on the view model first, then logs the share, then
                // starts saving the receipt file under a timeout, so the state change comes before
                // the file work starts.
                ReceiptSharingBottomSheetFragment fragment = (ReceiptSharingBottomSheetFragment)target;
                ReceiptSharingBottomSheetFragment.Companion companion = ReceiptSharingBottomSheetFragment.Companion;
                ReceiptSharingViewModel viewModel = fragment.getViewModel();
                viewModel.updateState(ShareLinkStateLambda.INSTANCE);
                viewModel.getAnalytics().trackShare(ReceiptAnalytics.ReceiptShareAction.SHARE_LINK);
                viewModel.runWithTimeout(new SaveReceiptFileLambda(viewModel));
                break;
            }
            case 3: {
                // The callback is nullable, and a view with no shipped handler ignores the click.
                Function0<Unit> onShippedClick = ((OrderFastFiltersItemView)target).getOnShippedClick();
                if (onShippedClick != null) {
                    onShippedClick.invoke();
                }
                break;
            }
            case 4: {
                PaymentStatusAdapter.StatusViewHolder holder = (PaymentStatusAdapter.StatusViewHolder)target;
                int viewType = PaymentStatusAdapter.VIEW_TYPE_DEFAULT;
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when
                // the holder is no longer bound to a position, for example while an item is being
                // removed.
                Number position = holder.getBindingAdapterPosition();
                Number validPosition = null;
                if (position.intValue() != RecyclerView.NO_POSITION) {
                    zero = 1;
                }

                if (zero != 0) {
                    validPosition = position;
                }

                // Only a bound position reaches the lookup; for example position 2 selects
                // statuses.get(2) as the clicked status.
                if (validPosition != null) {
                    int statusIndex = validPosition.intValue();
                    PaymentStatusAdapter adapter = (PaymentStatusAdapter)holder.getBindingAdapter();
                    Function1 onStatusClick = adapter.getOnStatusClick();
                    // With no click callback set, the selection is left unchanged as well, because
                    // setSelectedStatus is called only inside this branch.
                    if (onStatusClick != null) {
                        List statuses = adapter.getStatuses();
                        if (statuses != null) {
                            status = (PaymentStatus)statuses.get(statusIndex);
                        }

                        if (status != null) {
                            // The adapter records the new selection before the callback receives
                            // the same status.
                            adapter.setSelectedStatus(status);
                            onStatusClick.invoke(status);
                        }
                    }
                }
                break;
            }
            case 5: {
                Fragment fragment = (ReportThumbnailPagerFragment)target;
                ReportThumbnailPagerFragment.Companion companion = ReportThumbnailPagerFragment.Companion;
                FragmentManager fragmentManager = fragment.getFragmentManager();
                // getFragmentManager is null while the fragment is not attached, and then no
                // dialog is shown.
                if (fragmentManager != null) {
                    ReportPeriodDialog dialog = new ReportPeriodDialog();
                    // Request code 1 marks results that the dialog sends back to this fragment as
                    // its target.
                    dialog.setTargetFragment(fragment, 1);
                    // The tag lets the fragment manager find this dialog again with
                    // findFragmentByTag.
                    dialog.show(fragmentManager, "ReportPeriodDialog");
                }
                break;
            }
            case 6: {
                // The string resource id of the label serves as the logged click key before the
                // privacy policy screen opens modally.
                SettingsPresenter presenter = ((AppSettingsFragment)target).getPresenter();
                presenter.getAnalytics().logClick(R.string.app_settings_privacy_policy);
                NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new PrivacyPolicyScreen());
                break;
            }
            case 7: {
                WebViewFragment fragment = (WebViewFragment)target;
                String script = WebViewFragment.Companion.getSAVE_REQUIRED_SCRIPT();
                // Navigates forward in the WebView history; the matching Secondary case reloads
                // the page instead.
                fragment.getWebView().goForward();
                break;
            }
            case 8: {
                OnboardingCreateAccountEmailFragment fragment = (OnboardingCreateAccountEmailFragment)target;
                int code = OnboardingCreateAccountEmailFragment.DEFAULT_CODE;
                fragment.initViews();
                break;
            }
            case 9: {
                AddressPresenter presenter = (AddressPresenter)target;
                OrderAddressFragment.Companion companion = OrderAddressFragment.Companion;
                AddressEditorView editorView = presenter.getView();
                boolean valid;
                // A presenter with no attached view counts as invalid, so the save state is
                // refreshed only when a view exists and reports itself valid.
                if (editorView != null) {
                    valid = editorView.isValid();
                } else {
                    valid = false;
                }

                if (valid) {
                    presenter.refreshSaveState();
                }

                // Takes the country from the draft's current address; a null location leaves
                // countryCode null.
                Location location = presenter.getDraft().getCurrentAddress().getLocation();
                if (location != null) {
                    countryCode = location.getCountryCode();
                }

                // A null country code becomes the empty string, so the selection screen always
                // receives a non-null code.
                String selectedCode = countryCode == null ? "" : countryCode;

                presenter.getCache().getClass();
                NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new SelectionFragmentScreen(selectedCode, 0));
                break;
            }
            case 10: {
                OrderDetailsFragment fragment = (OrderDetailsFragment)target;
                OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
                OrderDetailsPresenter presenter = fragment.getPresenter();
                OrderDetails order = presenter.getOrder();
                // Tracking opens only when both the order and its id are present.
                if (order != null) {
                    String orderId = order.getOrderId();
                    if (orderId != null) {
                        presenter.getRouter().getClass();
                        NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new OrderTrackingFactory(orderId, true));
                    }
                }

                Analytics analytics = (Analytics)presenter.getScreenArgs().getNavigator();
                Pair[] pairs = new Pair[0];
                analytics.getClass();
                // This event is logged with no properties, and it is logged even when there is no
                // order or id and no navigation happened.
                Analytics.logGlobalEvent("ship_order_tapped", pairs);
                break;
            }
            case 11: {
                ProductAttributesAdapter.AttributeViewHolder holder = (ProductAttributesAdapter.AttributeViewHolder)target;
                ProductAttribute attribute = holder.getItem();
                // An unbound holder with no item, or an adapter with no click callback, ignores
                // the click.
                if (attribute != null) {
                    Function1 onItemClick = holder.getAdapter().getOnItemClick();
                    if (onItemClick != null) {
                        onItemClick.invoke(attribute);
                    }
                }
                break;
            }
            case 12: {
                ProductDetailsPresenter presenter = ((ProductDetailsAddMenuDialogFragment)target).presenter;
                ProductDetailsView menuView = presenter.view;
                // With no view attached, nothing runs: no tracking, no navigation and no close.
                if (menuView != null) {
                    long productId = menuView.getProductId();
                    presenter.trackEvent(R.string.product_menu_edit_seo);
                    FeatureFlags.INSTANCE.getClass();
                    // When the seoFields flag is on, the SEO screen opens for the view's product
                    // id; otherwise the product menu is shown instead.
                    if (FeatureFlags.seoFields.get()) {
                        NavigationHelper.INSTANCE.getNavigator().getClass();
                        NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new ProductSeoScreen(productId));
                    } else {
                        menuView.showProductMenu();
                    }

                    // Closes the menu in both branches, after either navigation or showing the
                    // product menu.
                    menuView.close();
                }
                break;
            }
            case 13: {
                StorePresenter presenter = ((StoreFragment)target).presenter;
                // Logs the click under the VK sales channel title resource, then builds the SSO
                // settings page URL with the VK market UTM source and hands it to the view.
                presenter.logger.logClick(R.string.sales_channels_vk_title);
                String url = SsoUrlBuilder.INSTANCE.buildPageUrl(SsoUrlBuilder.SettingsPage.SALES_CHANNEL_VK, UtmSource.VK_MARKET);
                presenter.view.showSalesChannel(url);
                break;
            }
            case 14: {
                SuffixedEditText editText = (SuffixedEditText)target;
                int style = SuffixedEditText.DEFAULT_VALUE;
                // Focus is requested first so the inner field is the focused view when the
                // keyboard opens.
                editText.getEditText().requestFocus();
                // Places the caret at the end: with text "12" the length is 2, so the cursor lands
                // after the last character.
                editText.getEditText().setSelection(editText.getEditText().length());
                KeyboardHelper keyboardHelper = KeyboardHelper.INSTANCE;
                KeyboardHelper.showKeyboard(editText.getEditText());
                break;
            }
        }
    }
}
