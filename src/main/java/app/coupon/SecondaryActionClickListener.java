package app.coupon;

import android.view.View;

import com.ecwid.android.data.orders.objects.status.PaymentStatus;
import com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment;
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import com.ecwid.android.features.lightspeedpayments.view.LightspeedPaymentsBannerView;
import com.ecwid.android.instagrampromo.DashboardInstagramPromoCard;
import com.ecwid.android.orders.list.view.OrderFastFiltersItemView;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountEmailFragment;
import com.ecwid.android.ui.order.address.view.OrderAddressFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.product.sharing.view.ProductsSharingDialogFragment;
import com.ecwid.android.ui.product.sharing.view.SharingView;
import com.ecwid.android.ui.settings.StoreFragment;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v3_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.myeshop.android.R;

import app.coupons.details.DiscountCouponDetailsPresenter;

import app.store.loader.DashboardViewModel;

import app.event.EmptyMessage;

import app.settings2.SettingsPresenter;

import app.settings.ui.SettingsView;

import app.order.address2.AddressPresenter;

import app.addressedit.AddressEditorView;

import app.navigation2.CountrySelectScreen;

import app.navigation4.NavigationHelper;

import app.screens.DiscountCouponPrivateNoteFactory;
import app.screens.ProductPricingScreen;
import app.screens.ProductGallerySharingScreen;

import app.order.events.OrderDetails;

import app.map.OrderDetailsPresenter;

import app.orderdetails.listeners.OrderDetailsView;

import app.orders2.OrdersModel;

import app.analytics4.Analytics;
import app.analytics4.AnalyticsScreen2;
import app.analytics4.AnalyticsEvent;
import app.analytics4.EventProperty;
import app.analytics4.ValueProvider;

import app.cart.sync.ProductAttributesViewModel;
import app.cart.sync.ProductAttributesState;
import app.cart.sync.IsUpcFunction;

import app.product.model.ProductAttribute;

import app.pricing3.PriceListPresenter;
import app.pricing3.PriceView;

import productdetails2.ProductDetailsView;

import app.listeners.DashboardCallbackAdapter;

import app.promo3.ShopAppLandingFactory;

import app.promo2.PromoPresenter;
import app.promo2.PromoShopServices;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same dispatch scheme as the primary listener: actionIndex picks the case, and target must have
 * the type that case casts to, or a ClassCastException is thrown.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final Object target;

    public SecondaryActionClickListener(Object target, int v) {
        this.actionIndex = v;
        this.target = target;
    }

    /**
     * Indices 0 to 15 are handled explicitly; every other index reaches the default branch.
     */
    @Override
    public final void onClick(View view) {
        int index = actionIndex;
        Object target = this.target;

        switch(index) {
            case 0:
                ((CouponCreationFragment)target).getPresenter().selectOption(false, true);
                break;
            case 1: {
                DiscountCouponDetailsPresenter presenter = ((DiscountCouponDetailsFragment)target).presenter;
                v3_2 lock = presenter.getUpdatesFeedback();
                long couponId = presenter.getState().discountCoupon.id;
                // getClass throws NullPointerException when lock is null, so navigation happens
                // only with a lock present.
                lock.getClass();
                NavigationHelper.INSTANCE.getCurrentNavigator().navigateTo(new DiscountCouponPrivateNoteFactory(couponId));
                break;
            }
            case 2:
                ((LightspeedPaymentsBannerView)target).dismiss();
                break;
            case 3: {
                // Here target is the callback itself, not a view or a fragment.
                Function0 function = (Function0)target;
                int mode = DashboardInstagramPromoCard.DEFAULT_MODE;
                function.invoke();
                break;
            }
            case 4: {
                Function0<Unit> onForPickupClick = ((OrderFastFiltersItemView)target).getOnForPickupClick();
                // With no listener set, the click has no effect.
                if (onForPickupClick != null) {
                    onForPickupClick.invoke();
                }
                break;
            }
            case 5: {
                ReportThumbnailPagerFragment fragment = (ReportThumbnailPagerFragment)target;
                ReportThumbnailPagerFragment.Companion companion = ReportThumbnailPagerFragment.Companion;
                DashboardViewModel viewModel = fragment.getReportsViewModel();
                viewModel.getClass();
                EmptyMessage message = new EmptyMessage();
                viewModel.getEventHandler().handle(message);
                // pendingReload is set before the day count is posted, so any reaction to the new
                // value already sees it as true.
                viewModel.setPendingReload(true);
                viewModel.getDayCountState().postValue(viewModel.getSelectedPosition().getValue());
                break;
            }
            case 6: {
                SettingsPresenter presenter = ((AppSettingsFragment)target).getPresenter();
                presenter.getAnalytics().logClick(R.string.menu_synchronization);
                SettingsView settingsView = presenter.view;
                // A null view skips opening synchronization, but the click is still tracked.
                if (settingsView != null) {
                    settingsView.showSyncDialog();
                }
                break;
            }
            case 7: {
                WebViewFragment fragment = (WebViewFragment)target;
                String script = WebViewFragment.Companion.getSAVE_REQUIRED_SCRIPT();
                fragment.getWebView().reload();
                break;
            }
            case 8: {
                OnboardingCreateAccountEmailFragment fragment = (OnboardingCreateAccountEmailFragment)target;
                int code = OnboardingCreateAccountEmailFragment.DEFAULT_CODE;
                fragment.submitEmail();
                break;
            }
            case 9: {
                AddressPresenter presenter = (AddressPresenter)target;
                OrderAddressFragment.Companion companion = OrderAddressFragment.Companion;
                AddressEditorView editorView = presenter.getView();
                boolean valid;
                // As in the primary case 9, a missing editor counts as invalid and leaves the save
                // state alone.
                if (editorView != null) {
                    valid = editorView.isValid();
                } else {
                    valid = false;
                }

                if (valid) {
                    presenter.refreshSaveState();
                }

                presenter.getCache().getClass();
                // Unlike the primary case 9, the current country code is not passed to this
                // screen.
                NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new CountrySelectScreen());
                break;
            }
            case 10: {
                OrderDetailsFragment fragment = (OrderDetailsFragment)target;
                OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
                OrderDetailsPresenter presenter = fragment.getPresenter();
                OrderDetails order = presenter.getOrder();
                if (order != null) {
                    String orderId = order.getOrderId();
                    if (orderId != null) {
                        OrderDetailsView orderView = presenter.getView();
                        // Loading is shown before the paid update; without a view, the update
                        // still runs.
                        if (orderView != null) {
                            orderView.showLoading();
                        }

                        // Nothing here runs, not even analytics, unless the order and its id both
                        // exist.
                        PaymentStatus.Paid paid = PaymentStatus.Paid.INSTANCE;
                        OrdersModel.INSTANCE.updatePaymentStatus(paid, orderId);
                        Analytics analytics = (Analytics)presenter.getScreenArgs().getNavigator();
                        Pair[] pairs = new Pair[0];
                        analytics.getClass();
                        Analytics.logGlobalEvent("mark_as_paid_tapped", pairs);
                    }
                }
                break;
            }
            case 11: {
                ProductAttributesFragment fragment = (ProductAttributesFragment)target;
                ProductAttributesFragment.Companion companion = ProductAttributesFragment.Companion;
                ProductAttributesViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                IsUpcFunction isUpc = IsUpcFunction.INSTANCE;
                // Only the first attribute matching isUpc is edited; if none matches, no editor
                // opens.
                ProductAttribute attribute = ProductAttributesViewModel.Companion.findAttribute(((ProductAttributesState)viewModel.getState().getValue()).getEditedAttributes(), isUpc);
                if (attribute != null) {
                    viewModel.showEditor(attribute);
                }
                break;
            }
            case 12: {
                PriceListPresenter presenter = ((ProductDetailsEditMenuDialogFragment)target).getViewPresenter();
                PriceView priceView = presenter.view;
                if (priceView != null) {
                    long productId = priceView.getProductId();
                    NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new ProductPricingScreen(productId, true));
                }

                // closeView runs even when no view is set, so the menu closes in every case.
                presenter.closeView();
                break;
            }
            case 13: {
                ProductDetailsView detailsView = ((ProductDetailsFragment)target).productDetailsPresenter.view;
                if (detailsView != null) {
                    detailsView.disableAddToCart();
                }

                // return has the same effect as break here, since nothing follows the switch.
                return;
            }
            case 14: {
                SharingView sharingView = (SharingView)target;
                SharingView.OnCloseListener closeListener = sharingView.onCloseListener;
                if (closeListener != null) {
                    // The close listener must be a DashboardCallbackAdapter owned by a
                    // ProductsSharingDialogFragment, or this cast throws.
                    BottomSheetDialogFragment dialog = (ProductsSharingDialogFragment)((DashboardCallbackAdapter)closeListener).owner;
                    // dismissAllowingStateLoss also works after the state is saved, where dismiss
                    // would throw; the dialog closes before the gallery opens.
                    dialog.dismissAllowingStateLoss();
                }

                // The gallery screen opens whether or not a close listener is set.
                long productId = sharingView.product.getProductId();
                sharingView.pendingTasks.getClass();
                NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new ProductGallerySharingScreen(productId));
                break;
            }
            case 15: {
                StoreFragment fragment = (StoreFragment)target;
                fragment.presenter.helper.getClass();
                // Navigation happens before the promo tap is logged, with the location property
                // set to "store".
                NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new ShopAppLandingFactory());
                PromoPresenter promoPresenter = fragment.helper;
                promoPresenter.getLogger().info("ShopAppPromoPresenter::onShopAppPromoMenuClick");
                promoPresenter.services.getClass();
                AnalyticsScreen2 screen = AnalyticsScreen2.STORE;
                PromoShopServices.INSTANCE.getAnalytics().getClass();
                AnalyticsEvent event = AnalyticsEvent.SHOPAPP_PROMO_TAP;
                Pair[] pairs = new Pair[1];
                EventProperty property = EventProperty.LOCATION;
                ValueProvider.Companion.getClass();
                pairs[0] = TuplesKt.to(property, new ValueProvider.ValueHolder("store"));
                Analytics analytics = Analytics.INSTANCE;
                // copyOf with length 1 gives a separate one-element array holding the same pair.
                Pair[] pairsCopy = Arrays.copyOf(pairs, 1);
                analytics.getClass();
                Analytics.logEventProperties(screen, event, pairsCopy);
                break;
            }
        }
    }
}
