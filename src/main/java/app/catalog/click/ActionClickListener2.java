/*
 * Dispatches a view click to one of twelve numbered actions or a fallback, chosen by the integer
 * kind fixed at construction. Each case casts the stored target to the screen, view model or
 * widget type that case expects, so a mismatched target fails with a ClassCastException only when
 * the view is clicked. Most cases read state from the target's presenter or view model and log an
 * analytics event. They then update state or open a screen or dialog through the shared
 * NavigationHelper singleton. Nothing is kept between clicks beyond the two final fields.
 */
package app.catalog.click;

import java.util.List;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.account2.FeatureFlags;
import app.account2.ResourceStrings;
import app.account.settings2.AccountSettingsManager;
import app.analytics4.Analytics;
import app.analytics4.AnalyticsScreen2;
import app.editor.request.EditorFragmentFactory;
import app.entity.ProductFieldType;
import app.events.EventRegistrar;
import app.helpcenter.HelpCenterSection;
import mapping.LanguageMapper;
import sharing.MessageType;
import sharing.ProductTypesApiClient;
import app.navigation4.NavigationHelper;
import app.order2.OrderFragmentFactory;
import app.map.OrderDetailsPresenter;
import orderdirection.LocalShippingToggle;
import orderdirection.OrderDirectionViewModel;
import app.order.events.OrderDetails;
import app.order4.Order;
import app.orderdetails.listeners.OrderDetailsView;
import productdetails.ProductDetailsPresenter;
import app.product.edit.ClearAltFlagAction;
import app.product.edit.MultilingualEditorViewModel;
import app.product.edit.ProductDisplayState;
import app.product.edit.ProductFeedback;
import app.editor.state.ProductFragmentFactory;
import app.product.model.OptionType;
import app.product.model.Product;
import app.product.details.ProductDetailsState;
import productdetails2.ProductDetailsView;
import app.resources.StringIds;
import app.screens.ChangePassCodeScreen;
import app.screens.FragmentScreen;
import app.screens.LorroVoFactory;
import app.share2.TextShareTarget;
import upgrade.UpgradeDialogs;

import com.ecwid.android.categories.list.view.CategoriesWithProductsListFragment;
import com.ecwid.android.feature.order.direction.ui.OrderDirectionFragment;
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData;
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo;
import com.ecwid.android.features.order.editor.view.OrderEditorFragment;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.multilingual.LanguageValue;
import com.ecwid.android.passcode.view.ChangePassCodeFragment;
import com.ecwid.android.passcode.view.SettingsPassCodeFragment;
import com.ecwid.android.ui.common.webview.EditStarterSiteWebViewFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.orders.OrdersFragment;
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.product.seo.ProductSeoFragment;
import com.ecwid.android.uikit.widgets.OneLinePriceInputView;
import com.ecwid.android.upgrade.UpgradeDialogInfo;
import com.myeshop.android.R;

import java.util.ArrayList;

import kotlin.Pair;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Held as Object and cast inside each case; its runtime type must match the class that the
     * chosen kind casts to.
     */
    public final Object target;
    /**
     * Values 0 through 11 have their own branch; any other value, negative ones included, reaches
     * the default branch, which treats target as a price input view.
     */
    public final int kind;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects the action; target is the screen or view that handles it
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            // Kind 0 only asks the category list presenter to request the products of its
            // category.
            case 0:
                ((CategoriesWithProductsListFragment)target).presenter.requestCategoryProducts();
                break;
            case 1:
                OrderDirectionFragment fragment = (OrderDirectionFragment)target;
                OrderDirectionViewModel viewModel = fragment.getViewModel();
                // The log line and the get_directions event are recorded before any state change,
                // so both are kept even if a later step throws.
                viewModel.getLogger().i("onNavigationDirectionsBottomSheet");
                Analytics.logScreenEvent(
                        AnalyticsScreen2.ORDER_DETAILS_MAP,
                        "get_directions",
                        new Pair[0]);
                // A LocalShippingToggle set to true goes into the view-model state before the
                // dialog is shown.
                viewModel.updateState(new LocalShippingToggle(true));
                // Calling getClass() dereferences config, which throws if it is null and stops the
                // dialog from opening.
                viewModel.config.getClass();
                NavigationHelper.INSTANCE.showDialog(new OrderFragmentFactory());
                break;
            case 2:
                OrderEditorFragment fragment2 = (OrderEditorFragment)target;
                // Kind 2 only registers the order editor fragment with the event registrar; the
                // clicked view is unused.
                EventRegistrar.register(fragment2);
                break;
            case 3:
                ProductDisplayFragment fragment3 = (ProductDisplayFragment)target;
                MultilingualEditorViewModel viewModel2 = fragment3.getViewModel();
                // Stays null on the branch that opens the editor directly; it is set and emitted
                // only when the editor is not opened.
                ProductFeedback feedback = null;
                ((Analytics.ScreenEventLogger) viewModel2.getEditorState().getScreenLogger()).logEvent("add_subtitle_tap");
                ProductDisplayState productDisplayState = (ProductDisplayState)viewModel2.getState().getValue();
                // Two flags give three outcomes: subtitle available and multilingual opens the
                // editor; available but not multilingual clears the alt flag and emits
                // SubtitleEditEvent; not available emits ShowDialogEvent whatever the language
                // setting.
                if (productDisplayState.getProductSubtitleFeatureAvailable() && productDisplayState.isMultilingualStore()) {
                    viewModel2.openSubtitleEditor();
                } else {
                    if (productDisplayState.getProductSubtitleFeatureAvailable() && !productDisplayState.isMultilingualStore()) {
                        // The state is updated first, and the SubtitleEditEvent is emitted
                        // afterwards at the end of this branch.
                        viewModel2.updateState(ClearAltFlagAction.INSTANCE);
                        feedback = ProductFeedback.SubtitleEditEvent.INSTANCE;
                    } else {
                        feedback = ProductFeedback.ShowDialogEvent.INSTANCE;
                    }
                    viewModel2.emitCommand(feedback);
                }
                break;
            case 4:
                HelpCenterFragment fragment4 = (HelpCenterFragment)target;
                // Kind 4 opens the help-center section for updating payment details through the
                // fragment's presenter.
                fragment4.presenter.openLink(HelpCenterSection.UPDATE_PAYMENT_DETAILS);
                break;
            case 5:
                SettingsPassCodeFragment fragment5 = (SettingsPassCodeFragment)target;
                // Dereferencing the lock preferences throws if they are null, and navigation never happens.
                fragment5.getSettingsPresenter().getLockPreferences().getClass();
                // Goes through the app router rather than the root router, with purpose
                // CHANGE_PASS.
                NavigationHelper.INSTANCE.getRouter().navigateTo(new ChangePassCodeScreen(ChangePassCodeFragment.Purpose.CHANGE_PASS));
                break;
            case 6:
                EditStarterSiteWebViewFragment fragment6 = (EditStarterSiteWebViewFragment)target;
                // These two getClass() calls dereference the fragment and the manager instance, so
                // a null one throws before the store URL is read.
                fragment6.getClass();
                AccountSettingsManager.instance.getClass();
                String storeUrl = AccountSettingsManager.INSTANCE.getCurrentSettings().getStoreUrl();
                // An empty store URL ends the click and nothing is shared.
                if (storeUrl.length() == 0) {
                    break;
                } else {
                    // Otherwise a new client sends a plain-text share. Its target is built from
                    // the dashboard share string and then given the store URL through setText, and
                    // the third send argument is null.
                    ProductTypesApiClient apiClient = new ProductTypesApiClient();
                    String text = ResourceStrings.INSTANCE.getString(StringIds.dashboard_share_store_link);
                    MessageType messageType = MessageType.PLAIN_TEXT;
                    TextShareTarget shareTarget = new TextShareTarget(text);
                    shareTarget.setText(storeUrl);
                    apiClient.send(messageType, shareTarget, null);
                    break;
                }
            case 7:
                OrderDetailsFragment fragment7 = (OrderDetailsFragment)target;
                OrderDetailsPresenter presenter3 = fragment7.getPresenter();
                Analytics.logGlobalEvent("order_reminder_taped", new Pair[0]);
                // With notifications enabled, the reminder dialog opens only when both the order
                // details and the inner order are loaded, and it is keyed by order number and
                // version. With them disabled no dialog opens; only the loading indicator is
                // hidden, if a view is attached.
                if (presenter3.getNotificationHelper().areNotificationsEnabled()) {
                    OrderDetails orderDetails = presenter3.getOrder();
                    if (orderDetails != null) {
                        Order order = orderDetails.getOrder();
                        if (order != null) {
                            // Dereferences the router, so a null router throws, although the
                            // dialog itself is shown through NavigationHelper.
                            presenter3.getRouter().getClass();
                            NavigationHelper.INSTANCE.showDialog(new LorroVoFactory(order.getOrderNumber(), order.getVersion()));
                        }
                    }
                }
                else {
                    OrderDetailsView orderDetailsView = presenter3.getView();
                    if (orderDetailsView != null) {
                        orderDetailsView.hideLoading();
                    }
                }
                break;
            case 8:
                OrdersFragment fragment8 = (OrdersFragment)target;
                // process_sale is logged before the flag check, so it is recorded on both paths.
                fragment8.orderListScreen.analytics.log("process_sale");
                FeatureFlags.INSTANCE.getClass();
                // If the order editor is enabled, order creation opens through the filter
                // navigator. Otherwise an upgrade dialog tagged order_create is shown on the host
                // activity, and requireActivity throws if the fragment is not attached.
                if (FeatureFlags.isOrderEditorEnabled()) {
                    fragment8.filterNavigator.openOrderCreationScreen();
                }
                else {
                    FragmentActivity activity = fragment8.requireActivity();
                    UpgradeDialogs dialogs = UpgradeDialogs.instance;
                    UpgradeDialogInfo info = new UpgradeDialogInfo.OrderEditor("order_create");
                    dialogs.show(activity, info);
                }
                break;
            case 9:
                ProductDetailsAddMenuDialogFragment dialog = (ProductDetailsAddMenuDialogFragment)target;
                product.details.ProductDetailsPresenter productDetailsPresenter = dialog.presenter;
                // Tracks the add-input-option item first. Then, if a view is attached, navigates
                // to the option screen for that product id with option type INPUT.
                productDetailsPresenter.trackEvent(R.string.product_menu_add_option_input);
                product.details.ProductDetailsView view2 = productDetailsPresenter.view;
                if (view2 != null) {
                    long productId = view2.getProductId();
                    productDetailsPresenter.state.getClass();
                    NavigationHelper.INSTANCE.getRouter().navigateTo(new ProductFragmentFactory(productId, OptionType.INPUT));
                }
                // The view is read again after navigation, and the menu is closed only if it is
                // still attached; with no view, neither navigation nor closing happens.
                product.details.ProductDetailsView view3 = productDetailsPresenter.view;
                if (view3 == null) {
                    break;
                } else {
                    view3.close();
                    break;
                }
            case 10:
                ProductDetailsFragment fragment1 = (ProductDetailsFragment)target;
                ProductDetailsPresenter productDetailsPresenter2 = fragment1.productDetailsPresenter;
                // Kind 10 shows a FragmentScreen dialog with the view's start time only while a
                // view is attached; without one the click does nothing.
                ProductDetailsView view4 = productDetailsPresenter2.view;
                if (view4 != null) {
                    long timestamp = view4.getStartTime();
                    productDetailsPresenter2.tracker.getClass();
                    NavigationHelper.INSTANCE.showDialog(new FragmentScreen(1, timestamp));
                    break;
                }
                break;
            case 11:
                ProductSeoFragment fragment9 = (ProductSeoFragment)target;
                ProductDetailsState productState = fragment9.getPresenter().cachedProduct;
                // A missing cached state or a null product ends the click without navigation.
                if (productState == null) {
                    break;
                }
                Product product = productState.getProduct();
                if (product != null) {
                    // The main value comes from getCode and the per-language values from
                    // getCodeTranslated, both converted by LanguageMapper.
                    LanguageValue mainValue = LanguageMapper.toLanguageValue(product.getCode());
                    List altValues = LanguageMapper.toLanguageValues(product.getCodeTranslated());
                    fragment9.getPresenter().getStateHolder().getClass();
                    String entityId = String.valueOf(product.getProductId());
                    ProductFieldType fieldName = ProductFieldType.SEO_TITLE;
                    // The editor is set up with the SEO title page title, a null second argument,
                    // a maximum length from the SEO-title integer resource, a false flag and
                    // MAY_BE_EMPTY. It opens on the root router, keyed by the product id as a
                    // string and SEO_TITLE.
                    MultilingualEditorData editorData = new MultilingualEditorData(R.string.product_seo_multilingual_title_page_title, null, R.integer.max_length_seo_title, false, MultilingualEditorData.ValueConstraint.MAY_BE_EMPTY, mainValue, altValues);
                    NavigationHelper.INSTANCE.getRootRouter().navigateTo(new EditorFragmentFactory(new MultilingualEntityInfo(entityId, fieldName), editorData));
                }
                break;
            default:
                // Fallback for every kind outside 0 to 11: the price input view handles the click
                // itself.
                OneLinePriceInputView priceView = (OneLinePriceInputView)target;
                priceView.handleClick();
                break;
        }
    }
}
