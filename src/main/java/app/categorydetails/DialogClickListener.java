/*
 * Turns clicks into actions on dialogs, pickers and list rows. Each listener pairs a kind code
 * with a target object, and onClick casts the target to the type that kind expects. The branches
 * save a category, send a scroll event, pass a picked date range back, open a row's menu, return a
 * filter selection, create a date option or share a product link. Kinds outside 0 to 7 do nothing,
 * and a mismatched target throws ClassCastException on click.
 */
package app.categorydetails;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.core.os.BundleKt;

import com.ecwid.android.categories.details.view.CategoryDetailsFragment;
import com.ecwid.android.features.inapps.impl.plandetails.InAppsPlanDetailsFragment;
import com.ecwid.android.reports.view.ReportPeriodDialog;
import com.ecwid.android.ui.dashboard.storestatistics.datepicker.CustomTimeRangePickerFragment;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSelectionFragment;
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment;
import com.ecwid.android.ui.product.promote.ProductPromoteDialogFragment;
import com.myeshop.android.R;

import app.inapps.ui.PlanDetailsViewModel;

import java.util.Date;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.navigation4.NavigationHelper;

import app.productoption2.ProductOptionPresenter;

import app.order4.Order;

import app.pickup.PickupOrderViewHolder;

import app.product.model.ProductOptionType;

import app.product.options.ProductOptionInputType;



public final class DialogClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 select a branch, and any other value falls through the switch with no effect.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((CategoryDetailsFragment) target).presenter.saveCategory();
                return;
            case 1:
                {
                    InAppsPlanDetailsFragment fragment = (InAppsPlanDetailsFragment) target;
                    // Sends the scroll-away event, where the kind-1 branch of the fragment
                    // listener sends scroll-to-bottom instead.
                    fragment.getViewModel().sendEvent(PlanDetailsViewModel.PlanEvent.ScrollAwayFromBottom.INSTANCE);
                    return;
                }
            case 2:
                ReportPeriodDialog.onPeriodButtonClick((ReportPeriodDialog) target, view);
                return;
            case 3:
                {
                    CustomTimeRangePickerFragment fragment = (CustomTimeRangePickerFragment) target;
                    Date startDate = fragment.getStartDate();
                    // Both dates must be set. If either is null, nothing is sent and the picker
                    // stays open.
                    if (startDate != null) {
                        Date endDate = fragment.getEndDate();
                        if (endDate != null) {
                            Fragment targetFragment = fragment.getTargetFragment();
                            CustomTimeRangePickerFragment.DateRangeListener listener;
                            // The target fragment is used only if it implements DateRangeListener.
                            // Otherwise no range is delivered, but the picker is still dismissed.
                            if (targetFragment instanceof CustomTimeRangePickerFragment.DateRangeListener) {
                                listener = (CustomTimeRangePickerFragment.DateRangeListener) targetFragment;
                            } else {
                                listener = null;
                            }
                            if (listener != null) {
                                listener.onDateRangeSelected(startDate, endDate);
                            }
                            fragment.dismiss();
                        }
                    }
                    return;
                }
            case 4:
                {
                    PickupOrderViewHolder holder = (PickupOrderViewHolder) target;
                    // The row's swipe layout is closed before the menu callback runs, and it
                    // closes even when the row has no order or no callback.
                    holder.getSwipeLayout().close(true, true);
                    Order order = holder.getOrder();
                    if (order != null) {
                        Function1<Order, Unit> onOrderClick = holder.getOnMenuClick();
                        if (onOrderClick != null) {
                            onOrderClick.invoke(order);
                        }
                    }
                    return;
                }
            case 5:
                {
                    FilterOrdersSelectionFragment fragment = (FilterOrdersSelectionFragment) target;
                    // Packs the selection type and the current selected-items list under two fixed
                    // keys. bundleOf throws IllegalArgumentException if a value's type cannot be
                    // stored in a Bundle.
                    Bundle bundle = BundleKt.bundleOf(TuplesKt.to("filter_orders_selection_extra_type", fragment.getSelectionType()),
                            TuplesKt.to("filter_orders_selection_extra_data", fragment.getViewModel().getSelectedItems()));
                    // The result is set on the parent fragment manager before navigating back, so
                    // a listener registered there under this request key receives it.
                    fragment.getParentFragmentManager().setFragmentResult("filter_orders_selection_request_data_key", bundle);
                    NavigationHelper.INSTANCE.navigateBack();
                    return;
                }
            case 6:
                {
                    ProductOptionPresenter presenter = ((ProductOptionCreatingFragment) target).presenter;
                    // Uses the DATE input type's name with the DATE option type.
                    presenter.createOption(ProductOptionInputType.DATE.getName(), ProductOptionType.DATE);
                    return;
                }
            case 7:
                {
                    // Tracked, then the share screen opens for the view's product and the menu
                    // closes; with no view attached nothing opens.
                    ((ProductPromoteDialogFragment) target).getPresenter().onShareLink();
                    return;
                }
        }
    }
}
