/*
 * Routes a view click to one of fourteen actions, chosen by the index given at construction. Cases
 * 0 to 12 each cast target to a fragment, presenter holder or view, and any other index finishes a
 * StorefrontActivity. Several locals are declared before the switch because cases 3 and 6 assign
 * them in branches. Actions open modal screens through NavigationHelper, update view model or
 * presenter state, log analytics, launch a coroutine or open the app store.
 */
package app.categorydetails;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.OrderFormatter;
import app.analytics4.Analytics;
import app.camera.DispatchRunnable;
import app.category4.CategoryEditPresenter;
import app.coupon3.CouponModel;
import app.customerdetails.CustomerDetailsViewModel;
import app.discount.DiscountCouponPresenter;
import androidx.lifecycle.ViewModelKt;
import app.map.OrderDetailsPresenter;
import app.navigation2.CategoryImageScreen;
import app.navigation4.NavigationHelper;
import app.order.events.OrderDetails;
import app.order4.Order;
import app.orders.filter.FilterOrdersCustomFilterUseCase;
import app.orders.filter.SaveFilterSuspendLambdaKt;
import app.product.model.Product;
import app.product.model.ProductOptionType;
import app.product.options.ProductOptionInputType;
import app.productoption2.ProductOptionPresenter;
import app.screens.ContactCustomerScreen;
import app.screens.DiscountCouponPrivateNoteFactory;
import app.screens.EntityCustomerOrdersFactory;
import app.shipping.ShippingRateType;
import app.shipping.ShippingRatesController;
import app.util2.MarketLauncher;
import app.variations.edit.ProductVariationDetailsState;
import app.variations.edit.VariationEditViewModel;
import category.CategoryDetails;
import com.ecwid.android.categories.details.view.CategoryDetailsFragment;
import com.ecwid.android.customers.details.view.CustomerDetailsFragment;
import com.ecwid.android.data.categories.objects.Category;
import com.ecwid.android.discountcoupons.discountcoupon.view.DiscountCouponOverviewFragment;
import com.ecwid.android.features.inapps.impl.main.InAppsFragment;
import com.ecwid.android.features.inapps.impl.period.InAppsPeriodBottomSheetFragment;
import com.ecwid.android.features.inapps.impl.view.InAppsPlanOptionView;
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment;
import com.ecwid.android.reports.view.ReportPeriodDialog;
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment;
import com.ecwid.android.ui.dashboard.wizard.viewelements.WizardView;
import com.ecwid.android.ui.onboarding.mvi.update.OnboardingCriticalUpdateFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSaveFilterFragment;
import com.ecwid.android.ui.orders.filterorders.view.FilterOrdersSaveEditText;
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment;
import com.ecwid.android.ui.product.shipping.shippingoption.ProductShippingOptionFragment;
import com.ecwid.android.ui.storefront.view.StorefrontActivity;
import com.myeshop.android.R;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.ProductVariation;

import view.EnableViewAction;

/**
 * Shared click listener; actionIndex selects which target's action runs.
 */
public final class MainActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value other than 0 to 12 finishes the StorefrontActivity
     * held in target.
     */
    public final int actionIndex;
    /**
     * Cast on each click to the type that matches actionIndex. It is never checked at
     * construction.
     */
    public final Object target;

    /**
     * Pairs the target with its action index without validation.
     */
    public MainActionClickListener(Object target, int actionIndex) {
        this.actionIndex = actionIndex;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These locals start as null and are assigned only inside cases 3 and 6.
        Object obj = null;
        ViewPager2 viewPager2 = null;
        ViewPager2 viewPager23 = null;
        InAppsPlanOptionView inAppsPlanOptionView = null;
        switch (this.actionIndex) {
            case 0:
                CategoryDetailsFragment categoryDetailsFragment = (CategoryDetailsFragment) this.target;
                CategoryEditPresenter categoryEditPresenter = categoryDetailsFragment.presenter;
                CategoryDetails loadedCategory = categoryEditPresenter.getCategory();
                // The image is handled only when a category is loaded and no image upload is in
                // progress, so a tap during an upload does nothing.
                if ((loadedCategory != null ? loadedCategory.getUploadingImage() : null) == null && loadedCategory != null) {
                    Category category = loadedCategory.getCategory();
                    if (category == null) {
                        return;
                    }
                    // With an existing image URL the tap opens the image screen. Without one, the
                    // view from getView() is reset.
                    if (category.getCategoryImage().getImageUrl() != null) {
                        categoryEditPresenter.analytics.getClass();
                        NavigationHelper.instance.getModalNavigator().navigate(new CategoryImageScreen(category));
                        return;
                    } else {
                        CategoryDetailsPresenter categoryDetailsPresenter = categoryEditPresenter.getView();
                        if (categoryDetailsPresenter != null) {
                            categoryDetailsPresenter.reset();
                            return;
                        }
                        return;
                    }
                }
                return;
            case 1:
                CustomerDetailsFragment customerDetailsFragment = (CustomerDetailsFragment) this.target;
                // Opens the orders screen for this customer, keyed by the view model's customerId.
                CustomerDetailsViewModel viewModel = customerDetailsFragment.getViewModel();
                viewModel.customerRepository.getClass();
                NavigationHelper.instance.getModalNavigator().navigate(new EntityCustomerOrdersFactory(viewModel.customerId));
                return;
            case 2:
                // Opens the coupon's private note screen by coupon id. If no details have loaded
                // yet, the click is ignored.
                DiscountCouponPresenter discountCouponPresenter = ((DiscountCouponOverviewFragment) this.target).getPresenter();
                CouponModel couponModel = discountCouponPresenter.getLastDetails();
                if (couponModel != null) {
                    discountCouponPresenter.getMapper().getClass();
                    NavigationHelper.instance.getModalNavigator().navigate(new DiscountCouponPrivateNoteFactory(couponModel.id));
                    return;
                }
                return;
            case 3:
                // Confirms the period choice. The month option's selected state is passed to the
                // view model, and then the sheet is dismissed.
                InAppsPeriodBottomSheetFragment inAppsPeriodBottomSheetFragment = (InAppsPeriodBottomSheetFragment) this.target;
                InAppsPlanOptionView inAppsPlanOptionView2 = inAppsPeriodBottomSheetFragment.monthOptionView;
                if (inAppsPlanOptionView2 != null) {
                    inAppsPlanOptionView = inAppsPlanOptionView2;
                    obj = inAppsPlanOptionView;
                }
                // The selected state of the month option is the value reported as the confirmed
                // period, through the activity's shown-flag subject the plans screen collects.
                boolean selected = inAppsPlanOptionView.isSelected();
                inAppsPeriodBottomSheetFragment.getViewModel().setState(selected);
                // dismissAllowingStateLoss lets the sheet close even after the fragment state has
                // been saved, where a plain dismiss would throw IllegalStateException.
                inAppsPeriodBottomSheetFragment.dismissAllowingStateLoss();
                return;
            case 4:
                // Passes the current variation's out-of-stock visibility to the feature flags'
                // onSyncStatus. Nothing happens if the variation or its visibility is null.
                ProductVariationDetailsFragment productVariationDetailsFragment = (ProductVariationDetailsFragment) this.target;
                ProductVariationDetailsFragment.Companion companion = ProductVariationDetailsFragment.Companion;
                VariationEditViewModel viewModel2 = productVariationDetailsFragment.getViewModel();
                ProductVariation productVariation = viewModel2.getState().getValue().getProductVariation();
                if (productVariation != null) {
                    Product.Visibility visibility = productVariation.getOutOfStockVisibilityBehaviour();
                    if (visibility != null) {
                        viewModel2.getFeatureFlags().onSyncStatus(visibility);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Same period handler as the other two listeners. The tapped view tells the dialog
                // which button was pressed.
                ReportPeriodDialog.onPeriodButtonClick((ReportPeriodDialog) this.target, view);
                return;
            case 6:
                // Moves the report pager one page back. For example, on page 3 it calls
                // setCurrentItem(2). ViewPager2 clamps the index at 0, so on the first page it
                // stays put.
                ReportsDetailPagerFragment reportsDetailPagerFragment = (ReportsDetailPagerFragment) this.target;
                ViewPager2 viewPager24 = reportsDetailPagerFragment.pager;
                if (viewPager24 == null) {
                    viewPager24 = null;
                }
                if (viewPager24 != null) {
                    viewPager2 = viewPager24;
                }
                ViewPager2 viewPager25 = reportsDetailPagerFragment.pager;
                if (viewPager25 != null) {
                    viewPager23 = viewPager25;
                }
                viewPager2.setCurrentItem(viewPager23.getCurrentItem() - 1);
                return;
            case 7:
                // Runs the optional top button action, then disables the button for 500 ms whether
                // or not an action ran.
                Function0<Unit> topButtonAction = ((WizardView) this.target).getTopButtonAction();
                if (topButtonAction != null) {
                    topButtonAction.invoke();
                }
                // A disabled view gets no clicks, so repeated taps within 500 ms cannot run the
                // action twice. EnableViewAction turns the view back on when the delayed runnable
                // fires.
                view.setEnabled(false);
                view.postDelayed(new DispatchRunnable(new EnableViewAction(view), 3), 500L);
                return;
            case 8:
                OnboardingCriticalUpdateFragment onboardingCriticalUpdateFragment = (OnboardingCriticalUpdateFragment) this.target;
                Analytics analytics = Analytics.INSTANCE;
                analytics.getClass();
                // The event is logged before leaving the app, so the tap is recorded even if the
                // store opens another app.
                Analytics.logGlobalEvent("update_app_button_tapped", new Pair[]{TuplesKt.to("screen_name", "critical_update_screen")});
                MarketLauncher lazy = MarketLauncher.INSTANCE;
                Context requireContext = onboardingCriticalUpdateFragment.requireContext();
                // Opens the store page for this app's own package name, read from the fragment's
                // context.
                String packageName = onboardingCriticalUpdateFragment.requireContext().getPackageName();
                lazy.openStore(requireContext, packageName);
                return;
            case 9:
                // Shows a contact dialog with the customer's phone, email and name from
                // OrderFormatter, plus the order number. It needs both the order wrapper and its
                // inner Order.
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                OrderDetailsFragment.Companion companion2 = OrderDetailsFragment.Companion;
                OrderDetailsPresenter presenter = orderDetailsFragment.getPresenter();
                OrderDetails order = presenter.getOrder();
                if (order != null) {
                    Order order2 = order.getOrder();
                    if (order2 == null) {
                        return;
                    }
                    OrderFormatter orderFormatter = OrderFormatter.INSTANCE;
                    // Phone and name take the customer record as well as the order, while email is
                    // read from the order alone.
                    String customerPhone = OrderFormatter.getCustomerPhone(order2, order.getCustomer());
                    String customerEmail = OrderFormatter.getCustomerEmail(order2);
                    String customerName = OrderFormatter.getCustomerName(order2, order.getCustomer());
                    presenter.getRouter().getClass();
                    // Uses showDialog rather than the modal navigator, so the contact screen
                    // appears as a dialog over the order details.
                    NavigationHelper.instance.showDialog(new ContactCustomerScreen(customerPhone, customerEmail, customerName, order2.getOrderNumber()));
                    return;
                }
                return;
            case 10:
                FilterOrdersSaveFilterFragment filterOrdersSaveFilterFragment = (FilterOrdersSaveFilterFragment) this.target;
                FilterOrdersSaveFilterFragment.Companion companion3 = FilterOrdersSaveFilterFragment.Companion;
                FilterOrdersCustomFilterUseCase filterOrdersCustomFilterUseCase = filterOrdersSaveFilterFragment.getViewModel();
                // The filter name is read here on the main thread, so the coroutine saves the text
                // as it was at the moment of the click.
                FilterOrdersSaveEditText filterOrdersSaveEditText = filterOrdersSaveFilterFragment.editText;
                if (filterOrdersSaveEditText == null) {
                    filterOrdersSaveEditText = null;
                }
                String text = filterOrdersSaveEditText.getText();
                filterOrdersCustomFilterUseCase.getClass();
                // The save runs in the view model's scope, which is cancelled when the view model
                // is cleared, so an unfinished save stops with it.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(filterOrdersCustomFilterUseCase), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveFilterSuspendLambdaKt.saveFilter(filterOrdersCustomFilterUseCase, text, continuation));
                return;
            case 11:
                ProductOptionPresenter productOptionPresenter = ((ProductOptionCreatingFragment) this.target).presenter;
                productOptionPresenter.getClass();
                // Creates a select-type style option whose preset values come from the
                // option_style_values array resource.
                productOptionPresenter.createOptionFromKind(ProductOptionInputType.STYLE, ProductOptionType.SELECT, ProductOptionPresenter.Companion.createOptionValues(R.array.option_style_values));
                return;
            case 12:
                ShippingRatesController shippingRatesController = ((ProductShippingOptionFragment) this.target).presenter;
                shippingRatesController.getClass();
                // Switches the product's shipping rate type to global rates through the presenter.
                shippingRatesController.selectRateType(ShippingRateType.GLOBAL_RATES);
                return;
            default:
                // Any index outside 0 to 12 lands here, so target must be a StorefrontActivity for
                // those indexes.
                StorefrontActivity storefrontActivity = (StorefrontActivity) this.target;
                storefrontActivity.finish();
                return;
        }
    }
}
