/*
 * On click, cancels the order item presenter's pending work, then opens a date picker dialog
 * preset to the option's current date. The picked date goes to a DatePickedHandler that gets the
 * same fragment, option and dropdown. When the fragment has no fragment manager or activity, no
 * dialog opens.
 */
package app.orderitem.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import helpers.DefaultDateMaker;
import app.language.convert.AppUtils;
import app.time.DateProviderAdapter;

import com.ecwid.android.data.products.objects.ProductOption;
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment;
import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment;
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget;

import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
    public final OrderItemFragment fragment;
    public final ProductOption option;
    public final Date date;
    public final DropdownWidget dropdown;

    public DatePickerClickListener(OrderItemFragment orderItemFragment, ProductOption productOption, Date date, DropdownWidget dropdownWidget) {
        this.fragment = orderItemFragment;
        this.option = productOption;
        this.date = date;
        this.dropdown = dropdownWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Runs before the null checks, so the presenter is cancelled even when the dialog cannot
        // be shown.
        this.fragment.getPresenter().cancel();
        FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager != null) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // Obtains the activity-scoped view model with a default date provider before the
                // dialog is built.
                AppUtils.obtainViewModel(activity, new DateProviderAdapter(new DefaultDateMaker()));
                Bundle bundle = new Bundle();
                Date date = this.date;
                // A null date leaves the bundle without a "date" entry.
                if (date != null) {
                    // Stored as epoch milliseconds from Date.getTime.
                    bundle.putLong("date", date.getTime());
                }
                ReportsDatePickerDialogFragment reportsDatePickerDialogFragment = new ReportsDatePickerDialogFragment();
                reportsDatePickerDialogFragment.setArguments(bundle);
                // Set before show, so a date picked in the dialog reaches the handler with this
                // option and dropdown.
                reportsDatePickerDialogFragment.listener = new DatePickedHandler(this.fragment, this.option, this.dropdown);
                reportsDatePickerDialogFragment.show(fragmentManager, "date_picker_dialog");
            }
        }
    }
}
