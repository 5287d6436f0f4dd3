/*
 * Adapts one wrapped object to a date-picker listener, a menu action, an Rx BiConsumer and a
 * LiveData observer, and each method casts the target to the type it serves. The date callback
 * merges the picked day into the reminder's current date and pushes the result through the view
 * model's reducer. The menu action copies the abandoned cart's email, the observer toggles a
 * report pager's period badges, and the BiConsumer forwards both values to a Function2.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import cartdetails.AbandonedCartDetailsPresenter;
import app.prilera.RalreLio;
import clipboard.ClipboardHelper;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment;
import com.ecwid.android.ui.dashboard.storestatistics.datepicker.DatePickerDialogFragment;
import com.ecwid.android.ui.order.reminder.ui.OrderDetailsReminderFragment;

import io.reactivex.functions.BiConsumer;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function2;

import app.ui.menu.ActionCallback;

import app.lorrovo.DateChangeReducer;
import app.lorrovo.OrderDetailsReminderViewModel;
import app.lorrovo.OrderDetailsReminderState;

public final class ReminderCallbackAdapter implements ActionCallback, BiConsumer, Observer, DatePickerDialogFragment.DateSetListener {
    public final Object target;

    public ReminderCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onDateSet(int year, int month, int day) {
        OrderDetailsReminderFragment fragment = (OrderDetailsReminderFragment) target;
        OrderDetailsReminderViewModel viewModel = fragment.getViewModel();
        Calendar instance = Calendar.getInstance();
        // Starting from the current reminder date keeps its time of day, because only year, month
        // and day are replaced below; a reminder at 10:30 stays at 10:30 on the picked day.
        instance.setTime(((OrderDetailsReminderState) viewModel.getState().getValue()).getReminderDate());
        // Calendar.MONTH is zero-based.
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.DAY_OF_MONTH, day);
        Date time = instance.getTime();
        // The date is applied even when too soon, together with the time-error flag.
        boolean tooSoon = viewModel.isTooSoon(time);
        viewModel.updateState(new DateChangeReducer(time, tooSoon));
    }

    @Override
    public final void accept(Object first, Object second) {
        ((Function2) target).invoke(first, second);
    }

    @Override
    public final void onAction() {
        AbandonedCartDetailsPresenter presenter = ((AbandonedCartDetailsPresenter.ContactMenuActions) target).presenter;
        RalreLio cart = presenter.state.cart;
        String email;
        // With no cart the email is null, and that null is passed to the clipboard helper as both
        // label and text; the copied notice is shown in both cases.
        if (cart != null) {
            email = cart.getEmail();
        } else {
            email = null;
        }
        ClipboardHelper.copyText(email, email);
        presenter.view.onInfoCopied();
    }

    @Override
    public final void onChanged(Object o) {
        ReportThumbnailPagerFragment fragment = (ReportThumbnailPagerFragment) target;
        // The observed value must be a non-null Boolean, since null fails at unboxing.
        boolean visible = (Boolean) o;
        View badgesView = fragment.periodContainer;
        // Hidden badges take no space.
        badgesView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
