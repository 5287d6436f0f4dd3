/*
 * Acts as either a Play Services task continuation or a lifecycle observer, with `owner` cast to
 * whatever type the entry point needs. `then()` copies a finished task's result or exception into
 * the TaskCompletionSource held in `owner`. `onChanged()` branches on `kind`. Any value other than
 * 1 starts a period-load coroutine on the dashboard view model. The value 1 feeds a Result2 from a
 * list to the report fragment's charts. The caller must pair each `kind` with an `owner` of the
 * matching type, or the casts fail.
 */
package app.cardpager;

import androidx.lifecycle.Observer;

import app.result2.Result2;

import app.store.loader.DashboardViewModel;

import com.ecwid.android.reports.view.detail.ChartBlockView;
import com.ecwid.android.reports.view.detail.ReportsDetailFragment;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Dispatchers;

/**
 * Observer and task continuation whose behaviour is chosen by {@link #kind}.
 */
public final class DataObserver implements ScopedRegistry.ScopeCallback, Observer, com.google.android.gms.tasks.Continuation {

    public final Object owner;

    /**
     * Only `onChanged()` reads this: 1 selects the reports-fragment branch, and every other value
     * selects the dashboard branch. `then()` ignores it.
     */
    public final int kind;

    public DataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        // The cast happens regardless of `kind`, so any instance used as a continuation needs a
        // TaskCompletionSource owner.
        com.google.android.gms.tasks.TaskCompletionSource parent = (com.google.android.gms.tasks.TaskCompletionSource) this.owner;
        if (task.isSuccessful()) {
            parent.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; if it has none, this throws
            // NullPointerException before the source is completed.
            Objects.requireNonNull(exception);
            parent.setException(exception);
        }

        // The continuation's own result is null; the outcome reaches callers only through
        // `parent`.
        return null;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object owner = this.owner;
        List items;
        ReportsDetailFragment fragment;
        ChartBlockView lastChart;
        Result2 item;
        //Dashboard period selection
        if (kind != 1) {
            DashboardViewModel viewModel;
            Integer selected;
            viewModel = (DashboardViewModel) owner;
            selected = (Integer) value;
            final DashboardViewModel model = viewModel;
            final Integer index = selected;
            // Runs `selectPeriodJob` with the emitted index on the IO dispatcher inside the view
            // model's scope, and hands the resulting Job to `setLoadJob`.
            viewModel.setLoadJob(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> model.selectPeriodJob(index, continuation)));
        } else {
            fragment = (ReportsDetailFragment) owner;
            lastChart = null;
            items = (List) value;
            // `getOrNull` yields null for an out-of-range position, for example position 3 with a
            // two-item list. Such a miss becomes an Error of type NULL, so the charts are left
            // unchanged.
            item = (Result2) CollectionsKt.getOrNull(items, fragment.getPosition());
            if (item == null) {
                item = new Result2.Error(Result2.Error.ErrorType.NULL);
            }

            if (item instanceof Result2.Success) {
                ChartBlockView field = fragment.revenueChart;
                ChartBlockView chart;
                if (field == null) {
                    chart = null;
                } else {
                    chart = field;
                }

                // Each of the four charts receives the same success value as its dates.
                List dates = (List) ((Result2.Success) item).getValue();
                chart.setDates(dates);
                field = fragment.visitorChart;
                if (field == null) {
                    chart = null;
                } else {
                    chart = field;
                }

                dates = (List) ((Result2.Success) item).getValue();
                chart.setDates(dates);
                field = fragment.placedOrdersChart;
                if (field == null) {
                    chart = null;
                } else {
                    chart = field;
                }

                dates = (List) ((Result2.Success) item).getValue();
                chart.setDates(dates);
                field = fragment.placedOrdersProgress;
                if (field != null) {
                    lastChart = field;
                }

                dates = (List) ((Result2.Success) item).getValue();
                lastChart.setDates(dates);
                // The pager layout is requested only after all four charts have their dates.
                fragment.requestPagerLayout();
            }
        }
    }
}
