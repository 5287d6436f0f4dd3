/*
 * Handles four callbacks through one stored target, with a mode number that decides how observed
 * values are handled. The BiConsumer forwards its pair to a Function2. The action triggers an
 * order's main action. The observer either writes a date string into a time range screen or
 * toggles the period controls of a report pager. The single-argument consumer reports a coupon
 * private note update as success.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.callbacks.Callback;
import app.coupon3.DiscountCouponDetails;
import app.coupon.event.DiscountCouponPrivateNoteUpdated;
import app.order.OrderActionHandler;

import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.reports.view.TimeRangeSelectionFragment;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment;

import io.reactivex.functions.BiConsumer;

import kotlin.jvm.functions.Function2;

/**
 * One adapter for several single-method callbacks. Each callback casts target to its own type, so
 * an instance works only through the callback that matches the object it was built with. (Its
 * member execute was library code the shrinker merged in: MergedLibraryCode.java.)
 */
public final class ViewUpdateListener implements app.ui.menu.ActionCallback, functions.ResultConsumer, Observer, BiConsumer {
    /**
     * Only onChanged reads this; 3 selects the from-date text branch, and any other value selects
     * the period-enable branch.
     */
    public final int mode;
    public final Object target;

    public ViewUpdateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object first, Object second) {
        ((Function2) this.target).invoke(first, second);
    }

    @Override
    public final void onAction() {
        ((OrderActionHandler) this.target).performAction();
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        View view = null;
        Object owner = this.target;
        // mode selects which observer this instance stands for
        switch (i) {
            default:
                ReportThumbnailPagerFragment reportThumbnailPagerFragment = (ReportThumbnailPagerFragment) owner;
                // In this branch the observed value must be a Boolean; the same flag enables or
                // disables both the container and the image.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                View periodContainer = reportThumbnailPagerFragment.periodContainer;
                periodContainer.setEnabled(booleanValue);
                View periodImage = reportThumbnailPagerFragment.periodImage;
                if (periodImage != null) {
                    view = periodImage;
                }
                view.setEnabled(booleanValue);
                return;
            case 3:
                TimeRangeSelectionFragment timeRangeSelectionFragment = (TimeRangeSelectionFragment) owner;
                // In mode 3 the observed value is the already formatted from-date text, shown as
                // the block's value with null as the second argument.
                String fromDate = (String) obj;
                OneLineView oneLineView = timeRangeSelectionFragment.fromDateBlock;
                oneLineView.updateValue(fromDate, null);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        ((Callback) this.target).success(new DiscountCouponPrivateNoteUpdated((DiscountCouponDetails) obj));
    }
}
