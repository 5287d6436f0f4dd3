/*
 * Dispatches a click by actionId to one of several actions. These open the multilingual product
 * name editor, run a stored callback, open the billing-cycle help link, leave the current screen,
 * pass on a click from the empty filter placeholder, handle back or delete on a product option,
 * open product stock, or clear a related category. The constructor stores the target, and each
 * case casts it to the type it expects, so a target that doesn't match its actionId throws
 * ClassCastException when clicked.
 */
package app.clicks;

import java.util.List;

import android.view.View;

import app.editor.request.EditorFragmentFactory;
import app.entity.ProductFieldType;
import app.helpcenter.HelpCenterSection;
import mapping.LanguageMapper;
import app.navigation4.NavigationHelper;
import app.product.edit.ProductDisplayState;
import app.product.edit.MultilingualEditorViewModel;
import app.products.options.ProductOptionDetailsPresenterImpl;
import app.resources.StringIds;
import app.resources2.IntegerIds;
import app.screens.ProductStockScreen;

import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData;
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.multilingual.LanguageValue;
import com.ecwid.android.ui.orders.filterorders.view.FilterOrderEmptyPlaceholder;
import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.product.relatedcategory.RelatedCategoryFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import productdetails.ProductDetailsPresenter;
import productdetails2.ProductDetailsView;
import belvetra.BelveTraPresenter;
import belvetra.BelveTraView;

/**
 * Shared click listener; actionId selects which target handles the click.
 */
public final class DetailsClickListener implements View.OnClickListener {
  /**
   * Picks the branch in onClick: 0 to 6 each select a case, and any other value falls to the
   * related-category default.
   */
  public final int actionId;
  /**
   * The object each branch casts to its own type; case 3 never reads it.
   */
  public final Object target;

  public DetailsClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    MultilingualEditorViewModel viewModel = ((ProductDisplayFragment)target).getViewModel();
                    // The editor is built from the state's current value at click time, not from
                    // values captured when the listener was made.
                    ProductDisplayState state = viewModel.getState().getValue();
                    // The numeric product id is turned into a string to serve as the entity key,
                    // with PRODUCT_NAME as the field.
                    String productId = String.valueOf(state.getProduct().getProductId());
                    LanguageValue value = LanguageMapper.toLanguageValue(state.getResolvedName());
                    List translations = LanguageMapper.toLanguageValues(state.getProduct().getNameTranslated());
                    MultilingualEntityInfo info = new MultilingualEntityInfo(productId, ProductFieldType.PRODUCT_NAME);
                    // The name editor gets a page title string id, a max length from the integer
                    // resources and an always-required value rule. It also gets the resolved name
                    // as the main value and the translated names as the translation list.
                    MultilingualEditorData data = new MultilingualEditorData(Integer.valueOf(StringIds.product_details_multilingual_product_name_page_title),
                            null, Integer.valueOf(IntegerIds.max_length_product_name), false,
                            MultilingualEditorData.ValueConstraint.ALWAYS_REQUIRED, value, translations);
                    EditorFragmentFactory screen = new EditorFragmentFactory(info, data);
                    // Navigation goes through the root router reached from the view model's
                    // router, not through that router itself.
                    viewModel.getRouter().getRootRouter().navigateTo(screen);
                    return;
                }
            case 1:
                ((Function0)target).invoke();
                return;
            case 2:
                ((HelpCenterFragment)target).presenter.openLink(HelpCenterSection.BILLING_CYCLE);
                return;
            case 3:
                // Leaves the current screen through the shared router; the target plays no part.
                NavigationHelper.INSTANCE.getRouter().exit();
                return;
            case 4:
                {
                    Function0<Unit> changeFilterListener = ((FilterOrderEmptyPlaceholder)target).getOnClickListener();
                    // With no listener set on the placeholder, the click does nothing.
                    if (changeFilterListener != null) {
                        changeFilterListener.invoke();
                    }
                    return;
                }
            case 5:
                {
                    ProductOptionDetailsPresenterImpl presenter = ((ProductOptionDetailsFragment)target).getPresenter();
                    // The presenter gets the click first (a non-editable option just closes), and
                    // the delete confirmation shows only when it returns false.
                    if (!presenter.handleBack()) {
                        presenter.getView().showDeleteOptionConfirmation();
                    }
                    return;
                }
            case 6:
                {
                    ProductDetailsFragment fragment = (ProductDetailsFragment)target;
                    ProductDetailsPresenter presenter = fragment.productDetailsPresenter;
                    ProductDetailsView detailsView = presenter.view;
                    if (detailsView != null) {
                        // As on the pricing path, the value from getStartTime is used as the
                        // product id, here for ProductStockScreen.
                        long productId = detailsView.getStartTime();
                        NavigationHelper.INSTANCE.getRouter().navigateTo(new ProductStockScreen(productId));
                    }
                    // The stock view is disabled for a while even when no view is attached and
                    // nothing opens.
                    ProductDetailsFragment.disableTemporarily(fragment.stockView);
                    return;
                }
            default:
                {
                    // Every other actionId lands here. The selection is cleared in the view only
                    // if one is attached, but the selected category is always reset and the change
                    // sent.
                    BelveTraPresenter presenter = ((RelatedCategoryFragment)target).getPresenter();
                    BelveTraView editorView = presenter.getView();
                    if (editorView != null) {
                        editorView.showNoCategory();
                    }
                    presenter.getSaveState().setCategoryId(null);
                    presenter.sendProductUpdate();
                    return;
                }
        }
    }
}
