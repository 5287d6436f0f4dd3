/*
 * Adapts one held object to five callback interfaces, and each callback casts the object to the
 * type it needs. accept wraps coupon details in a date-updated event for a Callback.
 * onUsesLimitSelected forwards the chosen limit to showPrice, onActivityResult launches a stored
 * Intent, and test delegates to a Function1. onChanged updates the reports detail fragment's chart
 * and statistics blocks from a list of availability results, one per page. Which path runs depends
 * only on the interface method called.
 */
package ui.discountcoupons.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ecwid.android.discountcoupons.details.view.components.CouponLimitsView;
import com.ecwid.android.products.creation.view.ProductCreatingFragment;
import com.ecwid.android.reports.view.detail.ChartBlockView;
import com.ecwid.android.reports.view.detail.ReportsDetailFragment;

import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.activity.ActivityLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.callback.Callback;
import app.coupon.event.DiscountCouponDateUpdated;
import app.coupon3.CouponModel;
import app.coupon3.DiscountCouponDetails;
import app.coupons.details.PresenterView;
import functions.ResultConsumer;
import views.ViewUtils;
import app.resources.StringIds;
import app.result2.Result2;
import analytics.report.AvailabilityStatus;

// Shared listener; the kind of target decides which callback is used
public final class ReportsDetailListener implements CouponLimitsView.UsesLimitSelectionListener, ResultConsumer, Predicate, Observer, ActivityResultCallback<ActivityResult> {
    /**
     * Each callback casts this differently: Callback for accept, PresenterView for
     * onUsesLimitSelected, Intent for onActivityResult, ReportsDetailFragment for onChanged,
     * Function1 for test. A mismatch throws ClassCastException.
     */
    public final Object target;

    public ReportsDetailListener(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be DiscountCouponDetails; a new DiscountCouponDateUpdated event is built on
        // each call and passed to the target's onEvent.
        DiscountCouponDetails details = (DiscountCouponDetails) obj;
        ((Callback) this.target).onEvent(new DiscountCouponDateUpdated(details));
    }

    @Override
    public final void onUsesLimitSelected(CouponModel.CouponUsesLimit usesLimit) {
        // The target must be the coupon limits handler (PresenterView).
        ((PresenterView) this.target).showPrice(usesLimit);
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // The ActivityResult is not read, so any result, success or cancel, launches the same held
        // Intent.
        ActivityLauncher.launch((Intent) this.target);
    }

    @Override
    public final void onChanged(Object obj) {
        ReportsDetailFragment fragment = (ReportsDetailFragment) this.target;
        // Takes the entry at this fragment's page position. A short list or a null entry becomes
        // an Error, which matches no branch below, so the views stay as they were. For example, a
        // list of 2 results with position 2 gives null, then Error(NULL), and nothing changes.
        Result2 itemResult = (Result2) CollectionsKt.getOrNull((List) obj, fragment.getPosition());
        if (itemResult == null) {
            itemResult = new Result2.Error(Result2.Error.ErrorType.NULL);
        }
        if (itemResult instanceof Result2.Success) {
            ChartBlockView revenueChart = fragment.revenueChart;
            // The Success value must be an AvailabilityStatus or this cast throws
            // ClassCastException.
            AvailabilityStatus availability = (AvailabilityStatus) ((Result2.Success) itemResult).getValue();
            revenueChart.getClass();
            // Both charts are hidden only for NOT_AVAILABLE.
            if (availability == AvailabilityStatus.NOT_AVAILABLE) {
                ViewUtils.setVisibility(View.GONE, revenueChart);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, revenueChart);
            }
            ChartBlockView visitorChart = fragment.visitorChart;
            visitorChart.getClass();
            if (availability == AvailabilityStatus.NOT_AVAILABLE) {
                ViewUtils.setVisibility(View.GONE, visitorChart);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, visitorChart);
            }
            // AVAILABLE shows the charts and progress bars, hides the not-available block and
            // clears the helper text. PARTIALLY_AVAILABLE does the same but sets the
            // partial-availability helper text. NOT_AVAILABLE hides the charts and bars and shows
            // the not-available block.
            switch (availability) {
                case AVAILABLE: {
                    ViewUtils.setVisibility(View.VISIBLE, fragment.progressBarsSection);
                    ViewUtils.hide(fragment.statisticsNotAvailableBlock);
                    fragment.contentSection.setHelperText(null);
                    break;
                }
                case PARTIALLY_AVAILABLE: {
                    ViewUtils.setVisibility(View.VISIBLE, fragment.progressBarsSection);
                    ViewUtils.hide(fragment.statisticsNotAvailableBlock);
                    fragment.contentSection.setHelperText(StringIds.reports_statistics_partially_available);
                    break;
                }
                case NOT_AVAILABLE: {
                    ViewUtils.hide(fragment.progressBarsSection);
                    ViewUtils.setVisibility(View.VISIBLE, fragment.statisticsNotAvailableBlock);
                    fragment.contentSection.setHelperText(null);
                    break;
                }
                default:
                    break;
            }
            // Runs after every Success once all visibility changes are applied; an Error result
            // never reaches it.
            fragment.requestPagerLayout();
        }
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = (Function1) this.target;
        ProductCreatingFragment.Companion companion = ProductCreatingFragment.Companion;
        // The function's result is cast to Boolean and unboxed, so a null or non-Boolean result
        // throws.
        return (Boolean) function1.invoke(obj);
    }
}
