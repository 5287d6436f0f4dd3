/*
 * Adapts one wrapped object to four callback interfaces: result consumers forward to a Callback's
 * success, menu actions to a contact menu handler, LiveData changes to a report thumbnail's chart
 * visibility, and task successes to a Function1. Each method casts the target to its own type, so
 * only the method matching the wrapped object can run without a ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.callbacks.Callback;
import functions.ResultConsumer;
import cartdetails.AbandonedCartDetailsPresenter;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment;

import kotlin.jvm.functions.Function1;

import app.ui.menu.ActionCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import views.ViewUtils;

public final class PrimaryCallbackAdapter implements ActionCallback, OnSuccessListener, ResultConsumer, Observer {
    public final Object target;

    public PrimaryCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        ((Callback) target).success(o);
    }

    @Override
    public final void onAction() {
        ((AbandonedCartDetailsPresenter.ContactMenuActions) target).handleAction();
    }

    @Override
    public final void onChanged(Object o) {
        ReportThumbnailFragment fragment = (ReportThumbnailFragment) target;
        // The observed value must be a non-null Boolean; null fails at unboxing before either
        // branch runs.
        boolean visible = (Boolean) o;
        // Both containers are shown together or hidden together, and the pager layout is updated
        // either way.
        if (visible) {
            ViewUtils.show(0, fragment.revenueChartBlock);
            ViewUtils.show(0, fragment.visitorsChartBlock);
        } else {
            ViewUtils.hide(fragment.revenueChartBlock);
            ViewUtils.hide(fragment.visitorsChartBlock);
        }
        fragment.updatePagerLayout();
    }

    @Override
    public final void onSuccess(Object o) {
        ((Function1) target).invoke(o);
    }
}
