/*
 * Handles clicks for several screens, chosen by actionId, with target cast to the type each branch
 * expects. A target of the wrong type throws ClassCastException when clicked. Branches run
 * optional callbacks only when they are set, open screens on NavigationHelper's current or modal
 * navigator, or update views directly, as the flashlight toggle does. Ids 0 to 10 have their own
 * branches, and any other id goes to the StoreFragment branch.
 */
package clicklisteners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account2.ResourceStrings;
import app.click3.ProductsAdapter;
import app.events.EventRegistrar;
import app.filterorders.di.FilterOrdersCouponDestination;
import app.navigation2.ProductAttributesScreen;
import app.navigation4.NavigationHelper;
import app.orders.filter.FilterOrdersState;
import app.orders.filter.FilterOrdersViewModel;
import app.pricing3.PriceListPresenter;
import app.pricing3.PriceView;
import productdetails.ProductDetailsPresenter;
import productdetails2.ProductDetailsView;
import app.products.selection.ProductSelectAdapter;
import app.resources.StringIds;
import app.screens.BusinessInfoScreen;
import app.screens.GalleRexScreen;
import app.screens.RelatedCategoryScreen;
import app.store.StorePresenter;
import app.ui.menu.ActionCallback;
import views.ViewUtils;

import availability2.AvailabilityDropdown;
import availability2.AvailabilityState;

import com.ecwid.android.categories.creation.view.CategoryCreationFragment;
import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment;
import com.ecwid.android.orders.view.OrderPostalView;
import com.ecwid.android.settings.notifications.view.NotificationsSettingsFragment;
import com.ecwid.android.ui.freeaccount.FreeAccountFragment;
import com.ecwid.android.ui.order.FilterOrdersCouponItem;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.scanner.base.BaseScannerFragment;
import com.ecwid.android.ui.settings.StoreFragment;
import com.myeshop.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActionClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 10 have their own branches. Any other value falls to the default branch, which
     * expects a StoreFragment.
     */
    public final int actionId;
    public final Object target;

    public ViewActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CategoryCreationFragment categoryCreationFragment = (CategoryCreationFragment) this.target;
                // The fragment is registered with EventRegistrar before the status dialog is
                // shown.
                EventRegistrar.register(categoryCreationFragment);
                AvailabilityState[] states = AvailabilityDropdown.INSTANCE.getStates();
                // The dialog is hosted on the fragment's child fragment manager. The chosen status
                // comes back through a CategoryStatusChanged bound to this fragment.
                AvailabilityDropdown.INSTANCE.showStatusDialog(categoryCreationFragment.getChildFragmentManager(), new CategoryStatusChanged(categoryCreationFragment));
                break;
            case 1:
                Function0<Unit> onCustomItemClick = ((ProductSelectAdapter.CustomItemViewHolder) this.target).getAdapter().getOnCustomItemClick();
                // The custom-item callback is optional. Without it, the click is ignored.
                if (onCustomItemClick != null) {
                    onCustomItemClick.invoke();
                    break;
                }
                break;
            case 2:
                ReportsDatePickerDialogFragment reportsDatePickerDialogFragment = (ReportsDatePickerDialogFragment) this.target;
                ActionCallback actionCallback = reportsDatePickerDialogFragment.dateSelectedHandler;
                // The handler is optional. The dialog is dismissed whether or not a handler ran,
                // and only after the handler returns.
                if (actionCallback != null) {
                    actionCallback.onAction();
                }
                reportsDatePickerDialogFragment.dismiss();
                break;
            case 3:
                ActionCallback clickCallback = ((OrderPostalView) this.target).getShippingLongClicks().getFirstCallback();
                // Only the first shipping long-click callback runs. When there is none, the click
                // has no effect.
                if (clickCallback != null) {
                    clickCallback.onAction();
                    break;
                }
                break;
            case 4:
                ProductsAdapter productsAdapter = (ProductsAdapter) this.target;
                int holderStable = ProductsAdapter.$stable;
                // The clicked view goes to ViewUtils.prepareClickable before onRefresh runs; with no
                // onRefresh, only prepareClickable happens.
                ViewUtils.prepareClickable(view);
                Function0<Unit> onRefresh = productsAdapter.getOnRefresh();
                if (onRefresh != null) {
                    onRefresh.invoke();
                    break;
                }
                break;
            case 5:
                NotificationsSettingsFragment notificationsSettingsFragment = (NotificationsSettingsFragment) this.target;
                int notificationsStable = NotificationsSettingsFragment.$stable;
                // Opens GalleRexScreen on the current navigator rather than the modal one.
                NavigationHelper.INSTANCE.getCurrentNavigator().navigateTo(new GalleRexScreen());
                break;
            case 6:
                ((FreeAccountFragment) this.target).getPresenter().onActionClicked();
                break;
            case 7:
                FilterOrdersFragment filterOrdersFragment = (FilterOrdersFragment) this.target;
                FilterOrdersFragment.Companion filterCompanion = FilterOrdersFragment.Companion;
                FilterOrdersViewModel viewModel = filterOrdersFragment.getViewModel();
                // The coupon list comes from the current state value, which must already be set,
                // and is passed to FilterOrdersCouponDestination as is.
                List<FilterOrdersCouponItem> list = ((FilterOrdersState) viewModel.getState().getValue()).getCoupons();
                viewModel.getRepository().getClass();
                NavigationHelper.INSTANCE.getCurrentNavigator().navigateTo(new FilterOrdersCouponDestination(list));
                break;
            case 8:
                PriceListPresenter priceListPresenter = ((ProductDetailsEditMenuDialogFragment) this.target).getViewPresenter();
                PriceView priceView = priceListPresenter.view;
                // The product attributes screen opens only while the presenter has a view to
                // supply the product id. closeView runs in both cases.
                if (priceView != null) {
                    long productId = priceView.getProductId();
                    NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new ProductAttributesScreen(productId));
                }
                priceListPresenter.closeView();
                break;
            case 9:
                ProductDetailsPresenter productDetailsPresenter = ((ProductDetailsFragment) this.target).productDetailsPresenter;
                ProductDetailsView productDetailsView = productDetailsPresenter.view;
                // Without a view, nothing happens. With one, its start time is passed to
                // RelatedCategoryScreen on the modal navigator, and nothing is closed afterwards.
                if (productDetailsView != null) {
                    long startTime = productDetailsView.getStartTime();
                    productDetailsPresenter.tracker.getClass();
                    NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new RelatedCategoryScreen(startTime));
                    break;
                }
                break;
            case 10:
                BaseScannerFragment baseScannerFragment = (BaseScannerFragment) this.target;
                // The new state is the inverse of the stored flag and is saved before the torch
                // changes. For example, a stored false becomes true: the torch turns on and the
                // label switches to the flashlight-off text.
                boolean flashEnabled = !baseScannerFragment.getFlashEnabled();
                baseScannerFragment.setFlashEnabled(flashEnabled);
                if (flashEnabled) {
                    baseScannerFragment.getScannerFragment().enableTorch(true);
                    // Switching on updates the label text, the white text colour, the icon and the
                    // accessibility label inline, so the button now offers turning the flash off.
                    TextView textView = baseScannerFragment.flashLabel;
                    textView.setText(StringIds.barcode_scanner_flashlight_off);
                    textView.setTextColor(baseScannerFragment.getWhiteColor());
                    ImageView imageView = baseScannerFragment.flashIcon;
                    imageView.setImageDrawable(baseScannerFragment.getFlashOffIcon());
                    imageView.setContentDescription(ResourceStrings.INSTANCE.getStringRes(StringIds.barcode_scanner_flash_off_accessibility_label));
                } else {
                    baseScannerFragment.getScannerFragment().enableTorch(false);
                    // Switching off leaves restoring the button's appearance to updateFlashButton.
                    baseScannerFragment.updateFlashButton();
                }
                break;
            default:
                // Reached by every actionId outside 0 to 10.
                StorePresenter storePresenter = ((StoreFragment) this.target).presenter;
                // The business info string resource is logged before BusinessInfoScreen opens on
                // the modal navigator.
                storePresenter.logger.log(R.string.settings_business_info_and_regional);
                storePresenter.helper.getClass();
                NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new BusinessInfoScreen());
                break;
        }
    }
}
