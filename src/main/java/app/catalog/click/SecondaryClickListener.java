/*
 * Dispatches a view click to one of fifteen actions, 0 through 14, selected by the kind fixed at
 * construction. Most cases act on a fragment's presenter or view model and open screens through
 * the NavigationHelper singleton. Kind 4 hands the clicked view to a Kotlin function, and kind 1
 * shows a delete confirmation whose positive button forwards to the fragment's store. Kind 13
 * saves fields for the first selected order. A kind outside 0 to 14 matches no case, so the click
 * is ignored.
 */
package app.catalog.click;

import java.util.List;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.settings2.SettingsPresenter;
import app.resources2.ColorResources;
import app.click.DrawerState;
import app.editor.request.EditorFragmentFactory;
import app.entity.ProductFieldType;
import app.dialog2.Haptics;
import app.helpcenter.HelpCenterSection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import mapping.LanguageMapper;
import app.navigation4.NavigationHelper;
import ordereditor.ActionInvoker;
import ordereditor.OnActionForwarder;
import selection.OrderSelectPresenter;
import app.orders2.OrdersModel;
import app.util2.PlanManager;
import app.navigation2.ProductAttributesScreen;
import productdetails.ProductDetailsPresenter;
import product.details.OpenLimitDialogRef;
import product.details.OpenWholesalePricesRef;
import app.product.model.Product;
import app.ui.listeners2.ProductOptionValuesAdapter;
import app.product.details.ProductDetailsState;
import productdetails2.ProductDetailsView;
import app.resources.StringIds;
import app.screens.PassCodeSettingsFactory;

import com.ecwid.android.categories.list.view.CategoriesWithProductsListFragment;
import com.ecwid.android.component.ConfirmationDialogFragment;
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData;
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo;
import com.ecwid.android.features.order.editor.view.OrderEditorFragment;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.general.base.BaseCardWidget;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.multilingual.LanguageValue;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.development.settings.DeveloperWebViewSettingsActivity;
import com.ecwid.android.ui.orders.OrdersFragment;
import com.ecwid.android.ui.orders.filterorders.view.FilterStatusChipViewGroup;
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.product.seo.ProductSeoFragment;
import com.ecwid.android.ui.selection2.view.order.OrderSelectFragment;
import com.ecwid.android.uikit.widgets.OneLinePriceInputView;
import com.google.android.material.button.MaterialButton;
import com.myeshop.android.R;

import java.util.ArrayList;

/**
 * Second click handler with its own numbering of kinds. As in the first handler, target must be
 * the type the chosen kind casts it to. (Unlisted kinds and kind 15 were a library's click the
 * shrinker merged in: MergedLibraryCode.java.)
 */
public final class SecondaryClickListener implements View.OnClickListener {
    /**
     * Values 0 to 14 have a branch; any other value leaves onClick without effect, because the
     * switch has no default.
     */
    public final int kind;
    /**
     * Ranges from fragments and an activity to a view holder and widgets and, for kind 4, a
     * Function1 that receives the clicked view.
     */
    public final Object target;

    public SecondaryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects the action; target is the screen or view that handles it
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                ((CategoriesWithProductsListFragment)target).presenter.requestCategoryProducts();
                break;
            case 1:
                OrderEditorFragment fragment = (OrderEditorFragment)target;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The forwarder wraps the fragment's store; the ActionInvoker built from it is
                // installed as the positive callback only.
                OnActionForwarder forwarder = new OnActionForwarder(fragment.getStore());
                // Arguments: the delete-confirmation message, two null slots, the delete and
                // cancel button labels, a destructive colour and a final null.
                ConfirmationDialogFragment confirmationDialogFragment =
                        ConfirmationDialogFragment.Factory.newInstance(
                                StringIds.order_dialog_delete_confirmation,
                                null,
                                null,
                                StringIds.menu_delete,
                                StringIds.menu_cancel,
                                ColorResources.color_system_label_destructive_action,
                                null);
                confirmationDialogFragment.setPositiveCallback(
                        new ActionInvoker(forwarder));
                // Shown on the editor's child fragment manager under the tag
                // confirmation_dialog_fragment.
                confirmationDialogFragment.show(childFragmentManager, "confirmation_dialog_fragment");
                break;
            case 2:
                ProductDisplayFragment displayFragment = (ProductDisplayFragment)target;
                // Kind 2 forwards the tap to the display view model's ribbon handler.
                displayFragment.getViewModel().onAddRibbonTap();
                break;
            case 3:
                HelpCenterFragment fragment0 = (HelpCenterFragment)target;
                // Same presenter route as the payment-details help link, but for the
                // resolve-payment-errors section.
                fragment0.presenter.openLink(HelpCenterSection.RESOLVE_PAYMENT_ERRORS);
                break;
            case 4:
                Function1 function1 = (Function1)target;
                // Kind 4 passes the clicked view itself to the function and returns; the
                // function's result is ignored.
                function1.invoke(view);
                return;
            case 5:
                SettingsPresenter presenter2 = ((AppSettingsFragment)target).getPresenter();
                // Tracks the passcode setting, dereferences lazyStore (which throws if it is
                // null), then opens passcode settings on the root router.
                presenter2.getAnalytics().track(R.string.settings_application_lock_passcode);
                presenter2.lazyStore.getClass();
                NavigationHelper.INSTANCE.getRootRouter().navigateTo(new PassCodeSettingsFactory());
                break;
            case 6:
                DeveloperWebViewSettingsActivity activity = (DeveloperWebViewSettingsActivity)target;
                // Kind 6 treats the click as a back press on the developer web-view settings
                // activity.
                activity.onBackPressed();
                break;
            case 7:
                OrdersFragment fragment1 = (OrdersFragment)target;
                // Focus is cleared only when the search drawer is OPENED; the scanner opens in
                // every drawer state.
                if (fragment1.searchToolbar.getState() == DrawerState.OPENED) {
                    fragment1.clearSearchFocus();
                }
                fragment1.filterNavigator.openScanner();
                break;
            case 8:
                FilterStatusChipViewGroup filterStatusChipViewGroup = (FilterStatusChipViewGroup)target;
                // Haptic feedback for the clicked view comes before all chips are revealed.
                Haptics.performClick(view);
                filterStatusChipViewGroup.showAllChips();
                break;
            case 9:
                ProductDetailsAddMenuDialogFragment dialogFragment = (ProductDetailsAddMenuDialogFragment)target;
                product.details.ProductDetailsPresenter productDetailsPresenter = dialogFragment.presenter;
                productDetailsPresenter.trackEvent(R.string.product_menu_add_bulk_prices);
                // Both callbacks are built first, but only one runs: a trial plan opens the limit
                // dialog, and any other plan opens wholesale prices.
                OpenLimitDialogRef ref1 = new OpenLimitDialogRef(productDetailsPresenter);
                OpenWholesalePricesRef ref2 = new OpenWholesalePricesRef(productDetailsPresenter);
                boolean isTrial = PlanManager.INSTANCE.isTrial();
                if (isTrial) {
                    ref1.invoke();
                } else {
                    ref2.invoke();
                }
                break;
            case 10:
                ((ProductOptionValuesAdapter.ProductOptionValueViewHolder)target).getOnDragStart().invoke(((ProductOptionValuesAdapter.ProductOptionValueViewHolder)target).getAdapterPosition());
                break;
            case 11:
                ProductDetailsFragment fragment2 = (ProductDetailsFragment)target;
                ProductDetailsPresenter productDetailsPresenter2 = fragment2.productDetailsPresenter;
                ProductDetailsView detailsView = productDetailsPresenter2.view;
                // Navigation to the attributes screen needs an attached view for its start time,
                // but the attributes row is disabled temporarily on every click, with or without a
                // view.
                if (detailsView != null) {
                    long startTime = detailsView.getStartTime();
                    productDetailsPresenter2.tracker.getClass();
                    NavigationHelper.INSTANCE.getRouter().navigateTo(new ProductAttributesScreen(startTime));
                }
                OneLineView attributesView = fragment2.attributesView;
                if (attributesView == null) {
                    attributesView = null;
                }
                ProductDetailsFragment.disableTemporarily(attributesView);
                break;
            case 12:
                ProductSeoFragment fragment3 = (ProductSeoFragment)target;
                ProductDetailsState productState = fragment3.getPresenter().cachedProduct;
                if (productState == null) {
                    productState = null;
                }
                Product product = productState.getProduct();
                if (product != null) {
                    // Follows the same steps as the SEO title editor, but reads getBarcode and
                    // getBarcodeTranslated and edits SEO_DESCRIPTION.
                    LanguageValue mainValue = LanguageMapper.toLanguageValue(product.getBarcode());
                    List altValues = LanguageMapper.toLanguageValues(product.getBarcodeTranslated());
                    fragment3.getPresenter().getStateHolder().getClass();
                    String entityId = String.valueOf(product.getProductId());
                    ProductFieldType fieldName = ProductFieldType.SEO_DESCRIPTION;
                    // Unlike the title editor, it uses the meta-description page title, the
                    // description length resource and a true flag. The main value is required only
                    // when any secondary value is non-empty.
                    MultilingualEditorData editorData = new MultilingualEditorData(R.string.product_seo_multilingual_meta_description_page_title, null,
                            R.integer.max_length_seo_description, true,
                            MultilingualEditorData.ValueConstraint.REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY, mainValue,
                            altValues);
                    NavigationHelper.INSTANCE.getRootRouter().navigateTo(new EditorFragmentFactory(new MultilingualEntityInfo(entityId, fieldName), editorData));
                    // Returns right after navigating, so the break below is reached only when the
                    // product is null.
                    return;
                }
                break;
            case 13:
                OrderSelectPresenter orderSelectPresenter = ((OrderSelectFragment)target).getPresenter();
                OrderSelectFragment fragment5 = orderSelectPresenter.fragment;
                if (fragment5 != null) {
                    // The tracking number stays null when the fragment has no arguments or no
                    // trackingNumber entry.
                    BaseBundle arguments = fragment5.getArguments();
                    String string = null;
                    if (arguments != null) {
                        string = arguments.getString("trackingNumber");
                    }
                    // Only the first checked order id is used; an empty selection saves nothing
                    // and leaves the screen unchanged.
                    String orderId = CollectionsKt.firstOrNull(orderSelectPresenter.checkedOrderIds);
                    if (orderId != null) {
                        BaseCardWidget listWidget = fragment5.cardListWidget;
                        if (listWidget == null) {
                            listWidget = null;
                        }
                        // Progress is shown and Done is disabled before the save starts, so Done
                        // cannot be tapped again while it runs.
                        listWidget.setProgressVisibility(true);
                        MaterialButton doneButton = fragment5.doneButton;
                        if (doneButton == null) {
                            doneButton = null;
                        }
                        doneButton.setEnabled(false);
                        orderSelectPresenter.ordersModel.getClass();
                        // Saves the tracking number read above, which may be null, for that order
                        // with a true flag.
                        OrdersModel.INSTANCE.saveOrderFields(orderId, string, true);
                    }
                }
                break;
            case 14:
                // Kind 14 lets the price input view handle the click and returns.
                OneLinePriceInputView priceView = (OneLinePriceInputView)target;
                priceView.handleClick();
                return;
        }
    }
}
