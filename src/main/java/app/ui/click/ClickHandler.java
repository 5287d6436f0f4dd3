/*
 * Routes one click listener across several screens. The constructor records a target object and an
 * integer type, and onClick casts target to the class that type expects before running that
 * screen's action. Most branches navigate through NavigationHelper's router, some close or dismiss
 * the current view, and one logs the user out. Callers must pair each type with its matching
 * target class, or the cast throws ClassCastException at click time.
 */
package app.ui.click;

import android.view.View;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.categories.adding.CategoriesAddMenuDialogFragment;
import com.ecwid.android.categories.view.CategoriesFragment;
import com.ecwid.android.data.categories.objects.Category;
import com.ecwid.android.ui.files.view.FileFragment;
import com.ecwid.android.ui.onboarding.mvi.login.OnboardingBottomSheetFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.pricing.ProductPricingFragment;
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget;

import app.analytics4.Analytics;
import app.analytics4.AnalyticsEvent;
import app.navigation2.CategoryAddMenuScreen;
import app.navigation2.CategoryCreationScreen;
import app.navigation4.NavigationHelper;
import app.pricing.ProductPricePresenter;
import app.product.details.ProductDetailsState;
import app.editor.state.ProductDisplayFragmentFactory;
import app.pricing3.PriceListPresenter;
import app.product.model.Product;
import app.screens.ProductCreatingScreen;
import app.screens.WholesalePricesFactory;

import presentation.CategoriesViewModel;
import ripple.CategoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 6 select a named branch; any other value is handled as the minus button of a
     * LongEditTextWidget.
     */
    public final int type;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // type selects which screen's click action runs on target.
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CategoryBinding presenter = ((CategoriesAddMenuDialogFragment) target).getPresenter();
                Session view = presenter.getRef();
                // The parent id is read from the presenter's current Session before navigating;
                // with no session, the creation screen gets a null parent.
                Long parentCategoryId = view != null ? view.getTimestamp() : null;
                NavigationHelper.INSTANCE.getRouter().navigateTo(new CategoryCreationScreen(parentCategoryId));
                // Fetched again rather than reusing view, so close acts on whatever reference the
                // presenter holds after navigation.
                Session currentView = presenter.getRef();
                if (currentView != null) {
                    currentView.close();
                }
                return;
            }
            case 1: {
                CategoriesViewModel presenter = ((CategoriesFragment) target).getPresenter();
                Category category = presenter.history().getLastCategory();
                // Root mode takes priority: when getShowRoot is true, product creation opens even
                // if a last category exists. Otherwise, having no last category opens a top-level
                // category creation screen, and an existing one opens that category's add menu.
                boolean productMode = presenter.getShowRoot();
                if (productMode) {
                    NavigationHelper.INSTANCE.getRouter().navigateTo(new ProductCreatingScreen(null, false, null));
                } else if (category == null) {
                    NavigationHelper.INSTANCE.getRouter().navigateTo(new CategoryCreationScreen(null));
                } else {
                    CategoryAddMenuScreen screen = new CategoryAddMenuScreen(category);
                    NavigationHelper.INSTANCE.getRouter().navigateTo(screen);
                }
                return;
            }
            case 2:
                ((FileFragment) target).getPresenter().openFile();
                return;
            case 3:
                ((OnboardingBottomSheetFragment) target).dismiss();
                return;
            case 4: {
                PriceListPresenter presenter = ((ProductDetailsEditMenuDialogFragment) target).getViewPresenter();
                Product product = presenter.getCardCallback();
                if (product != null) {
                    long productId = product.getProductId();
                    NavigationHelper.INSTANCE.getRouter().navigateTo(new ProductDisplayFragmentFactory(productId));
                }
                // Runs whether or not a product was found, so with no product the menu simply
                // closes.
                presenter.closeView();
                return;
            }
            case 5: {
                ProductPricePresenter presenter = ((ProductPricingFragment) target).getPresenter();
                // Validation runs first and unconditionally. Navigation follows only when both the
                // holder and its product are non-null.
                presenter.validatePriceUpdate();
                ProductDetailsState holder = presenter.getProductHolder();
                Product product = holder != null ? holder.getProduct() : null;
                if (product != null) {
                    long productId = product.getProductId();
                    NavigationHelper.INSTANCE.getRouter().navigateTo(new WholesalePricesFactory(productId));
                }
                return;
            }
            case 6:
                // The logout call runs before the LOGOUT event is logged.
                EcwidApplication.instance.logout();
                Analytics.createScreenLogger().logEventProperties(AnalyticsEvent.LOGOUT);
                return;
            default: {
                LongEditTextWidget longEditTextWidget = (LongEditTextWidget) target;
                if (LongEditTextWidget.Companion.orZero((Long) longEditTextWidget.getValue()) > longEditTextWidget.getMinValue()) {
                    Long value = (Long) longEditTextWidget.getValue();
                    Long newValue = null;
                    // When the check passes, a null value stays null and any other value drops by
                    // one (for example, 5 becomes 4). The listener is invoked before the new value
                    // is applied.
                    if (value != null) {
                        newValue = value + -1L;
                    }
                    Function0<Unit> listener = longEditTextWidget.getOnMinusButtonClick();
                    if (listener != null) {
                        listener.invoke();
                    }
                    longEditTextWidget.applyValue(newValue);
                }
                return;
            }
        }
    }
}
