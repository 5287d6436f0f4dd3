/*
 * Routes clicks from many unrelated screens through one listener. The constructor stores a target
 * object and an integer, and onClick switches on that integer. Each case casts the target to the
 * matching screen, widget or holder type and runs that screen's action. Most cases reach a
 * presenter, view model or callback held by the target, then navigate, open a link, copy to the
 * clipboard or forward to a stored callback. The integer and the target's type must agree, since
 * no case checks the type before casting.
 */
package app.listeners;

import java.util.List;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import browser.LinkOpener;
import app.location.AccountSettingsPresenter;
import app.profile.fragment.BusinessInfoView;
import cartdetails.AbandonedCartDetailsState;
import com.ecwid.android.prilera.details.view.RalreLioDetailsFragment;
import com.ecwid.android.categories.adding.CategoriesAddMenuDialogFragment;
import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponView;
import com.ecwid.android.features.customers.common.view.CustomerListItem;
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData;
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo;
import com.ecwid.android.general.base.views.SectionWithLinearContentView;
import com.ecwid.android.multilingual.LanguageValue;
import com.ecwid.android.products.creation.view.ProductCreatingFragment;
import com.ecwid.android.profilesettings.view.BusinessInfoFragment;
import com.ecwid.android.ui.development.settings.DeveloperWebViewSettingsActivity;
import com.ecwid.android.ui.onboarding.mvi.login.OnboardingBottomSheetFragment;
import com.ecwid.android.ui.product.fileloading.view.FileUploadingDialogFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.pricing.ProductPricingFragment;
import com.ecwid.android.ui.product.sharing.view.SharingView;
import com.ecwid.android.ui.settings.StoreFragment;
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget;
import com.myeshop.android.R;


import customer.Customer;

import app.pricing3.PriceListPresenter;
import app.product.model.Product;

import app.editor.request.EditorFragmentFactory;

import app.entity.ProductFieldType;

import app.upload3.FileUploadPresenter;

import app.audio.recording.AudioRecorder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mapping.LanguageMapper;

import links.CartLinks;

import app.ui.menu.ActionCallback;

import mvp.BasePresenter;

import app.navigation4.NavigationHelper;

import app.onboarding.OnboardingViewEvent;

import ordereditor.ProductListAdapter;

import app.order5.OrderItem;

import app.util2.PlanManager;

import app.pricing.OpenWholesalePriceCreationAction;
import app.pricing.ProductPricePresenter;
import app.pricing.ShowPriceHelpAction;

import app.productcreation.ProductCreationState;

import app.navigation2.CategoryCreationScreen;
import app.screens.ProductStockScreen;


import app.rx.DisposableHolder;

import app.ui.click.Session;
import ripple.CategoryBinding;

/**
 * Click listener shared by several screens; {@code classId} selects which screen's handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 13 have their own cases, and every other value, negative
     * ones included, reaches the default.
     */
    public final int classId;
    /**
     * The object the chosen branch acts on; its runtime type must be the one that branch casts to,
     * or the click throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                {
                    // Store and cart ids come from the presenter state reached through the
                    // fragment's link handler.
                    AbandonedCartDetailsState state = ((RalreLioDetailsFragment) target).presenter.linkHandler.presenter.state;
                    String link = CartLinks.recoveryLink(state.storeId, state.cartId);
                    // A null recovery link opens nothing, so the click is then ignored.
                    if (link != null) {
                        LinkOpener.open(link);
                    }
                    return;
                }
            case 1:
                {
                    CategoryBinding presenter = ((CategoriesAddMenuDialogFragment) target).getPresenter();
                    Session menuView = presenter.getRef();
                    // The parent id is the attached view's timestamp, and stays null when no view
                    // is attached, so the creation screen then opens without one.
                    Long parentId = menuView != null ? menuView.getTimestamp() : null;
                    NavigationHelper.instance.getCurrentNavigator().navigateTo(new CategoryCreationScreen(parentId));
                    // The view reference is read again after navigating, and the menu is closed
                    // only if a view is still attached.
                    Session currentView = presenter.getRef();
                    if (currentView != null) {
                        currentView.close();
                    }
                    return;
                }
            case 2:
                {
                    DiscountCouponView.ClickListeners listeners = (DiscountCouponView.ClickListeners) target;
                    // The coupon row's swipe layout is closed first, so the row is back in place
                    // before the pause callback runs; with no callback set, only the close
                    // happens.
                    listeners.getOwner().swipeLayout.close(true, true);
                    ActionCallback callback = listeners.getOnPauseClick();
                    if (callback != null) {
                        callback.onAction();
                    }
                    return;
                }
            case 3:
                {
                    CustomerListItem item = (CustomerListItem) target;
                    Customer customer = item.getCustomer();
                    // The click does nothing unless both the row's customer and its click callback
                    // are set; the callback receives that customer.
                    if (customer != null) {
                        Function1 onCustomerClick = item.getOnCustomerClick();
                        if (onCustomerClick != null) {
                            onCustomerClick.invoke(customer);
                        }
                    }
                    return;
                }
            case 4:
                {
                    ProductListAdapter.ProductViewHolder holder = (ProductListAdapter.ProductViewHolder) target;
                    OrderItem item = holder.getItem();
                    if (item != null) {
                        // Swiped rows are closed across the whole adapter before the item reaches
                        // the selection callback; a holder without an item skips both steps.
                        ProductListAdapter adapter = (ProductListAdapter) holder.getBindingAdapter();
                        adapter.closeAllItems();
                        Function1 onItemClick = adapter.getOnItemSelected();
                        if (onItemClick != null) {
                            onItemClick.invoke(item);
                        }
                    }
                    return;
                }
            case 5:
                {
                    Function0<Unit> onActionClick = ((SectionWithLinearContentView) target).getOnTitleActionClick();
                    // The section's title action is optional, and without one the click has no
                    // effect.
                    if (onActionClick != null) {
                        onActionClick.invoke();
                    }
                    return;
                }
            case 6:
                {
                    ProductCreationState state = ((ProductCreatingFragment) target).getPresenter().getState();
                    // The editor is seeded from the creation state: the plain name becomes the
                    // primary value and the translated names become the secondary values.
                    LanguageValue value = LanguageMapper.toLanguageValue(state.getName());
                    List list = LanguageMapper.toLanguageValues(state.getNameTranslated());
                    // The entity id is the literal "0", paired with the product-creation name
                    // field type.
                    MultilingualEntityInfo info = new MultilingualEntityInfo("0", ProductFieldType.PRODUCT_CREATION_NAME);
                    // Page title, product name length limit and the
                    // REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY constraint configure the editor; the
                    // null and false arguments are passed as they stand.
                    MultilingualEditorData data = new MultilingualEditorData(Integer.valueOf(R.string.product_details_multilingual_product_name_page_title),
                            null, Integer.valueOf(R.integer.max_length_product_name), false,
                            MultilingualEditorData.ValueConstraint.REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY, value, list);
                    EditorFragmentFactory screen = new EditorFragmentFactory(info, data);
                    // The editor opens on the modal navigator, not on the current one used by the
                    // other navigation cases.
                    NavigationHelper.instance.getModalNavigator().navigateTo(screen);
                    return;
                }
            case 7:
                {
                    AccountSettingsPresenter presenter = ((BusinessInfoFragment) target).presenter;
                    // The click is logged even when no view is attached; the keyboard is hidden
                    // and the request loaded only while the view is present.
                    presenter.infoLogger.logClick(R.string.guided_sign_up_business_address_use_current_location_button);
                    BusinessInfoView infoView = presenter.getView();
                    if (infoView != null) {
                        infoView.hideKeyboard();
                        presenter.loadRequest();
                    }
                    return;
                }
            case 8:
                {
                    OnboardingBottomSheetFragment fragment = (OnboardingBottomSheetFragment) target;
                    fragment.getViewModel().onAction(OnboardingViewEvent.LoginClicked.INSTANCE);
                    return;
                }
            case 9:
                {
                    FileUploadPresenter presenter = ((FileUploadingDialogFragment) target).getPresenter();
                    AudioRecorder uploadingView = presenter.getView();
                    if (uploadingView != null) {
                        // The uploading view is closed only if one is attached, and the shared
                        // disposables are cleared either way.
                        uploadingView.close();
                    }
                    CompositeDisposable disposables = DisposableHolder.getDisposables();
                    // RxJava's clear disposes the held subscriptions but leaves the container
                    // usable for later additions, unlike dispose; a container that is already
                    // disposed is left as it is.
                    if (!disposables.isDisposed()) {
                        disposables.clear();
                    }
                    return;
                }
            case 10:
                {
                    PriceListPresenter presenter = ((ProductDetailsEditMenuDialogFragment) target).getViewPresenter();
                    Product product = presenter.getCardCallback();
                    // Without a product the menu still closes, but no stock screen opens.
                    if (product != null) {
                        long productId = product.getProductId();
                        NavigationHelper.instance.getCurrentNavigator().navigateTo(new ProductStockScreen(productId));
                    }
                    // The menu is closed after any navigation, so it closes whether or not a
                    // product was found.
                    presenter.closeView();
                    return;
                }
            case 11:
                {
                    ProductPricePresenter presenter = ((ProductPricingFragment) target).getPresenter();
                    // Both actions are built up front, and the wholesale check decides which one
                    // runs: bulk prices are not available on a trial plan.
                    OpenWholesalePriceCreationAction openCreation = new OpenWholesalePriceCreationAction(presenter);
                    ShowPriceHelpAction showHelp = new ShowPriceHelpAction(presenter);
                    // A non-trial plan runs the wholesale price creation action, and a trial plan
                    // runs the price help action instead.
                    if (!PlanManager.INSTANCE.isTrial()) {
                        openCreation.invoke();
                    } else {
                        showHelp.invoke();
                    }
                    return;
                }
            case 12:
                {
                    SharingView sharingView = (SharingView) target;
                    Product product = sharingView.product;
                    if (product != null) {
                        // Copying happens only when a product is set; the link is the product
                        // page the other share targets send.
                        ClipData data = ClipData.newPlainText("", product.withAuthority(sharingView.settings.getCurrentSettings().getStoreUrl()));
                        sharingView.clipboard.setPrimaryClip(data);
                        // The short toast confirms the copy; with a null product there is neither
                        // copy nor toast.
                        Toast.makeText(sharingView.getContext(), R.string.product_share_link_copied, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 13:
                {
                    Fragment fragment = (StoreFragment) target;
                    FragmentActivity activity = fragment.getActivity();
                    // A fragment not attached to an activity has no context for the intent, so the
                    // click is ignored then.
                    if (activity != null) {
                        fragment.startActivity(new Intent(activity, DeveloperWebViewSettingsActivity.class));
                    }
                    return;
                }
            default:
                {
                    LongEditTextWidget widget = (LongEditTextWidget) target;
                    // A disabled widget ignores the click entirely. When it is enabled, the plus
                    // callback runs first and the value then goes up by one, so 5 becomes 6; a
                    // null value stays null.
                    if (widget.isEnabled()) {
                        Function0<Unit> onPlusClick = widget.getOnPlusButtonClick();
                        if (onPlusClick != null) {
                            onPlusClick.invoke();
                        }
                        // The value is cast to Long, so the widget must hold a Long or null here.
                        Long value = (Long) widget.getValue();
                        widget.applyValue(value != null ? Long.valueOf(value.longValue() + 1L) : null);
                    }
                    return;
                }
        }
    }
}
