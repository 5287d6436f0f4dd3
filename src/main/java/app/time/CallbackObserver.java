/*
 * Forwards each LiveData value unchanged to a Kotlin callback. observerId decides which fragment
 * class is touched first. Id 0 reads a static field of ReportsDatePickerDialogFragment, and any
 * other id reads the ReportsDetailPagerFragment companion. The callback runs the same way in both
 * branches.
 */
package app.time;

import androidx.lifecycle.Observer;

import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment;
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final int observerId;
    public final Function1 callback;

    public CallbackObserver(int observerId, Function1 callback) {
        this.observerId = observerId;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerId) {
            case 0: {
                // Touches the owning fragment class so it is initialized
                int unused = ReportsDatePickerDialogFragment.DEFAULT_VALUE;
                this.callback.invoke(obj);
                return;
            }
            default: {
                ReportsDetailPagerFragment.Companion companion = ReportsDetailPagerFragment.Companion;
                this.callback.invoke(obj);
                return;
            }
        }
    }
}
