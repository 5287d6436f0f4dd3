/*
 * Turns clicks into actions on the screens they were built for. Each listener holds a kind code
 * and a target object. On each click, the switch uses the kind to pick one branch, casts the
 * target to the type that branch expects, and then calls into that screen's presenter, view model,
 * callbacks or the shared navigation routers. A kind paired with a target of the wrong type throws
 * ClassCastException on click, not at construction.
 */
package app.categorydetails;

import app.analytics4.AnalyticsScreen2;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.ecwid.android.categories.details.view.CategoryDetailsFragment;
import com.ecwid.android.customers.list.view.CustomersListFragment;
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemProductView;
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment;
import com.ecwid.android.reports.view.ReportPeriodDialog;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.order.reminder.ui.OrderDetailsReminderFragment;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSelectionFragment;
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment;
import com.ecwid.android.ui.product.promote.ProductPromoteDialogFragment;
import com.ecwid.android.ui.product.variation.VariationImageFragment;
import com.ecwid.android.whitelabelwelcome.AbstractWhiteLabelWelcomeActivity;
import com.myeshop.android.R;

import customerlist.CustomersListView;

import customers.CustomerListMode;
import customers.CustomerListPresenter;

import app.date.DateUtils2;

import app.orders.filter.FilterOrdersSelectionState;
import app.orders.filter.FilterOrdersSelectionViewModel;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import app.navigation4.NavigationHelper;

import app.productoption2.ProductOptionPresenter;

import app.map.OrderDetailsPresenter;

import app.orderfilter.FilterTextChipItem;

import app.order.events.OrderDetails;

import app.product.model.ProductOptionType;

import app.product.options.ProductOptionInputType;


import app.lorrovo.OrderDetailsReminderViewModel;

import app.screens.CustomerCreationForResultFactory;
import app.screens.CustomerCreationFactory;
import app.receipt.ReceiptFragmentFactory;

import app.variations.edit.ProductVariationDetailsAction;
import views.ViewUtils;
import app.variations.edit.VariationEditViewModel;

import app.welcome.actions.StartQrScannerAction;

import app.wholesale.prices.WholesalePricesAdapter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 11 have their own branches, and any other value,
     * negatives included, falls to the welcome-activity branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match the kind it was built with.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // The presenter may have no view attached, in which case the click only
                    // returns.
                    CategoryDetailsPresenter categoryView = ((CategoryDetailsFragment) target).presenter.getView();
                    if (categoryView != null) {
                        categoryView.resetSelection();
                    }
                    return;
                }
            case 1:
                {
                    CustomersListFragment fragment = (CustomersListFragment) target;
                    CustomerListPresenter presenter = fragment.presenter;
                    // The analytics screen is read before the view check, but it is used only by
                    // the for-result branch below.
                    AnalyticsScreen2 screen = fragment.getArgumentSourceAnalyticsScreen();
                    CustomersListView listView = presenter.getView();
                    if (listView != null) {
                        CustomerListMode mode = listView.getMode();
                        if (mode != null) {
                            // The switch is on the enum's declaration order: ordinal 0 opens plain
                            // customer creation, and ordinal 1 opens creation for a result tagged
                            // with the source screen. Reordering CustomerListMode changes which
                            // screen opens. A null view, a null mode or any other ordinal does
                            // nothing.
                            switch (mode.ordinal()) {
                                case 0:
                                    NavigationHelper.INSTANCE.getRouter().navigateTo(new CustomerCreationFactory());
                                    break;
                                case 1:
                                    NavigationHelper.INSTANCE.getRouter().navigateTo(new CustomerCreationForResultFactory(screen));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    OrderItemProductView itemView = (OrderItemProductView) target;
                    // The remove callback is optional. The swipe layout closes whether or not a
                    // callback was set, and only after the callback has run.
                    Function0<Unit> onRemoveClick = itemView.getOnRemoveClick();
                    if (onRemoveClick != null) {
                        onRemoveClick.invoke();
                    }
                    SwipeLayout swipeLayout = itemView.getSwipeLayout();
                    swipeLayout.close(true, true);
                    return;
                }
            case 3:
                {
                    ProductVariationDetailsFragment fragment = (ProductVariationDetailsFragment) target;
                    VariationEditViewModel viewModel = fragment.getViewModel();
                    // Focus is cleared before Discard is posted, so the discard event is posted
                    // with no field still holding focus.
                    ViewUtils.clearFocus(fragment);
                    viewModel.postEvent(ProductVariationDetailsAction.Discard.INSTANCE);
                    return;
                }
            case 4:
                // Shares the same static handler with the matching kinds in the other listeners,
                // passing the clicked view so the handler can tell which period button was
                // pressed.
                ReportPeriodDialog.onPeriodButtonClick((ReportPeriodDialog) target, view);
                return;
            case 5:
                {
                    OrderDetailsFragment fragment = (OrderDetailsFragment) target;
                    OrderDetailsPresenter presenter = fragment.getPresenter();
                    OrderDetails orderDetails = presenter.getOrder();
                    // The receipt opens only when the presenter holds an order and that order has
                    // an id. Otherwise the click does nothing.
                    if (orderDetails != null) {
                        String orderId = orderDetails.getOrderId();
                        if (orderId != null) {
                            // This navigates through the root router, not the screen router.
                            NavigationHelper.INSTANCE.getRootRouter().navigateTo(new ReceiptFragmentFactory(orderId, 1));
                        }
                    }
                    return;
                }
            case 6:
                {
                    OrderDetailsReminderFragment fragment = (OrderDetailsReminderFragment) target;
                    OrderDetailsReminderViewModel viewModel = fragment.getViewModel();
                    Date now = DateUtils2.now();
                    // Adds one hour through Calendar, so the result rolls over into the next day
                    // past 23:00.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now);
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                    Date time = calendar.getTime();
                    // now() is read a second time, so the delay is measured from this later
                    // instant. For example, if the first read is 10:00:00.000, the reminder time
                    // is 11:00:00.000 and the second read is 10:00:00.002, then the delay is
                    // 3,599,998 ms.
                    Date currentTime = DateUtils2.now();
                    long delay = time.getTime() - currentTime.getTime();
                    // The absolute reminder time, the delay in milliseconds and a fixed label are
                    // passed together to the view model.
                    viewModel.scheduleReminder(time.getTime(), delay, "in_1_hour");
                    return;
                }
            case 7:
                {
                    FilterOrdersSelectionFragment fragment = (FilterOrdersSelectionFragment) target;
                    FilterOrdersSelectionViewModel viewModel = fragment.getViewModel();
                    StateFlow state = viewModel.getState();
                    // Selects all items when nothing is selected, otherwise clears the selection
                    if (((FilterOrdersSelectionState) state.getValue()).getSelectedCount() == 0) {
                        // The state value is read again here rather than reused from the check
                        // above, and toggleItem is called once for each formatter item.
                        for (FilterTextChipItem item : ((FilterOrdersSelectionState) state.getValue()).getFormatters()) {
                            viewModel.toggleItem(item);
                        }
                        viewModel.showItems();
                    } else {
                        // The selected-items list is cleared in place, and the separate nameless
                        // flag is reset on its own, because clearing the list does not touch it.
                        viewModel.getSelectedItems().clear();
                        viewModel.setNamelessSelected(false);
                    }
                    viewModel.showItems();
                    return;
                }
            case 8:
                {
                    ProductOptionPresenter presenter = ((ProductOptionCreatingFragment) target).presenter;
                    // The TEXT input type's name is paired with the TEXTAREA option type.
                    presenter.createOption(ProductOptionInputType.TEXT.getName(), ProductOptionType.TEXTAREA);
                    return;
                }
            case 9:
                {
                    WholesalePricesAdapter.ItemViewHolder holder = (WholesalePricesAdapter.ItemViewHolder) target;
                    // The delete callback is taken from the holder without a null check.
                    Function1 onItemClick = holder.getOnDeleteClick();
                    int adapterPosition = holder.getAdapterPosition();
                    // The callback receives the adapter position minus one. A holder at adapter
                    // position 3 passes 2, and a holder at position 0 passes -1.
                    onItemClick.invoke(adapterPosition - 1);
                    return;
                }
            case 10:
                {
                    // Tracked, then the pricing screen opens for the view's product and the menu
                    // closes; with no view attached nothing opens.
                    ((ProductPromoteDialogFragment) target).getPresenter().onSetupBaseComparePrice();
                    return;
                }
            case 11:
                {
                    VariationImageFragment fragment = (VariationImageFragment) target;
                    // Only asks the fragment to navigate back. It does not touch the presenter or
                    // the view model.
                    fragment.navigateBack();
                    return;
                }
            default:
                {
                    AbstractWhiteLabelWelcomeActivity activity = (AbstractWhiteLabelWelcomeActivity) target;
                    // The click is logged under a fixed method label with a null second argument
                    // before the scanner is started.
                    activity.getLogger().a("AbstractWhiteLabelWelcomeActivity.onScanQrCodeButtonClick()", null);
                    // The scanner start is wrapped in an action object and handed to withInternet
                    // rather than started here.
                    activity.withInternet(new StartQrScannerAction(activity));
                    return;
                }
        }
    }
}
