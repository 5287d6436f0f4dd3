/*
 * A single click listener class that serves several unrelated screens. actionId selects a branch,
 * and target is cast to the type that branch expects. Each instance must therefore be built with a
 * target matching its id, or the click throws ClassCastException. Branches read state from the
 * target's presenter, view model or view, then run a callback, post an event, or navigate through
 * NavigationHelper's current or modal navigator.
 */
package clicklisteners;

import java.util.List;

import android.view.View;

import app.analytics4.Analytics;
import app.analytics4.AnalyticsEvent;
import app.analytics4.AnalyticsScreen;
import app.analytics4.EventProperty;
import app.cart3.CategoryCreationState;
import app.dashboard.DashboardPresenter;
import app.editor.request.EditorFragmentFactory;
import app.entity.ProductFieldType;
import mapping.LanguageMapper;
import app.navigation4.NavigationHelper;
import app.onboarding.OnboardingViewEvent;
import app.orderfilter.FilterSelectionType;
import app.pricing3.PriceListPresenter;
import app.pricing3.PriceView;
import app.screens.CouponCreationScreen;
import app.screens.ShippingSetupFactory;
import app.screens.WholesalePricesFactory;
import app.store.StorePresenter;
import app.ui.menu.ActionCallback;

import com.ecwid.android.categories.creation.view.CategoryCreationFragment;
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData;
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo;
import com.ecwid.android.multilingual.LanguageValue;
import com.ecwid.android.orders.view.OrderPostalView;
import com.ecwid.android.ui.dashboard.creating.DashboardCreatingBottomSheetDialog;
import com.ecwid.android.ui.freeaccount.FreeAccountFragment;
import com.ecwid.android.ui.onboarding.mvi.login.OnboardingLoginFragment;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.scanner.base.BaseScannerFragment;
import com.ecwid.android.ui.settings.StoreFragment;
import com.myeshop.android.R;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 8 have their own branches. Any other value falls to the default branch, which
     * expects a StoreFragment.
     */
    public final int actionId;
    /**
     * Held as Object and cast inside each branch, so its runtime type must match what the branch
     * for actionId expects.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CategoryCreationFragment categoryCreationFragment = (CategoryCreationFragment) this.target;
                // The current state value is cast and read directly, so it must already be set
                // when the click arrives.
                CategoryCreationState categoryCreationState = (CategoryCreationState) categoryCreationFragment.getViewModel().getState().getValue();
                LanguageValue languageValue = LanguageMapper.toLanguageValue(categoryCreationState.getCategoryName());
                List translations = LanguageMapper.toLanguageValues(categoryCreationState.getCategoryNameTranslated());
                MultilingualEntityInfo multilingualEntityInfo = new MultilingualEntityInfo("0", ProductFieldType.CATEGORY_CREATION_NAME);
                // The editor receives the category name and its translations as language values,
                // plus the page title resource. The REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY
                // constraint governs whether the name may be left empty.
                EditorFragmentFactory editorFragmentFactory = new EditorFragmentFactory(multilingualEntityInfo, new MultilingualEditorData(Integer.valueOf(R.string.category_details_multilingual_category_name_page_title), null, null, false, MultilingualEditorData.ValueConstraint.REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY, languageValue, translations));
                // The editor opens on the current navigator, not the modal one.
                NavigationHelper.INSTANCE.getCurrentNavigator().navigateTo(editorFragmentFactory);
                break;
            case 1:
                ActionCallback clickCallback = ((OrderPostalView) this.target).getTrackingLongClicks().getFirstCallback();
                // Only the first tracking long-click callback runs. When there is none, the click
                // has no effect.
                if (clickCallback != null) {
                    clickCallback.onAction();
                    break;
                }
                break;
            case 2:
                DashboardPresenter dashboardPresenter = ((DashboardCreatingBottomSheetDialog) this.target).presenter;
                // The event is logged first. The dashboard view closes only after the coupon
                // creation screen has been opened on the modal navigator.
                dashboardPresenter.screen.analytics.logEvent("create_discount_coupon");
                NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new CouponCreationScreen());
                dashboardPresenter.getView().close();
                break;
            case 3:
                FreeAccountFragment freeAccountFragment = (FreeAccountFragment) this.target;
                int freeAccountStable = FreeAccountFragment.$stable;
                // Calls initViews on the fragment again. Nothing else happens on this click.
                freeAccountFragment.initViews();
                break;
            case 4:
                OnboardingLoginFragment onboardingLoginFragment = (OnboardingLoginFragment) this.target;
                int loginStable = OnboardingLoginFragment.$stable;
                // Closing is handled by sending CloseClicked to the fragment's store, not by
                // dismissing anything here.
                onboardingLoginFragment.getStore().onAction(OnboardingViewEvent.CloseClicked.INSTANCE);
                break;
            case 5:
                FilterOrdersFragment filterOrdersFragment = (FilterOrdersFragment) this.target;
                FilterOrdersFragment.Companion filterCompanion = FilterOrdersFragment.Companion;
                // Posts the current selection for the PAYMENT_METHOD filter type.
                filterOrdersFragment.getViewModel().postSelectedItems(FilterSelectionType.PAYMENT_METHOD);
                break;
            case 6:
                PriceListPresenter priceListPresenter = ((ProductDetailsEditMenuDialogFragment) this.target).getViewPresenter();
                PriceView priceView = priceListPresenter.view;
                // The product id comes from the presenter's view, so wholesale prices open only
                // while a view is attached. closeView runs in both cases.
                if (priceView != null) {
                    long productId = priceView.getProductId();
                    NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new WholesalePricesFactory(productId));
                }
                priceListPresenter.closeView();
                break;
            case 7:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                productDetailsFragment.productDetailsPresenter.requestRelatedProducts();
                // Related products are requested first, then randomProductsView is passed to
                // disableTemporarily.
                ProductDetailsFragment.disableTemporarily(productDetailsFragment.randomProductsView);
                break;
            case 8:
                BaseScannerFragment baseScannerFragment = (BaseScannerFragment) this.target;
                BaseScannerFragment.Companion scannerCompanion = BaseScannerFragment.Companion;
                // Like branch 3, this only calls initViews again, here on the scanner fragment.
                baseScannerFragment.initViews();
                break;
            default:
                // Reached by every actionId outside 0 to 8.
                StorePresenter storePresenter = ((StoreFragment) this.target).presenter;
                // The shipping setup string resource is logged before the analytics event is sent
                // and navigation happens.
                storePresenter.logger.log(R.string.account_settings_shipping_setup);
                String eventName = AnalyticsEvent.OPEN_SHIPPING.getEventName();
                // The event carries a single property: the screen name key paired with the
                // SETTINGS screen name.
                Pair[] pairArr = {TuplesKt.to(EventProperty.SCREEN_NAME.getPropertyName(), AnalyticsScreen.SETTINGS.getScreenName())};
                storePresenter.analytics.getClass();
                // Sent through the static Analytics.logGlobalEvent. After that, the shipping setup
                // screen opens on the modal navigator.
                Analytics.logGlobalEvent(eventName, pairArr);
                storePresenter.helper.getClass();
                NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new ShippingSetupFactory());
                break;
        }
    }
}
