/*
 * Click listener that routes a click to one of five actions, chosen by branch, and casts target to
 * the type that branch expects. Branch 0 sends a show event to a site card presenter, and branch 1
 * has the order filter view model post its shipping method selection. Branches 2 and 3 and the
 * default branch open a dialog through the shared modal navigator: a description editor, a product
 * option screen or a free-app screen.
 */
package app.clicks2;

import android.view.View;

import com.ecwid.android.data.products.objects.ProductOption;
import com.ecwid.android.features.sitesettings.ui.sitecard.view.SiteCardView;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.settings.StoreFragment;

import app.product.launch.SiteCardAction;

import app.navigation2.FreeAppIntentScreen;
import app.navigation2.OptionsOrCategoriesSelectScreen;
import app.navigation2.ProductOptionDetailsScreen;

import app.product.model.OptionType;
import app.product.model.Product;

import app.orderfilter.FilterSelectionType;

import app.pricing3.PriceListPresenter;
import app.pricing3.PriceView;

import app.screens.DescriptionEditorScreen;

import app.navigation4.NavigationHelper;

import productdetails.ProductDetailsPresenter;

import kotlin.collections.CollectionsKt;

public final class ActionClickListener implements View.OnClickListener {

    public final int branch;
    public final Object target;

    public ActionClickListener(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        Object target = this.target;
        // A target whose type does not match its branch's cast throws ClassCastException on click.
        // Every branch value above 3 reaches the default store case.
        switch (branch) {
            case 0:
                SiteCardView siteCardView = (SiteCardView) target;
                siteCardView.getPresenter().onAction(SiteCardAction.Show.INSTANCE);
                break;
            case 1:
                FilterOrdersFragment filterOrdersFragment = (FilterOrdersFragment) target;
                FilterOrdersFragment.Companion companion = FilterOrdersFragment.Companion;
                filterOrdersFragment.getViewModel().postSelectedItems(FilterSelectionType.SHIPPING_METHOD);
                break;
            case 2:
                ProductDetailsEditMenuDialogFragment editMenuFragment = (ProductDetailsEditMenuDialogFragment) target;
                PriceListPresenter presenter = editMenuFragment.getViewPresenter();
                PriceView priceView = presenter.view;
                // Without an attached view there is no product id, so the editor is skipped, but
                // closeView still runs in either case.
                if (priceView != null) {
                    long productId = priceView.getProductId();
                    NavigationHelper.instance.getModalNavigator().showDialog(new DescriptionEditorScreen(productId, null));
                }
                presenter.closeView();
                break;
            case 3:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) target;
                ProductDetailsPresenter presenter2 = productDetailsFragment.productDetailsPresenter;
                // A product that has not been loaded yet (null) opens no dialog, but the options
                // view is still passed to disableTemporarily below.
                Product product = presenter2.lastUpdatedProduct;
                if (product != null) {
                    // A searchable product opens details for its first option, or nothing if it
                    // has no options. Any other product opens the selection picker with the
                    // SELECTION option type name.
                    if (product.isSearchable()) {
                        ProductOption productOption = (ProductOption) CollectionsKt.firstOrNull(product.getOptions());
                        if (productOption != null) {
                            presenter2.tracker.getClass();
                            NavigationHelper.instance.getModalNavigator().showDialog(new ProductOptionDetailsScreen(product.getProductId(), productOption));
                        }
                    } else {
                        presenter2.tracker.getClass();
                        NavigationHelper.instance.getModalNavigator().showDialog(new OptionsOrCategoriesSelectScreen(product.getProductId(), OptionType.SELECTION.getName()));
                    }
                }
                OneLineView optionsView = productDetailsFragment.optionsView;
                // This runs on every path of this branch, after any dialog has been requested.
                ProductDetailsFragment.disableTemporarily(optionsView);
                break;
            default:
                StoreFragment storeFragment = (StoreFragment) target;
                storeFragment.presenter.analytics.getClass();
                NavigationHelper.instance.getModalNavigator().showDialog(new FreeAppIntentScreen());
                break;
        }
    }
}
