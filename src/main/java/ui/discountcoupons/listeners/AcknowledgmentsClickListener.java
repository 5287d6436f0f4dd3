/*
 * Handles clicks for fourteen different screens through one View.OnClickListener. The constructor
 * stores a target object and an integer id, and onClick switches on the id, casts target to the
 * type that branch expects and passes the click on to that screen's presenter, view model, view or
 * navigator. Ids 0 to 13 each have a branch, and any other id does nothing. Several branches open
 * a screen on the shared modal navigator of NavigationHelper, while others change presenter or
 * view model state, show a dialog or schedule background work.
 */
package ui.discountcoupons.listeners;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import com.ecwid.android.features.lightspeedpayments.view.LightspeedPaymentsBannerView;
import com.ecwid.android.features.order.editor.view.OrderEditorFragment;
import com.ecwid.android.features.order.receipt.impl.ui.ReceiptSharingBottomSheetFragment;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.orders.list.view.OrderFastFiltersItemView;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.ecwid.android.ui.devmode.DevModeFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.settings.StoreFragment;
import com.myeshop.android.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import app.analytics4.Analytics;
import app.banner.BannerContent;
import app.checkout2.OrderEditorState;
import app.checkout2.ShippingData;
import app.contracts.NoOpAction;
import app.coupon3.CouponModel;
import app.coupons.details.DiscountCouponDetailsPresenter;
import app.dialog2.HapticCallback;
import app.dialog2.HapticType;
import app.helpcenter.HelpCenterSection;
import app.lightspeed.banner.BannerType;
import app.multiaccount.MultiAccountModel;
import app.navigation2.AcknowledgmentsScreen;
import app.navigation4.NavigationHelper;
import app.order.events.OrderDetails;
import app.order4.Order;
import app.map.OrderDetailsPresenter;
import product.details.ProductDetailsPresenter;
import product.details.ProductDetailsView;
import app.receipt.ReceiptAnalytics;
import app.receipt.share.CopyLinkAction;
import app.receipt.share.CopyLinkReducer;
import app.receipt.share.ReceiptSharingViewModel;
import app.screens.CategoriesSelectScreen2;
import app.screens.RelatedCategoryScreen;
import app.settings2.SettingsPresenter;
import app.store4.StoreSession;
import androidx.work.WorkManager;

import ordereditor.OrderTimeSetListener;

/**
 * One click listener shared by many screens; the id selects the action, and target must have the type
 * that case casts to, otherwise the click throws ClassCastException.
 */
public final class AcknowledgmentsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. It is fixed at construction, so one instance performs the same
     * action on every click.
     */
    public final int id;
    /**
     * Typed as Object so one class can serve every screen. Nothing checks its type or nullness
     * until a click reaches the branch that uses it.
     */
    public final Object target;

    /**
     * Nothing is validated here. A null target only fails once the chosen branch dereferences it.
     */
    public AcknowledgmentsClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // No branch reads the view argument, so only id and target decide what happens.
        switch (id) {
            case 0: {
                // Case 0 opens category selection for the coupon in the presenter's current state.
                // It passes the coupon's category limit list together with the coupon id.
                DiscountCouponDetailsPresenter presenter = ((DiscountCouponDetailsFragment) target).presenter;
                CouponModel coupon = presenter.getState().discountCoupon;
                long couponId = coupon.id;
                List<Long> categoryIds = coupon.limits.categories;
                NavigationHelper.INSTANCE.getModalNavigator().navigate(new CategoriesSelectScreen2(categoryIds, couponId));
                return;
            }
            case 1: {
                // Case 1 resets the Lightspeed payments banner view.
                LightspeedPaymentsBannerView bannerView = (LightspeedPaymentsBannerView) target;
                Lazy<Map<BannerType, BannerContent>> bannerContents = LightspeedPaymentsBannerView.Companion.getBannerContents();
                bannerView.reset();
                return;
            }
            case 2: {
                // Case 2 opens a time picker for the order's pickup time.
                OrderEditorFragment.CalendarProvider calendarProvider = ((OrderEditorFragment) target).getCalendarProvider();
                OrderEditorState state = calendarProvider.fragment.getCurrentState();
                ShippingData shipping;
                Date date;
                // The assignments inside the condition short-circuit. The date comes from the
                // pickup time only when the state, the shipping data and the pickup time are all
                // non-null; otherwise the current moment is used.
                if (state == null || (shipping = state.getShippingData()) == null || (date = shipping.getPickupDateTime()) == null) {
                    date = new Date();
                }
                // The calendar from now() is moved to the chosen date, and only its hour and
                // minute are read. For example, a pickup at 14:30 opens the picker at hour 14,
                // minute 30.
                Calendar calendar = OrderEditorFragment.CalendarProvider.now();
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // The final true requests 24-hour mode. OrderTimeSetListener gets the same
                // calendar provider so it can apply the time the user picks.
                new TimePickerDialog(calendarProvider.fragment.getContext(), new OrderTimeSetListener(calendarProvider), hour, minute, true).show();
                return;
            }
            case 3: {
                // Case 3 copies the receipt link. It first updates the state with the copy-link
                // reducer, then tracks a COPY_LINK share, and then runs the copy action under the
                // view model's timeout.
                ReceiptSharingBottomSheetFragment fragment = (ReceiptSharingBottomSheetFragment) target;
                ReceiptSharingViewModel viewModel = fragment.getViewModel();
                viewModel.updateState(CopyLinkReducer.INSTANCE);
                viewModel.getAnalytics().trackShare(ReceiptAnalytics.ReceiptShareAction.COPY_LINK);
                viewModel.runWithTimeout(new CopyLinkAction(viewModel));
                return;
            }
            case 4: {
                ProductDisplayFragment fragment = (ProductDisplayFragment) target;
                // Case 4 passes on the color of the fourth ribbon color picker.
                fragment.onRibbonColorClick(fragment.ribbonColorPickerFour.getRibbonColor());
                return;
            }
            // Case 5 opens the help center's top articles section.
            case 5:
                ((HelpCenterFragment) target).presenter.openLink(HelpCenterSection.TOP_ARTICLES);
                return;
            case 6:
                // Case 6: the paid-but-not-shipped filter callback is optional, and when it is
                // null the click is ignored.
                if (((OrderFastFiltersItemView) target).getOnPaidNotShippedClick() != null) {
                    ((OrderFastFiltersItemView) target).getOnPaidNotShippedClick().invoke();
                    return;
                } else {
                    return;
                }
            case 7: {
                // Case 7 logs the acknowledgments menu click and then opens the acknowledgments
                // screen modally.
                SettingsPresenter presenter = ((AppSettingsFragment) target).getPresenter();
                presenter.getAnalytics().logClick(R.string.menu_acknowledgments);
                NavigationHelper.INSTANCE.getModalNavigator().navigate(new AcknowledgmentsScreen());
                return;
            }
            case 8: {
                WebViewFragment fragment = (WebViewFragment) target;
                // Case 8 moves the fragment's web view back one page in its history.
                fragment.getWebView().goBack();
                return;
            }
            case 9: {
                // Case 9 switches stores only while the fragment is attached to a context; when it
                // is detached, the click does nothing.
                Fragment fragment = (DevModeFragment) target;
                int layoutId = DevModeFragment.$stable;
                if (fragment.getContext() != null) {
                    // Toggles between the two known store ids
                    long storeId = StoreSession.storeIdHolder.getStoreId();
                    long targetStoreId = 37823019L;
                    // Trace: current store 37823019 gives target 37835072, and current store
                    // 37835072 keeps the default target 37823019.
                    if (storeId == 37823019L) {
                        targetStoreId = 37835072L;
                    } else if (storeId != 37835072L) {
                        // Any current store other than these two fixed ids is left as it is.
                        return;
                    }
                    MultiAccountModel.INSTANCE.notify(targetStoreId, NoOpAction.instance, true);
                }
                return;
            }
            case 10: {
                // Case 10 deletes the order's reminder. It cancels the scheduled work, removes the
                // stored entry, logs the event, gives haptic confirmation and refreshes the
                // reminder.
                OrderDetailsFragment fragment = (OrderDetailsFragment) target;
                OrderDetailsPresenter presenter = fragment.getPresenter();
                OrderDetails details = presenter.getOrder();
                // Nothing happens when the presenter has no order details, or when the details
                // carry no order.
                if (details != null) {
                    Order order = details.getOrder();
                    if (order != null) {
                        // WorkManager is looked up with the application object as its context, not
                        // the fragment.
                        WorkManager scheduler = WorkManager.getInstance(EcwidApplication.instance);
                        // The scheduled reminder is tagged by the order's version, e.g. version 1001
                        // gives tag "1001", while the stored preference is keyed by order number.
                        String tag = String.valueOf(order.getVersion());
                        scheduler.cancelAllWorkByTag(tag);
                        SharedPreferences.Editor editor = presenter.getReminderPreferences().getPreferences().edit();
                        editor.remove(order.getOrderNumber());
                        // apply() changes the in-memory preferences at once and writes to disk
                        // later. That is why updateReminder below already sees the entry as
                        // removed.
                        editor.apply();
                        Analytics.logGlobalEvent("order_reminder_deleted");
                        HapticCallback hapticCallback = presenter.getView();
                        // The presenter may have no view when the click arrives, and then the
                        // haptic feedback is skipped.
                        if (hapticCallback != null) {
                            hapticCallback.onHaptic(HapticType.CONFIRM);
                        }
                        // The reminder is redrawn last, so the screen re-reads it after the reminder
                        // was cancelled and removed.
                        presenter.updateReminder();
                    }
                }
                return;
            }
            case 11: {
                // Case 11 tracks the edit-related-category event, opens the related category
                // screen for the product shown in the menu, and then closes the menu.
                ProductDetailsPresenter presenter = ((ProductDetailsAddMenuDialogFragment) target).presenter;
                presenter.trackEvent(R.string.product_menu_edit_related_category);
                ProductDetailsView menuView = presenter.view;
                if (menuView != null) {
                    long productId = menuView.getProductId();
                    NavigationHelper.INSTANCE.getModalNavigator().navigate(new RelatedCategoryScreen(productId));
                }
                // The view is read from the presenter again before closing. If it is null at this
                // point, the menu is not closed.
                ProductDetailsView currentView = presenter.view;
                if (currentView != null) {
                    currentView.close();
                }
                return;
            }
            // Case 12 reloads the product on the details screen.
            case 12:
                ((ProductDetailsFragment) target).productDetailsPresenter.refreshProduct();
                return;
            // Case 13 passes an Instagram click to the store presenter with the flag set to true.
            case 13:
                ((StoreFragment) target).presenter.onInstagramClickEvent(true);
                return;
        }
    }
}
