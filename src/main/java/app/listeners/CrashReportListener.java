package app.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

import app.coupon.event.DiscountCouponDateUpdated;
import app.coupon3.DiscountCouponDetails;
import crashreports.ReportSender;
import crashreports.ReportWithSessionId;
import events.Callback;
import functions.ResultConsumer;
import app.ui.menu.ActionCallback;
import order.CartInfoActions;
import support.Helpers;

/**
 * Each method casts owner to its own type; only the method matching the owner may be called.
 */
public final class CrashReportListener implements ActionCallback, ResultConsumer, Observer, Continuation {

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
    this$0.visitorsProgress.setProgress(visitors);
    this$0.requestPagerLayout();
  }

  @Override
  public void accept(Object o) {
    Callback callback = (Callback) owner;
    DiscountCouponDetails discountCoupon = (DiscountCouponDetails) o;
    callback.send(new DiscountCouponDateUpdated(discountCoupon));
  }

  @Override
  public Object then(Task task) {
    ((ReportSender) owner).getClass();
    boolean enqueued;
    // True once the report is enqueued, even if the local file cannot be deleted; that case is
    // only logged.
    if (task.isSuccessful()) {
      ReportWithSessionId response = (ReportWithSessionId) task.getResult();
      Helpers logger = Helpers.defaultInstance;
      logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + response.getSessionId());
      File reportFile = response.getReportFile();
      // The report file is removed only after a successful enqueue; on failure it stays on disk.
      if (reportFile.delete()) {
        logger.logDebug("Deleted report file: " + reportFile.getPath());
      } else {
        logger.logWarning("Crashlytics could not delete report file: " + reportFile.getPath(), null);
      }
      enqueued = true;
    } else {
      // A failed enqueue logs the task's exception and returns false.
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
      enqueued = false;
    }
    return enqueued;
  }
}
