/*
 * Routes a click to one of six screen actions. The int type given at construction picks the
 * action, and the held target is cast to the matching class each time onClick runs. Types 0 to 5
 * cover the help center, the passcode fingerprint switch, product option details, product details
 * pricing, related category selection and a choice widget; any other type does nothing. The
 * listener keeps no state beyond type and target, so each click reads the target's current
 * presenter and views.
 */
package app.helpcenter;

import android.view.View;

import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.passcode.view.SettingsPassCodeFragment;
import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.product.relatedcategory.RelatedCategoryFragment;
import com.ecwid.android.uikit.widgets.ChoiceWidget;
import com.ecwid.android.uikit.widgets.SilentSwitchCompat;
import com.myeshop.android.R;

import app.navigation2.OptionsOrCategoriesSelectScreen;
import app.navigation4.NavigationHelper;
import app.product.options2.OptionPresenter;
import app.products.options.ProductOptionDetailsPresenterImpl;
import productdetails2.ProductDetailsView;
import app.screens.ProductPricingScreen;
import productdetails.ProductDetailsPresenter;
import belvetra.CategoryEditState;
import belvetra.BelveTraPresenter;
import belvetra.BelveTraView;

import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which target's click action runs
    public final int type;
    public final Object target;

    /**
     * The type must match the target's class: 0 HelpCenterFragment, 1 SettingsPassCodeFragment, 2
     * ProductOptionDetailsFragment, 3 ProductDetailsFragment, 4 RelatedCategoryFragment, 5
     * ChoiceWidget (other types were a library's click the shrinker merged in:
     * MergedLibraryCode.java). A mismatch throws ClassCastException on click.
     */
    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HelpCenterFragment helpCenterFragment = (HelpCenterFragment) target;
                HelpCenterPresenter helpCenterPresenter = helpCenterFragment.presenter;
                // Passes the online-chat upsale string resource to the presenter's title setter
                // first; the loading indicator is hidden afterwards only if a view is present.
                helpCenterPresenter.getTitleSetter().trackSelection(R.string.help_center_section_online_chat_upsale);
                HelpCenterView helpCenterView = helpCenterPresenter.getView();
                // With a null view only the tracking call takes effect.
                if (helpCenterView != null) {
                    helpCenterView.hideLoading();
                }
                return;
            }
            case 1: {
                SettingsPassCodeFragment settingsPassCodeFragment = (SettingsPassCodeFragment) target;
                // The fragment's fingerprintSwitch must already be set, or the toggle below throws
                // NullPointerException.
                SilentSwitchCompat silentSwitchCompat = settingsPassCodeFragment.fingerprintSwitch;
                silentSwitchCompat.toggle();
                return;
            }
            case 2: {
                ProductOptionDetailsFragment productOptionDetailsFragment = (ProductOptionDetailsFragment) target;
                ProductOptionDetailsPresenterImpl productOptionDetailsPresenterImpl = productOptionDetailsFragment.getPresenter();
                // When the view is not editable, handleBack closes it and no choice is added.
                if (!productOptionDetailsPresenterImpl.handleBack()) {
                    // A null editor means no choice is added, even when handleBack returned false.
                    OptionPresenter optionPresenter = productOptionDetailsPresenterImpl.getEditor();
                    if (optionPresenter != null) {
                        optionPresenter.onAddChoice();
                    }
                }
                return;
            }
            case 3: {
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) target;
                ProductDetailsPresenter productDetailsPresenter = productDetailsFragment.productDetailsPresenter;
                ProductDetailsView productDetailsView = productDetailsPresenter.view;
                // Navigation needs the view's start time, so with a null view the pricing screen
                // is not opened.
                if (productDetailsView != null) {
                    long startTime = productDetailsView.getStartTime();
                    // Throws NullPointerException if the presenter's tracker is null, before any
                    // navigation happens.
                    productDetailsPresenter.tracker.getClass();
                    NavigationHelper.INSTANCE.getNavigator().navigate(new ProductPricingScreen(startTime, true));
                }
                // This runs whether or not navigation happened; disableTemporarily receives null
                // when subscriptionPriceView is null.
                OneLineView oneLineView = productDetailsFragment.subscriptionPriceView;
                ProductDetailsFragment.disableTemporarily(oneLineView != null ? oneLineView : null);
                return;
            }
            case 4: {
                RelatedCategoryFragment relatedCategoryFragment = (RelatedCategoryFragment) target;
                BelveTraPresenter belveTraPresenter = relatedCategoryFragment.getPresenter();
                BelveTraView belveTraView = belveTraPresenter.getView();
                // The view is closed first, whatever the save state below holds.
                if (belveTraView != null) {
                    belveTraView.close();
                }
                CategoryEditState categoryEditState = belveTraPresenter.getSaveState();
                Long productId = categoryEditState.getProductId();
                // Navigation needs a product ID, while the category ID may stay null and is passed
                // through unchanged. For example, productId 42 and categoryId null open the select
                // screen with (42, null).
                if (productId != null) {
                    long longValue = productId;
                    Long categoryId = categoryEditState.getCategoryId();
                    // Throws NullPointerException if the presenter's navigator is null; the screen
                    // itself is opened through NavigationHelper.
                    belveTraPresenter.getNavigator().getClass();
                    NavigationHelper.INSTANCE.getNavigator().navigate(new OptionsOrCategoriesSelectScreen(longValue, categoryId));
                }
                return;
            }
            case 5: {
                ChoiceWidget choiceWidget = (ChoiceWidget) target;
                // The widget is marked selected before the callback runs, so the callback sees it
                // selected. With no callback set, only the selection changes.
                choiceWidget.setSelected(true);
                Function1 function1 = choiceWidget.getOnItemClicked();
                if (function1 != null) {
                    function1.invoke(choiceWidget.getId());
                }
                return;
            }
        }
    }
}
