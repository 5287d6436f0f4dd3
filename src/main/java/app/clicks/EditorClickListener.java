/*
 * Dispatches a click by actionId to one of six actions. These open the product subtitle editor,
 * open the change-plan help link, switch the starter site web editor to preview, add a selection
 * option from the product add menu, open the product description or run a plan cell's info
 * callback. Each case casts the stored target to the type it expects. The switch has no default,
 * so an actionId outside 0 to 5 makes the click do nothing.
 */
package app.clicks;

import android.view.View;

import app.editor.state.ProductFragmentFactory;
import app.helpcenter.HelpCenterSection;
import app.navigation4.NavigationHelper;
import app.product.model.OptionType;

import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.ui.common.webview.EditStarterSiteWebViewFragment;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.uikit.widgets.InAppPurchasePlanDetailsCell;
import com.myeshop.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import productdetails.ProductDetailsPresenter;

/**
 * Shared click listener; actionId selects which target handles the click.
 */
public final class EditorClickListener implements View.OnClickListener {
  /**
   * Picks the case in onClick; values outside 0 to 5 match no case.
   */
  public final int actionId;
  /**
   * The object each case casts to its own type and acts on.
   */
  public final Object target;

  public EditorClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                ((ProductDisplayFragment)target).getViewModel().openSubtitleEditor();
                return;
            case 1:
                ((HelpCenterFragment)target).presenter.openLink(HelpCenterSection.CHANGE_PLAN);
                return;
            case 2:
                {
                    WebViewFragment fragment = (EditStarterSiteWebViewFragment)target;
                    // Runs a script in the page that sets the editor state to preview mode;
                    // passing null as the callback means the script's result is not received.
                    fragment.getWebView().evaluateJavascript("starterSiteEditor.setState({ mode: 'preview' });", null);
                    return;
                }
            case 3:
                {
                    product.details.ProductDetailsPresenter presenter = ((ProductDetailsAddMenuDialogFragment)target).presenter;
                    // The event is tracked before the view check, so it is recorded even when no
                    // view is attached.
                    presenter.trackEvent(R.string.product_menu_add_option_selection);
                    product.details.ProductDetailsView menuView = presenter.view;
                    if (menuView != null) {
                        // Opens the option screen for this product with option type SELECTION.
                        long productId = menuView.getProductId();
                        NavigationHelper.INSTANCE.getRouter().navigateTo(new ProductFragmentFactory(productId, OptionType.SELECTION));
                    }
                    product.details.ProductDetailsView menuViewToClose = presenter.view;
                    // The menu view is read again and closed whenever one is attached, after any
                    // navigation.
                    if (menuViewToClose != null) {
                        menuViewToClose.close();
                    }
                    return;
                }
            case 4:
                {
                    ProductDetailsFragment fragment = (ProductDetailsFragment)target;
                    ProductDetailsPresenter presenter = fragment.productDetailsPresenter;
                    // The presenter opens the multilingual description editor for a multilingual
                    // store, else the plain one, and only while a view is attached. The button is
                    // disabled for a while on both paths, even with no view attached.
                    presenter.openProductDescription();
                    ProductDetailsFragment.disableTemporarily(fragment.actionButton);
                    return;
                }
            case 5:
                {
                    Function0<Unit> onInfoClick = ((InAppPurchasePlanDetailsCell)target).getOnInfoIconClick();
                    // With no info callback set on the cell, the click does nothing.
                    if (onInfoClick != null) {
                        onInfoClick.invoke();
                    }
                    return;
                }
        }
    }
}
