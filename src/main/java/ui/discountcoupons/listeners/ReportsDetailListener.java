package ui.discountcoupons.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ecwid.android.discountcoupons.details.view.components.CouponLimitsView;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.general.base.views.SectionWithLinearContentView;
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

    public ReportsDetailListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be DiscountCouponDetails. It is passed on wrapped in a
        // DiscountCouponDateUpdated event.
        DiscountCouponDetails p0 = (DiscountCouponDetails) obj;
        ((Callback) this.target).onEvent(new DiscountCouponDateUpdated(p0));
    }

    @Override
    public final void onUsesLimitSelected(CouponModel.CouponUsesLimit usesLimit) {
        // The target must be the coupon limits handler (PresenterView).
        ((PresenterView) this.target).showPrice(usesLimit);
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // The result itself is ignored, and the stored Intent is always launched.
        ActivityLauncher.launch((Intent) this.target);
    }

    @Override
    public final void onChanged(Object obj) {
        ReportsDetailFragment this_onPageClick = (ReportsDetailFragment) this.target;
        // Picks this page's result by position. A position past the end, such as 3 in a two-item
        // list, gives null and is treated as an error.
        Result2 itemResult = (Result2) CollectionsKt.getOrNull((List) obj, this_onPageClick.getPosition());
        if (itemResult == null) {
            itemResult = new Result2.Error(Result2.Error.ErrorType.NULL);
        }
        // Only a success changes views; errors leave every section as it was.
        if (itemResult instanceof Result2.Success) {
            ChartBlockView chartBlockView = this_onPageClick.revenueChart;
            if (chartBlockView == null) {
                chartBlockView = null;
            }
            AvailabilityStatus success = (AvailabilityStatus) ((Result2.Success) itemResult).getValue();
            chartBlockView.getClass();
            // Both charts are hidden only for NOT_AVAILABLE.
            if (success == AvailabilityStatus.NOT_AVAILABLE) {
                ViewUtils.setVisibility(View.GONE, chartBlockView);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, chartBlockView);
            }
            ChartBlockView chartBlockView2 = this_onPageClick.visitorChart;
            if (chartBlockView2 == null) {
                chartBlockView2 = null;
            }
            chartBlockView2.getClass();
            if (success == AvailabilityStatus.NOT_AVAILABLE) {
                ViewUtils.setVisibility(View.GONE, chartBlockView2);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, chartBlockView2);
            }
            // AVAILABLE and PARTIALLY_AVAILABLE differ only in helper text. Clearing it in the
            // other cases stops a previous partial note from staying on screen.
            switch (success) {
                case AVAILABLE: {
                    SectionWithLinearContentView sectionWithLinearContentView = this_onPageClick.progressBarsSection;
                    ViewUtils.setVisibility(View.VISIBLE, sectionWithLinearContentView == null ? null : sectionWithLinearContentView);
                    OneLineView oneLineView = this_onPageClick.statisticsNotAvailableBlock;
                    ViewUtils.hide(oneLineView == null ? null : oneLineView);
                    SectionWithLinearContentView sectionWithLinearContentView2 = this_onPageClick.contentSection;
                    (sectionWithLinearContentView2 == null ? null : sectionWithLinearContentView2).setHelperText(null);
                    break;
                }
                case PARTIALLY_AVAILABLE: {
                    SectionWithLinearContentView sectionWithLinearContentView = this_onPageClick.progressBarsSection;
                    ViewUtils.setVisibility(View.VISIBLE, sectionWithLinearContentView == null ? null : sectionWithLinearContentView);
                    OneLineView oneLineView = this_onPageClick.statisticsNotAvailableBlock;
                    ViewUtils.hide(oneLineView == null ? null : oneLineView);
                    SectionWithLinearContentView sectionWithLinearContentView2 = this_onPageClick.contentSection;
                    (sectionWithLinearContentView2 == null ? null : sectionWithLinearContentView2).setHelperText(StringIds.reports_statistics_partially_available);
                    break;
                }
                // The reverse of the other cases: progress bars are hidden and the not-available
                // block is shown.
                case NOT_AVAILABLE: {
                    SectionWithLinearContentView sectionWithLinearContentView = this_onPageClick.progressBarsSection;
                    ViewUtils.hide(sectionWithLinearContentView == null ? null : sectionWithLinearContentView);
                    OneLineView oneLineView = this_onPageClick.statisticsNotAvailableBlock;
                    ViewUtils.setVisibility(View.VISIBLE, oneLineView == null ? null : oneLineView);
                    SectionWithLinearContentView sectionWithLinearContentView2 = this_onPageClick.contentSection;
                    (sectionWithLinearContentView2 == null ? null : sectionWithLinearContentView2).setHelperText(null);
                    break;
                }
                default:
                    break;
            }
            // Runs after every success so the pager lays out again after the visibility changes
            // above.
            this_onPageClick.requestPagerLayout();
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The result must be a Boolean. A null result throws when unboxed.
        Function1 function1 = (Function1) this.target;
        ProductCreatingFragment.Companion companion = ProductCreatingFragment.Companion;
        return (Boolean) function1.invoke(obj);
    }
}
