/*
 * Handles clicks for many screens with one class: the constructor fixes an integer kind and a
 * target object, and onClick picks a branch by kind and casts target to the type that branch
 * expects. A kind paired with the wrong target type fails with a ClassCastException at click time.
 * A kind outside 0 to 10 matches no branch, so the click does nothing. Branches call into
 * fragments, presenters, Kotlin function objects, the default EventBus and navigation, and only
 * kind 3 uses the clicked view.
 */
package app.clicks;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.ecwid.android.component.Switch;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.features.products.display.view.RibbonColorPickerView;
import com.ecwid.android.general.base.views.NewCardWidget;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.passcode.view.components.PassCodeKeyboard;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.common.webview.WebViewActivity;
import com.ecwid.android.ui.common.webview.WebViewArgs;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.ecwid.android.ui.development.settings.DeveloperWebViewSettingsActivity;
import com.ecwid.android.ui.orders.items.OrdersListItem;
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.uikit.widgets.OneLineWeightInputView;
import com.myeshop.android.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.analytics4.Analytics;
import productdetails.ProductDetailsPresenter;
import productdetails2.ProductDetailsView;
import app.product.event.TimestampHolder;
import app.screens.ProductFilesOrCouponFactory;
import app.settings.SsoUrlBuilder;
import app.settings2.SettingsPresenter;
import app.ui.datepicker.AppVersionEvent;
import app.ui.datepicker.AppVersionPrefs;
import app.util2.MarketLauncher;
import app.helpcenter.HelpCenterSection;
import app.navigation4.NavigationHelper;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 10 have their own branches. (The default branch was a library's click the
        // shrinker merged in: MergedLibraryCode.java.)
        switch (kind) {
            // Reads the colour currently held by the fragment's first ribbon picker and hands it
            // back to the fragment's own click handler.
            case 0: {
                ProductDisplayFragment fragment = (ProductDisplayFragment) target;
                RibbonColorPickerView ribbonColorPickerView = fragment.ribbonColorPickerOne;
                if (ribbonColorPickerView == null) {
                    ribbonColorPickerView = null;
                }
                fragment.onRibbonColorClick(ribbonColorPickerView.getRibbonColor());
                break;
            }
            // The target is a no-argument Kotlin function; the clicked view is not passed to it.
            case 1: {
                Function0 action = (Function0) target;
                action.invoke();
                break;
            }
            // Asks the help centre presenter to open the link for the VIEW_RECEIPTS section.
            case 2: {
                ((HelpCenterFragment) target).presenter.openLink(HelpCenterSection.VIEW_RECEIPTS);
                break;
            }
            // The only branch that forwards the clicked view, as the single argument of a
            // one-parameter function.
            case 3: {
                Function1 listener = (Function1) target;
                listener.invoke(view);
                break;
            }
            // Logs update_app_button_tapped with screen_name app_version before opening the store
            // page. The package name comes from the fragment's context, so the store page is for
            // this app itself.
            case 4: {
                AppSettingsFragment appSettingsFragment = (AppSettingsFragment) target;
                SettingsPresenter settingsPresenter = appSettingsFragment.getPresenter();
                Context context = appSettingsFragment.requireContext();
                settingsPresenter.getClass();
                Analytics analytics = Analytics.INSTANCE;
                Pair[] pairArr = {new Pair("screen_name", "app_version")};
                analytics.getClass();
                Analytics.logGlobalEvent("update_app_button_tapped", pairArr);
                MarketLauncher.openStore(context, context.getPackageName());
                AppVersionPrefs appVersionPrefs = new AppVersionPrefs();
                appVersionPrefs.getClass();
                // After the store opens, the stored update flag is cleared and
                // AppVersionEvent(false) is posted through org.greenrobot.eventbus.EventBus.getDefault().
                appVersionPrefs.setAppVersionUpdateVisible(false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppVersionEvent(false));
                break;
            }
            // Only registerPageDataListeners has an effect here; the clicked view is not used.
            case 5: {
                WebViewFragment webViewFragment = (WebViewFragment) target;
                String script = WebViewFragment.Companion.getSAVE_REQUIRED_SCRIPT();
                webViewFragment.registerPageDataListeners();
                break;
            }
            // Saves the developer settings first, then reads the page URL, CSS URL and toolbar
            // switch and opens WebViewActivity with them.
            case 6: {
                DeveloperWebViewSettingsActivity developerWebViewSettingsActivity = (DeveloperWebViewSettingsActivity) target;
                developerWebViewSettingsActivity.saveSettings();
                EditText editText = developerWebViewSettingsActivity.pageUrlEditText;
                if (editText == null) {
                    editText = null;
                }
                String pageUrl = editText.getText().toString();
                EditText editText2 = developerWebViewSettingsActivity.cssUrlEditText;
                String cssUrl = (editText2 != null ? editText2 : null).getText().toString();
                Switch toolbarSwitch = developerWebViewSettingsActivity.toolbarSwitch;
                boolean toolbarChecked = (toolbarSwitch == null ? null : toolbarSwitch).isChecked();
                // Input marked with '#' is turned into a full URL
                if (StringsKt.startsWith(pageUrl, '#', false)) {
                    // trimStart removes every leading '#', so "##orders" becomes "orders", which
                    // is passed to buildSsoUrl with null and false.
                    String path = StringsKt.trimStart(pageUrl, new char[]{'#'});
                    pageUrl = SsoUrlBuilder.INSTANCE.buildSsoUrl(path, null, false);
                }
                // WebViewArgs is positional: pageUrl goes first, cssUrl fourth and the toolbar
                // state eighth, so reordering arguments silently changes which option each value
                // sets.
                developerWebViewSettingsActivity.startActivity(WebViewActivity.IntentFactory.createIntent(developerWebViewSettingsActivity, new WebViewArgs(pageUrl, null, null, cssUrl, null, false, false, toolbarChecked, true, false, false)));
                break;
            }
            // The listener, if any, is called with the order number before the selection flag
            // flips, so it sees the state from before the click; the flip happens even when no
            // listener is set.
            case 7: {
                OrdersListItem ordersListItem = (OrdersListItem) target;
                Function1 clickListener = ordersListItem.getItemClickListener();
                if (clickListener != null) {
                    clickListener.invoke(ordersListItem.getOrderNumber());
                }
                ordersListItem.setItemSelected(!ordersListItem.getItemSelected());
                break;
            }
            // Tracks the e-goods event, then posts a TimestampHolder carrying the value from
            // getProductId on the default EventBus. The close only runs when the presenter still
            // has a view, but the post happens either way.
            case 8: {
                ProductDetailsAddMenuDialogFragment productDetailsAddMenuDialogFragment = (ProductDetailsAddMenuDialogFragment) target;
                product.details.ProductDetailsPresenter addMenuPresenter = productDetailsAddMenuDialogFragment.presenter;
                long timestamp = productDetailsAddMenuDialogFragment.getProductId();
                addMenuPresenter.trackEvent(R.string.product_details_e_goods);
                org.greenrobot.eventbus.EventBus.getDefault().post(new TimestampHolder(timestamp));
                product.details.ProductDetailsView addMenuView = addMenuPresenter.view;
                if (addMenuView != null) {
                    addMenuView.close();
                    break;
                }
                break;
            }
            // Opens the modal only when the presenter has a view, using that view's start time;
            // the categories view is disabled temporarily in both cases.
            case 9: {
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) target;
                ProductDetailsPresenter productDetailsPresenter = productDetailsFragment.productDetailsPresenter;
                ProductDetailsView productDetailsView = productDetailsPresenter.view;
                if (productDetailsView != null) {
                    long startTime = productDetailsView.getStartTime();
                    productDetailsPresenter.tracker.getClass();
                    ProductFilesOrCouponFactory productFilesOrCouponFactory = new ProductFilesOrCouponFactory(1, startTime);
                    NavigationHelper.instance.getModalNavigator().navigateTo(productFilesOrCouponFactory);
                }
                OneLineView oneLineView = productDetailsFragment.categoriesView;
                if (oneLineView == null) {
                    oneLineView = null;
                }
                ProductDetailsFragment.disableTemporarily(oneLineView);
                break;
            }
            // Hands all click handling to the weight input view.
            case 10: {
                ((OneLineWeightInputView) target).handleClick();
                break;
            }
        }
    }

    /**
     * The arguments come in the order (target, kind), which is the reverse of the field
     * declarations.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
