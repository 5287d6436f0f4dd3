package app.listeners;

import androidx.lifecycle.Observer;

import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import app.coupon.event.DiscountCouponDateUpdated;
import app.coupon3.DiscountCouponDetails;
import events.Callback;
import functions.ResultConsumer;
import app.ui.menu.ActionCallback;
import order.CartInfoActions;

/**
 * Each method casts owner to its own type; only the method matching the owner may be called.
 */
// (Its member then was library code the shrinker merged in: MergedLibraryCode.java.)
public final class CrashReportListener implements ActionCallback, ResultConsumer, Observer {

  public final Object owner;

  public CrashReportListener(Object owner) {
    this.owner = owner;
  }

  @Override
  public void onAction() {
    ((CartInfoActions) owner).onCommentLongClick();
  }

  @Override
  public void onChanged(Object o) {
    ReportsDetailFragment this$0 = (ReportsDetailFragment) owner;
    // Unboxing throws NullPointerException if the observed value is null.
    int visitors = (Integer) o;
    this$0.visitorsProgress.setProgress3(visitors);
    this$0.requestPagerLayout();
  }

  @Override
  public void accept(Object o) {
    Callback callback = (Callback) owner;
    DiscountCouponDetails discountCoupon = (DiscountCouponDetails) o;
    callback.send(new DiscountCouponDateUpdated(discountCoupon));
  }
}
