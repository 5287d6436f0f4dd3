/*
 * Shared click listener in which classId selects one screen's click logic and target is cast to
 * that screen's type. The branches handle a language row, confirming a product selection, lowering
 * a product amount, starting a sale from the dashboard sheet, sign-in on onboarding, the carrier
 * filter, product files, opening the related-products selection, leaving price edit mode, saving a
 * product and opening payment settings. Each branch works only through the target, its presenter
 * or shared singletons, and no branch reads the clicked View.
 */
package app.ui.click2;

import app.account2.FeatureFlags;
import app.analytics4.Analytics;
import app.analytics4.AnalyticsEvent;
import app.analytics4.AnalyticsScreen;
import app.analytics4.EventProperty;
import app.click3.ProductViewHolder;
import app.coupon.event.ProductsSelected;
import app.dashboard.DashboardPresenter;
import app.dashboard.DashboardView;
import app.multilingual.editor.DisplayedLanguageValue;
import app.navigation4.NavigationHelper;
import app.onboarding.OnboardingViewEvent;
import app.onboarding.auth.AuthMode;
import app.order.editor.OrderEditorScreen;
import app.orderfilter.FilterSelectionType;
import app.pricing3.PriceListPresenter;
import app.product.details.ProductDetailsState;
import app.product.files.ProductFilesScreen;
import app.product.model.Product;
import app.productselect.ProductSelectPresenter;
import app.screens.CategoriesSelectScreen3;
import app.screens.PaymentsSettingsFactory;
import app.store.StorePresenter;

import android.view.View;

import com.ecwid.android.features.products.selection.view.ProductSelectFragment;
import com.ecwid.android.ui.dashboard.creating.DashboardCreatingBottomSheetDialog;
import com.ecwid.android.ui.onboarding.mvi.login.OnboardingLoginFragment;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment;
import com.ecwid.android.ui.product.files.ProductFilesFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.pricing.ProductPricingFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.settings.StoreFragment;
import com.myeshop.android.R;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    /**
     * Ids 0 to 9 each have their own case. Any other value runs the default store-payments branch,
     * which needs a StoreFragment as its target.
     */
    public final int classId;

    public ClickHandler(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String requestTag;
        List<Long> list;
        ProductFilesScreen productFilesScreen;
        switch (this.classId) {
            case 0:
                LanguageListAdapter.LanguageViewHolder languageViewHolder = (LanguageListAdapter.LanguageViewHolder) this.target;
                DisplayedLanguageValue displayedLanguageValue = languageViewHolder.getItem();
                // A click on a holder with no bound item, or on an adapter without an onItemClick
                // function, does nothing.
                if (displayedLanguageValue != null) {
                    Function1 onItemClick = languageViewHolder.getAdapter().getOnItemClick();
                    if (onItemClick != null) {
                        onItemClick.invoke(displayedLanguageValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ProductSelectPresenter productSelectPresenter = ((ProductSelectFragment) this.target).getPresenter();
                ProductSelectFragment productSelectFragment = productSelectPresenter.getFragment();
                // The request tag comes from the presenter's own fragment rather than from target;
                // when the presenter has no fragment, the tag is null.
                if (productSelectFragment != null) {
                    requestTag = productSelectFragment.getArgumentRequestTag();
                } else {
                    requestTag = null;
                }
                List<Long> selectedIds = productSelectPresenter.getSelectedIds();
                // A null selection is passed on as null instead of being turned into an empty
                // list.
                if (selectedIds != null) {
                    list = selectedIds;
                } else {
                    list = null;
                }
                // The selection is stored as the pending action before closeScreen runs, not
                // dispatched here.
                productSelectPresenter.setPendingAction(new ProductsSelected(list, requestTag));
                productSelectPresenter.closeScreen();
                return;
            case 2:
                ProductViewHolder productViewHolder = (ProductViewHolder) this.target;
                // Each click lowers the amount by exactly one, so an amount of 3 becomes 2 and two
                // clicks bring it to 1.
                productViewHolder.changeAmount(-1L);
                return;
            case 3:
                DashboardCreatingBottomSheetDialog dashboardCreatingBottomSheetDialog = (DashboardCreatingBottomSheetDialog) this.target;
                DashboardPresenter dashboardPresenter = dashboardCreatingBottomSheetDialog.presenter;
                // The process_sale event is logged before the feature-flag check, so it is counted
                // whichever path follows.
                dashboardPresenter.screen.analytics.logEvent("process_sale");
                dashboardPresenter.getAppConfig().getClass();
                DashboardView dashboardView = dashboardPresenter.getView();
                // With the order editor flag on, an OrderEditorScreen built with null is shown as
                // a modal dialog; with the flag off, the view shows its empty state instead. The
                // sheet is closed in both cases.
                if (FeatureFlags.INSTANCE.isOrderEditorEnabled()) {
                    dashboardPresenter.getBillingManager().getClass();
                    NavigationHelper.instance.getModalNavigator().showDialog(new OrderEditorScreen(null));
                } else {
                    dashboardView.showEmptyState();
                }
                dashboardView.close();
                return;
            case 4:
                OnboardingLoginFragment onboardingLoginFragment = (OnboardingLoginFragment) this.target;
                // Sign-in is reported to the fragment's store as a BottomSheetDialogClicked event
                // with SIGN_IN mode, rather than by navigating from here.
                onboardingLoginFragment.getStore().onAction(new OnboardingViewEvent.BottomSheetDialogClicked(AuthMode.SIGN_IN));
                return;
            case 5:
                FilterOrdersFragment filterOrdersFragment = (FilterOrdersFragment) this.target;
                FilterOrdersFragment.Companion companion = FilterOrdersFragment.Companion;
                // This branch only names the CARRIER_FIELD filter type, and the view model decides
                // how the selection is presented.
                filterOrdersFragment.getViewModel().postSelectedItems(FilterSelectionType.CARRIER_FIELD);
                return;
            case 6:
                productFilesScreen = ((ProductFilesFragment) this.target).getPresenter().getView();
                // No-op while the presenter has no screen; the add button opens the file picker.
                if (productFilesScreen != null) {
                    productFilesScreen.showLoading();
                    return;
                }
                return;
            case 7:
                ProductDetailsEditMenuDialogFragment productDetailsEditMenuDialogFragment = (ProductDetailsEditMenuDialogFragment) this.target;
                // Product id, readiness and related ids are all read from the presenter's
                // post-product repository. They go into CategoriesSelectScreen3, which is opened
                // before the current view closes.
                PriceListPresenter priceListPresenter = productDetailsEditMenuDialogFragment.getViewPresenter();
                ProductDetailsState productDetailsRepository = priceListPresenter.getPostProductRepository();
                if (productDetailsRepository == null) {
                    productDetailsRepository = null;
                }
                long productId = productDetailsRepository.getProductId();
                if (productDetailsRepository == null) {
                    productDetailsRepository = null;
                }
                boolean isReady = productDetailsRepository.isReady();
                ProductDetailsState productDetailsRepository2 = priceListPresenter.getPostProductRepository();
                ProductDetailsState productDetailsRepository3 = productDetailsRepository2 == null ? null : productDetailsRepository2;
                Product product = productDetailsRepository3.getProduct();
                List<Long> relatedIds = product != null ? product.getRelatedIds() : null;
                // A product with no related ids, or no product at all, opens the screen with an
                // empty list instead of null.
                if (relatedIds == null) {
                    relatedIds = CollectionsKt.emptyList();
                }
                NavigationHelper.instance.getModalNavigator().showDialog(new CategoriesSelectScreen3(relatedIds, productId, isReady));
                // closeView runs after showDialog, so the new dialog is requested while this view
                // is still open.
                priceListPresenter.closeView();
                return;
            case 8:
                ProductPricingFragment productPricingFragment = (ProductPricingFragment) this.target;
                // Only clears the edit-mode flag.
                productPricingFragment.getPresenter().setEditMode(false);
                return;
            case 9:
                ((ProductDetailsFragment) this.target).productDetailsPresenter.saveProduct();
                return;
            default:
                // Logs the payments-setup string resource, sends a global OPEN_PAYMENTS analytics
                // event, then opens payment settings as a modal dialog.
                StorePresenter storePresenter = ((StoreFragment) this.target).presenter;
                storePresenter.logger.log(R.string.account_settings_payments_setup);
                String eventName = AnalyticsEvent.OPEN_PAYMENTS.getEventName();
                // The single analytics property maps the screen-name key to the SETTINGS screen
                // name.
                Pair[] properties = {TuplesKt.to(EventProperty.SCREEN_NAME.getPropertyName(), AnalyticsScreen.SETTINGS.getScreenName())};
                storePresenter.analytics.getClass();
                Analytics.logGlobalEvent(eventName, properties);
                storePresenter.helper.getClass();
                NavigationHelper.instance.getModalNavigator().showDialog(new PaymentsSettingsFactory());
                return;
        }
    }
}
