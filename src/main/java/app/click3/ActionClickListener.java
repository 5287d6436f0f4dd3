/*
 * Routes a click to one of several screen actions, chosen by the integer type given at
 * construction; target holds the object that type expects. Each case casts target to its own
 * class, so type and target must be paired correctly or onClick throws ClassCastException. Any
 * type other than 0 to 5 falls to the store-settings branch. Most cases navigate through the
 * shared NavigationHelper navigator, then close or update the view that received the click.
 */
package app.click3;

import android.view.View;

import app.account.settings2.AccountSettingsManager;
import app.dashboard.DashboardPresenter;
import app.dashboard.ScreenViewTracker;
import app.editor.state.ProductFragmentFactory;
import app.navigation4.NavigationHelper;
import app.onboarding.OnboardingViewEvent;
import app.onboarding.auth.AuthMode;
import app.product.model.OptionType;
import productdetails.ProductDetailsPresenter;
import app.product.details.ProductDetailsState;
import app.product.model.Product;
import app.pricing3.PriceListPresenter;
import app.screens.ProductCreatingScreen;
import app.screens.VariationsListScreen;
import app.sitebuilder.res.ElsaRenScreen;
import app.store.StorePresenter;

import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.ui.dashboard.creating.DashboardCreatingBottomSheetDialog;
import com.ecwid.android.ui.onboarding.mvi.login.OnboardingLoginFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.pricing.ProductPricingFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.settings.StoreFragment;
import com.myeshop.android.R;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch case in onClick; for example, 3 opens the variations list and 7 takes the
     * default branch.
     */
    public final int type;
    /**
     * The object that the chosen case casts and acts on; its class must match type.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            // Increments the product holder's amount by one.
            case 0:
                ((ProductViewHolder) target).changeAmount(1L);
                break;

            case 1:
                DashboardPresenter dashboardPresenter = ((DashboardCreatingBottomSheetDialog) target).presenter;

                // Logs the event, registers a ScreenViewTracker for this presenter, opens an empty
                // product-creation screen, then closes the bottom sheet through the presenter's
                // view.
                dashboardPresenter.screen.analytics.logEvent("add_product");
                AccountSettingsManager.INSTANCE.subscribeTimestamp(new ScreenViewTracker(dashboardPresenter));
                NavigationHelper.INSTANCE.getNavigator().navigateTo(new ProductCreatingScreen(null, false, null));
                dashboardPresenter.getView().close();
                break;

            case 2:
                OnboardingLoginFragment fragment = (OnboardingLoginFragment) target;

                int i = OnboardingLoginFragment.DEFAULT_VALUE;
                // Sends a sign-up bottom-sheet event into the fragment's store instead of
                // navigating directly.
                fragment.getStore().onAction(new OnboardingViewEvent.BottomSheetDialogClicked(AuthMode.SIGN_UP));
                break;

            case 3:
                PriceListPresenter editMenuPresenter = ((ProductDetailsEditMenuDialogFragment) target).getViewPresenter();
                Product editedProduct = editMenuPresenter.getCardCallback();

                // Navigation happens only when the presenter has a product; the menu is closed in
                // either case.
                if (editedProduct != null) {
                    long productId = editedProduct.getProductId();
                    NavigationHelper.INSTANCE.getNavigator().navigateTo(new VariationsListScreen(productId));
                }

                editMenuPresenter.closeView();
                break;

            case 4:
                ((ProductPricingFragment) target).getPresenter().setEditMode(true);
                break;

            case 5:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) target;

                ProductDetailsPresenter productDetailsPresenter = productDetailsFragment.productDetailsPresenter;
                ProductDetailsState state = productDetailsPresenter.getState();
                // A null state yields no product, which skips navigation below.
                Product product = state != null ? state.getProduct() : null;

                if (product != null) {
                    long productId = product.getProductId();
                    NavigationHelper.INSTANCE.getNavigator()
                            .navigateTo(new ProductFragmentFactory(productId, OptionType.INPUT));
                }

                OneLineView unavailableOptionsView = productDetailsFragment.unavailableOptionsView;

                if (unavailableOptionsView == null) {
                    unavailableOptionsView = null;
                }

                // Runs whether or not navigation happened above.
                ProductDetailsFragment.disableTemporarily(unavailableOptionsView);
                break;

            default:
                // Default branch: logs the online-store settings string resource, then opens the
                // ElsaRenScreen singleton.
                StorePresenter storePresenter = ((StoreFragment) target).presenter;

                storePresenter.logger.log(R.string.settings_online_store);
                NavigationHelper.INSTANCE.getNavigator().navigateTo(ElsaRenScreen.INSTANCE);
                break;
        }
    }
}
