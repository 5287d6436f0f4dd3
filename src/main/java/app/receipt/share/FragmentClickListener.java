/*
 * Dispatches a click by actionId to one of ten actions. These send a receipt by mail, apply a
 * picked ribbon color, open the freeze-subscription help link, run an order filter callback or a
 * view callback, open notification settings, save web page data, open the ribbons and subtitles
 * screen, show the product add menu, or pass the click to a weight input. Each case casts the
 * stored target to the type it expects, so a mismatched pair throws ClassCastException. The switch
 * has no default, so an actionId outside 0 to 9 does nothing.
 */
package app.receipt.share;

import android.view.View;

import app.editor.state.ProductDisplayFragmentFactory;
import app.helpcenter.HelpCenterSection;
import app.navigation4.NavigationHelper;
import app.receipt.ReceiptAnalytics;
import app.screens.NotificationsSettingsScreen;
import app.screens.ProductAddMenuFactory;
import app.settings2.SettingsPresenter;

import com.ecwid.android.features.order.receipt.impl.ui.ReceiptSharingBottomSheetFragment;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.orders.list.view.OrderFastFiltersItemView;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.uikit.widgets.OneLineWeightInputView;
import com.myeshop.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import product.details.ProductMenuAction;
import productdetails.ProductDetailsPresenter;
import productdetails2.ProductDetailsView;

/**
 * Shared click listener; actionId selects which target handles the click.
 */
public final class FragmentClickListener implements View.OnClickListener {
  /**
   * Picks the case in onClick; values outside 0 to 9 match no case.
   */
  public final int actionId;
  /**
   * The object each case casts to its own type and acts on.
   */
  public final Object target;

  public FragmentClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

    @Override
    public final void onClick(View view) {
        // A local alias of target that all cases cast from.
        Object obj = target;
        switch (actionId) {
            case 0:
                {
                    ReceiptSharingViewModel viewModel = ((ReceiptSharingBottomSheetFragment)obj).getViewModel();
                    // The state is first updated with MailReducer, then the share is tracked as
                    // SEND_MAIL, and only then does the share action run under a timeout.
                    viewModel.updateState(MailReducer.INSTANCE);
                    viewModel.getAnalytics().trackShare(ReceiptAnalytics.ReceiptShareAction.SEND_MAIL);
                    viewModel.runWithTimeout(new ShareFileAction(viewModel));
                    return;
                }
            case 1:
                {
                    ProductDisplayFragment fragment = (ProductDisplayFragment)obj;
                    // Passes the color currently held by the second ribbon color picker to the
                    // fragment's ribbon color handler.
                    fragment.onRibbonColorClick(fragment.ribbonColorPickerTwo.getRibbonColor());
                    return;
                }
            case 2:
                ((HelpCenterFragment)obj).presenter.openLink(HelpCenterSection.FREEZE_SUBSCRIPTION);
                return;
            case 3:
                {
                    Function0<Unit> onFulfillmentClick = ((OrderFastFiltersItemView)obj).getOnFulfillmentClick();
                    // With no fulfillment callback set, the click does nothing.
                    if (onFulfillmentClick != null) {
                        onFulfillmentClick.invoke();
                    }
                    return;
                }
            case 4:
                ((Function1)obj).invoke(view);
                return;
            case 5:
                {
                    SettingsPresenter presenter = ((AppSettingsFragment)obj).getPresenter();
                    // The notifications click is logged before the notification settings screen
                    // opens on the root router.
                    presenter.getAnalytics().logClick(R.string.account_settings_notifications);
                    NavigationHelper.INSTANCE.getRootRouter().navigateTo(new NotificationsSettingsScreen());
                    return;
                }
            case 6:
                ((WebViewFragment)obj).savePageData();
                return;
            case 7:
                {
                    product.details.ProductDetailsPresenter presenter = ((ProductDetailsAddMenuDialogFragment)obj).presenter;
                    // The event is tracked even when no view is attached; the view is closed
                    // afterwards whenever one is present.
                    presenter.trackEvent(R.string.product_menu_add_ribbons_subtitles);
                    product.details.ProductDetailsView menuView = presenter.view;
                    if (menuView != null) {
                        long productId = menuView.getProductId();
                        NavigationHelper.INSTANCE.getRouter().navigateTo(new ProductDisplayFragmentFactory(productId));
                    }
                    product.details.ProductDetailsView menuViewToClose = presenter.view;
                    if (menuViewToClose != null) {
                        menuViewToClose.close();
                    }
                    return;
                }
            case 8:
                {
                    ProductDetailsPresenter presenter = ((ProductDetailsFragment)obj).productDetailsPresenter;
                    ProductDetailsView detailsView = presenter.view;
                    // The add menu is shown as a dialog, and only while a view is attached. The
                    // value from getStartTime is passed as the product id, along with the
                    // ADD_MORE_FEATURES action.
                    if (detailsView != null) {
                        long productId = detailsView.getStartTime();
                        NavigationHelper.INSTANCE.showDialog(new ProductAddMenuFactory(productId,
                                                                                     ProductMenuAction.ADD_MORE_FEATURES));
                    }
                    return;
                }
            case 9:
                ((OneLineWeightInputView)obj).handleClick();
                return;
        }
    }
}
