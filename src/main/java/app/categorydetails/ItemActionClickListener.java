/*
 * Routes a view click to one of fifteen actions across order, category, coupon, report, product
 * and onboarding screens, chosen by the index given at construction. Indexes 0 to 13 each cast
 * target to their own type. Any other index, including negatives, falls to the default branch,
 * which treats target as an OrderAddressView. Most cases walk a chain of nullable presenter or
 * state values and return quietly at the first null, so a click before the data loads has no
 * effect. Navigation goes through NavigationHelper.instance, using the current navigator for the
 * name editor and the modal navigator elsewhere.
 */
package app.categorydetails;

import java.util.List;

import android.view.View;

import androidx.compose.ui.platform.y_2;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics4.Analytics;
import org.greenrobot.eventbus.EventBus;
import app.cache3.StateRegistry;
import app.category4.CategoryEditPresenter;
import app.coupon3.CouponModel;
import app.discount.DiscountCouponPresenter;
import app.editor.request.EditorFragmentFactory;
import app.entity.ProductFieldType;
import app.events.EventRegistrar;
import app.language.RibbonColor;
import app.map.OrderDetailsPresenter;
import app.modules.TermsCallbacks;
import mapping.LanguageMapper;
import app.navigation2.SelectionFragmentScreen;
import app.navigation4.NavigationHelper;
import app.order.events.OrderDetails;
import app.order4.Order;
import app.order5.OrderItem;
import orderitem.OrderItemPresenter;
import app.orderitem.ui.OrderItemView;
import app.outofstock.OutOfStockFragmentFactory;
import app.product.details.ProductDetailsState;
import app.product.model.Product;
import app.optioneditor.ProductOptionEditor;
import app.productstock.ProductStockPresenter;
import app.producttypes.ProductTypesStorage;
import app.report.period.ReportPeriod;
import app.ribbon.colorpicker.RibbonColorAdapter;
import app.screens.EntityDiscountOrdersFactory;
import app.ui.choice.SingleChoiceGroup;
import category.CategoryDetails;
import com.ecwid.android.categories.details.view.CategoryDetailsFragment;
import com.ecwid.android.data.categories.objects.Category;
import com.ecwid.android.discountcoupons.discountcoupon.view.DiscountCouponOverviewFragment;
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData;
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo;
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment;
import com.ecwid.android.features.termsandprivacy.impl.TermsAndPrivacyBottomSheet;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.multilingual.LanguageValue;
import com.ecwid.android.reports.view.ReportPeriodDialog;
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment;
import com.ecwid.android.ui.dashboard.wizard.viewelements.WizardView;
import com.ecwid.android.ui.onboarding.mvi.update.OnboardingCriticalUpdateFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSaveFilterFragment;
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment;
import com.ecwid.android.ui.product.stock.ProductStockFragment;
import com.ecwid.android.ui.widgets.OrderAddressView;
import com.myeshop.android.R;

import onboarding2.LoginScreen;

import pelnero.OrderItemDeleteResult;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; actionIndex selects which target's action runs.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. A value above 13 or below 0 reaches the default
     * OrderAddressView branch instead of being ignored.
     */
    public final int actionIndex;
    /**
     * Cast on each click to the type that matches actionIndex, so a mismatched pair fails with
     * ClassCastException only when clicked.
     */
    public final Object target;

    /**
     * Stores the target and index as given, without any check.
     */
    public ItemActionClickListener(Object target, int actionIndex) {
        this.actionIndex = actionIndex;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch returns, so exactly one action runs per click.
        switch (this.actionIndex) {
            // Opens the multilingual editor for the category name. It needs a loaded category and
            // does nothing if either nested value is still null.
            case 0:
                CategoryDetailsFragment categoryDetailsFragment = (CategoryDetailsFragment) this.target;
                CategoryEditPresenter categoryEditPresenter = categoryDetailsFragment.presenter;
                CategoryDetails categoryDetails = categoryEditPresenter.getCategory();
                if (categoryDetails == null) {
                    return;
                }
                Category category = categoryDetails.getCategory();
                if (category != null) {
                    // The numeric category id is turned into a string to serve as the editor's
                    // entity key. For example, id 42 becomes "42".
                    String entityId = String.valueOf(category.getCategoryId());
                    LanguageValue languageValue = LanguageMapper.toLanguageValue(category.getName());
                    List translations = LanguageMapper.toLanguageValues(category.getNameTranslated());
                    MultilingualEntityInfo multilingualEntityInfo = new MultilingualEntityInfo(entityId, ProductFieldType.CATEGORY_NAME);
                    // The title and length limit are passed as resource ids for the editor to
                    // resolve. REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY makes the main name required
                    // only when some translation is filled in.
                    MultilingualEditorData multilingualEditorData = new MultilingualEditorData(Integer.valueOf(R.string.category_details_multilingual_category_name_page_title), null, Integer.valueOf(R.integer.max_length_category_name), false, MultilingualEditorData.ValueConstraint.REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY, languageValue, translations);
                    EditorFragmentFactory editorFragmentFactory = new EditorFragmentFactory(multilingualEntityInfo, multilingualEditorData);
                    categoryEditPresenter.analytics.getClass();
                    // Uses the current navigator rather than the modal one, so the editor opens
                    // inside the present flow.
                    NavigationHelper.instance.getCurrentNavigator().navigate(editorFragmentFactory);
                    return;
                }
                return;
            case 1:
                // Opens the orders screen for the coupon, keyed by its id. If no coupon details
                // have loaded yet, the click is ignored.
                DiscountCouponPresenter discountCouponPresenter = ((DiscountCouponOverviewFragment) this.target).getPresenter();
                CouponModel couponModel = discountCouponPresenter.getLastDetails();
                if (couponModel != null) {
                    discountCouponPresenter.getMapper().getClass();
                    NavigationHelper.instance.getModalNavigator().navigate(new EntityDiscountOrdersFactory(couponModel.id));
                    return;
                }
                return;
            case 2:
                // Handles an order-item deletion. The view's custom value is used as a key into
                // StateRegistry, and the rest runs only if that entry already holds an OrderItem.
                OrderItemPresenter orderItemPresenter = ((OrderItemFragment) this.target).getPresenter();
                OrderItemView orderItemView = orderItemPresenter.getView();
                if (orderItemView != null) {
                    String customValue = orderItemView.getCustomValue();
                    if (customValue != null) {
                        // getOrCreate makes an entry if the key is new, but a fresh entry
                        // presumably has a null state, so the null check below then ends the case.
                        OrderItem orderItem = StateRegistry.INSTANCE.getOrCreate(customValue).getState();
                        if (orderItem != null) {
                            // The view is read again instead of reusing orderItemView, so the
                            // dialog is shown only if a view is still attached.
                            OrderItemView orderItemView2 = orderItemPresenter.getView();
                            if (orderItemView2 != null) {
                                orderItemView2.showDiscardDialog();
                            }
                            // The presenter is marked completed before the delete result is
                            // posted, so EventBus subscribers that react to OrderItemDeleteResult
                            // see a finished presenter.
                            orderItemPresenter.setCompleted(true);
                            EventBus.getDefault().post(new OrderItemDeleteResult(orderItem));
                            orderItemPresenter.getProductTypesStorage().getClass();
                            // The product type cache is cleared after the post. The getClass()
                            // call above only checks the storage reference for null.
                            ProductTypesStorage.clearCache();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Reports the tapped ribbon color to the adapter's selection callback. Nothing
                // happens if the holder has no bound color or the adapter has no callback.
                RibbonColorAdapter.ColorViewHolder colorViewHolder = (RibbonColorAdapter.ColorViewHolder) this.target;
                RibbonColor.CustomRibbonColor customRibbonColor = colorViewHolder.getBoundColor();
                if (customRibbonColor != null) {
                    // getBindingAdapter() returns whichever adapter bound this holder, and it is
                    // cast to RibbonColorAdapter to reach the callback.
                    RibbonColorAdapter ribbonColorAdapter = (RibbonColorAdapter) colorViewHolder.getBindingAdapter();
                    Function1 onColorSelected = ribbonColorAdapter.getOnColorSelected();
                    if (onColorSelected != null) {
                        onColorSelected.invoke(customRibbonColor);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                TermsAndPrivacyBottomSheet termsAndPrivacyBottomSheet = (TermsAndPrivacyBottomSheet) this.target;
                ((TermsCallbacks) termsAndPrivacyBottomSheet.getDependencyLazy().getValue()).onDecline();
                termsAndPrivacyBottomSheet.dismiss();
                return;
            case 5:
                // Same period handler as FragmentActionClickListener case 3. The tapped view tells
                // the dialog which button was pressed.
                ReportPeriodDialog.onPeriodButtonClick((ReportPeriodDialog) this.target, view);
                return;
            case 6:
                // Moves the report pager one page forward. For example, on page 2 it calls
                // setCurrentItem(3). ViewPager2 clamps the index to its adapter's range, so on the
                // last page it stays put.
                ReportsDetailPagerFragment reportsDetailPagerFragment = (ReportsDetailPagerFragment) this.target;
                ViewPager2 viewPager2 = reportsDetailPagerFragment.pager;
                ViewPager2 viewPager22 = null;
                if (viewPager2 == null) {
                    viewPager2 = null;
                }
                ViewPager2 viewPager23 = reportsDetailPagerFragment.pager;
                if (viewPager23 != null) {
                    viewPager22 = viewPager23;
                }
                viewPager2.setCurrentItem(viewPager22.getCurrentItem() + 1);
                return;
            case 7:
                // Runs the wizard's bottom button action, the same as FragmentActionClickListener
                // case 7.
                Function0<Unit> bottomButtonAction = ((WizardView) this.target).getBottomButtonAction();
                if (bottomButtonAction != null) {
                    bottomButtonAction.invoke();
                    return;
                }
                return;
            case 8:
                OnboardingCriticalUpdateFragment onboardingCriticalUpdateFragment = (OnboardingCriticalUpdateFragment) this.target;
                // Sets the static flag d on y_2 before the navigation below.
                y_2.d = true;
                // newRootScreen replaces the whole modal stack with the login screen, so back
                // cannot return to the update screen.
                NavigationHelper.instance.getModalNavigator().newRootScreen(new LoginScreen(false, false, false));
                return;
            case 9:
                // Opens the customer selection screen for the order's number, then logs
                // "customer_details_opened". If the order, its inner Order or the number is null,
                // neither step happens.
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
                OrderDetailsPresenter presenter = orderDetailsFragment.getPresenter();
                OrderDetails order = presenter.getOrder();
                if (order != null) {
                    Order order2 = order.getOrder();
                    if (order2 == null) {
                        return;
                    }
                    String orderNumber = order2.getOrderNumber();
                    if (orderNumber != null) {
                        presenter.getRouter().getClass();
                        // The 2 passed with the order number is a mode value that
                        // SelectionFragmentScreen reads.
                        NavigationHelper.instance.getModalNavigator().navigate(new SelectionFragmentScreen(orderNumber, 2));
                        // The analytics object and the single event pair both come from the
                        // presenter's screen args and are cast here. A value of the wrong type
                        // throws ClassCastException after navigation has already started.
                        Analytics analytics = (Analytics) presenter.getScreenArgs().getNavigator();
                        Pair[] pairArr = {(Pair) presenter.getScreenArgs().getScreenInfo()};
                        analytics.getClass();
                        Analytics.logGlobalEvent("customer_details_opened", pairArr);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                FilterOrdersSaveFilterFragment filterOrdersSaveFilterFragment = (FilterOrdersSaveFilterFragment) this.target;
                FilterOrdersSaveFilterFragment.Companion companion2 = FilterOrdersSaveFilterFragment.Companion;
                filterOrdersSaveFilterFragment.getClass();
                // Clears the fragment's registered events before dismissing, so nothing is
                // delivered to a fragment that is closing.
                EventRegistrar.clear(filterOrdersSaveFilterFragment);
                filterOrdersSaveFilterFragment.dismiss();
                return;
            case 11:
                // Opens the custom selection editor only when the presenter has a view attached.
                ProductOptionEditor productOptionEditor = ((ProductOptionCreatingFragment) this.target).presenter.getView();
                if (productOptionEditor != null) {
                    productOptionEditor.showCustomSelectionEditor();
                    return;
                }
                return;
            case 12:
                // Makes a report period row act like a radio button. A row with no period, or the
                // row already selected, is ignored.
                SingleChoiceGroup.SingleChoiceItemListener singleChoiceItemListener = (SingleChoiceGroup.SingleChoiceItemListener) this.target;
                ReportPeriod reportPeriod = singleChoiceItemListener.period;
                if (reportPeriod != null) {
                    SingleChoiceGroup singleChoiceGroup = singleChoiceItemListener.group;
                    // Periods are compared by reference, so a click on the already selected period
                    // does not fire onSelected again.
                    if (singleChoiceGroup.selectedPeriod != reportPeriod) {
                        // Hides the check icon on the previously selected row. On the first pick
                        // there is none.
                        OneLineView oneLineView = singleChoiceGroup.selectedView;
                        if (oneLineView != null) {
                            oneLineView.setValueIconVisible(false);
                        }
                        OneLineView oneLineView2 = singleChoiceItemListener.view;
                        oneLineView2.setValueIconVisible(true);
                        // The group's selected view and period are updated together, so the next
                        // click compares against the new row. For example, if period A is selected
                        // and B is tapped, A's icon is hidden, B's is shown, selectedPeriod
                        // becomes B and onSelected(B) runs. Tapping B again then does nothing.
                        singleChoiceGroup.selectedView = oneLineView2;
                        singleChoiceGroup.selectedPeriod = reportPeriod;
                        Function1 onSelected = singleChoiceGroup.onSelected;
                        if (onSelected != null) {
                            onSelected.invoke(reportPeriod);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                // Opens the out-of-stock visibility screen for the selected product's current
                // setting. Each missing value along the way silently ends the case.
                ProductStockPresenter productStockPresenter = ((ProductStockFragment) this.target).getPresenter();
                ProductDetailsState productDetailsState = productStockPresenter.getSelection();
                if (productDetailsState != null) {
                    Product product = productDetailsState.getProduct();
                    if (product == null) {
                        return;
                    }
                    Product.Visibility visibility = product.getVisibility();
                    if (visibility != null) {
                        productStockPresenter.getRouter().getClass();
                        // The false flag is passed to OutOfStockFragmentFactory along with the
                        // product's visibility.
                        NavigationHelper.instance.getModalNavigator().navigate(new OutOfStockFragmentFactory(visibility, false));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every index not matched above lands here, so target must be an OrderAddressView
                // for any other index.
                OrderAddressView orderAddressView = (OrderAddressView) this.target;
                Function0<Unit> onMapClicked = orderAddressView.getOnMapClicked();
                if (onMapClicked != null) {
                    onMapClicked.invoke();
                    return;
                }
                return;
        }
    }
}
