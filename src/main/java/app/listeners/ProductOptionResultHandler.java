/*
 * Receives callbacks from several sources and handles each one through a single stored object. An
 * activity result copies the edited choices into the presenter's pending product option and
 * refreshes the editor. The BiConsumer passes its two values to a Function2. The action callback
 * triggers an order's alternate action. A swipe refresh re-initializes the repository and then
 * starts the analytics sync. A date range change opens the start date picker.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.period.DateRange;
import app.order.OrderActionHandler;
import app.products.options.ProductOptionDetailsPresenterImpl;
import app.product.options2.OptionBasePresenter;
import categorylist.CategoriesWithProductsListPresenter;
import app.widgets.DatePickedListener;
import app.widgets.StartDateFallbackLambda;
import app.viewmodel.DateRangeViewModel;
import app.sync5.SyncService;

import com.ecwid.android.data.products.objects.ProductOption;
import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment;
import com.ecwid.android.reports.view.TimeRangeSelectionFragment;
import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment;

import io.reactivex.functions.BiConsumer;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Single-target adapter. Each callback casts target to a different type, so build it with the
 * object the intended callback needs.
 */
// (Its member execute was library code the shrinker merged in: MergedLibraryCode.java.)
public final class ProductOptionResultHandler implements app.ui.menu.ActionCallback, SwipeRefreshLayout.OnRefreshListener, BiConsumer, Observer, ActivityResultCallback<ActivityResult> {
    /**
     * Each callback casts this object to its own type, so calling a callback that doesn't match
     * the object throws ClassCastException.
     */
    public final Object target;

    public ProductOptionResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        ProductOptionDetailsFragment productOptionDetailsFragment = (ProductOptionDetailsFragment) this.target;
        // A cancelled or other result leaves the pending option unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // The result intent must carry a ProductOption under "updated_option". Its choices
                // are copied into a new mutable list, so the pending option does not share the
                // returned list.
                List mutableList = CollectionsKt.toMutableList((Collection) ((ProductOption) intent.getSerializableExtra("updated_option")).getChoices());
                ProductOptionDetailsPresenterImpl productOptionDetailsPresenterImpl = productOptionDetailsFragment.getPresenter();
                ProductOption productOption = productOptionDetailsPresenterImpl.getPendingOption();
                // With no pending option the new choices are dropped, but the editor below is
                // still refreshed if it exists.
                if (productOption != null) {
                    productOption.setChoices(mutableList);
                }
                OptionBasePresenter productOptionEditor = productOptionDetailsPresenterImpl.getEditor();
                if (productOptionEditor != null) {
                    productOptionEditor.refresh();
                }
            }
        }
    }

    @Override
    public final void accept(Object first, Object second) {
        Function2 function2 = (Function2) this.target;
        SyncService syncService = SyncService.INSTANCE;
        // Both values are passed through unchanged and in the same order.
        function2.invoke(first, second);
    }

    @Override
    public final void onAction() {
        ((OrderActionHandler) this.target).performAlternateAction();
    }

    @Override
    public final void onRefresh() {
        CategoriesWithProductsListPresenter refreshController = (CategoriesWithProductsListPresenter) this.target;
        // The repository is initialized first, and only then does the analytics sync start.
        refreshController.getRepository().init();
        refreshController.getAnalytics().startSync();
    }

    @Override
    public final void onChanged(Object obj) {
        DateRange dateRange;
        TimeRangeSelectionFragment timeRangeSelectionFragment = (TimeRangeSelectionFragment) this.target;
        DateRange newRange = (DateRange) obj;
        // A null emission opens no dialog; the else branch only calls getClass on the fragment.
        if (newRange != null) {
            DateRangeViewModel rangeState = timeRangeSelectionFragment.getViewModel();
            // Stays null when the fragment has no view model or no current range, and is then
            // passed to the dialog factory as null.
            Date date = null;
            if (rangeState != null) {
                DateRange selectedRange = rangeState.getCurrentRange();
                if (selectedRange != null) {
                    // copy of the selected range with its dates moved to the store's time zone
                    dateRange = selectedRange.copy(selectedRange.getType(), rangeState.adjustToZone(selectedRange.getStartDate()), rangeState.adjustToZone(selectedRange.getEndDate()));
                } else {
                    dateRange = null;
                }
                if (dateRange != null) {
                    date = dateRange.getStartDate();
                }
            }
            // The picker gets the zone-adjusted start of the current range (or null), followed by
            // the start and end of the newly observed range.
            ReportsDatePickerDialogFragment datePicker = TimeRangeSelectionFragment.newDatePickerDialog(date, newRange.getStartDate(), newRange.getEndDate());
            StartDateFallbackLambda fallback = new StartDateFallbackLambda(timeRangeSelectionFragment);
            // A chosen date goes back to the fragment through DatePickedListener, which wraps
            // StartDateFallbackLambda bound to that fragment.
            datePicker.listener = new DatePickedListener(fallback);
            // The dialog goes on the fragment's child fragment manager under the tag
            // "from_date_picker".
            datePicker.show(timeRangeSelectionFragment.getChildFragmentManager(), "from_date_picker");
        } else {
            timeRangeSelectionFragment.getClass();
        }
    }
}
