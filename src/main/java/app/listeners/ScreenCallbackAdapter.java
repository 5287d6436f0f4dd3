/*
 * Bridges five callback interfaces to a single target. A file-chooser activity result goes to a
 * web view fragment's pending file callback, and accepted coupon details become a date-updated
 * event. A completed Task is mirrored into a TaskCompletionSource, and an action forwards a phone
 * long-click. Observed values either refresh a reports detail fragment's chart blocks or go to a
 * function. Only onChanged looks at kind; the other methods rely on the target having their type.
 */
package app.listeners;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.ecwid.android.reports.view.detail.ChartBlockView;
import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.coupon.event.DiscountCouponDateUpdated;
import app.coupon3.DiscountCouponDetails;
import events.Callback;
import functions.ResultConsumer;
import app.ui.menu.ActionCallback;
import order.CartInfoActions;
import analytics.report.AnalyticsReport;
import app.result2.Result2;

public final class ScreenCallbackAdapter implements ActionCallback, ResultConsumer, Observer, ActivityResultCallback, Continuation {

  public final int kind;
  public final Object target;

  public ScreenCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onActivityResult(Object o) {
    WebViewFragment this$0 = (WebViewFragment) target;
    ActivityResult result = (ActivityResult) o;
    int resultCode = result.getResultCode();
    ValueCallback filePathCallback = this$0.getFilePathCallback();
    // A pending file callback is answered once and then cleared, so a later result with no pending
    // request is ignored.
    if (filePathCallback != null) {
      // parseResult turns the result code and the returned intent into the Uri array the web view
      // expects.
      filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, result.getData()));
      this$0.setFilePathCallback(null);
    }
  }

  @Override
  public void accept(Object o) {
    Callback callback = (Callback) target;
    DiscountCouponDetails couponDetails = (DiscountCouponDetails) o;
    callback.send(new DiscountCouponDateUpdated(couponDetails));
  }

  @Override
  public Object then(Task task) {
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
    // Mirrors the task's outcome into the completion source, so anyone waiting on the source's
    // task sees the same result or exception. The continuation itself returns null.
    if (task.isSuccessful()) {
      taskCompletionSource.setResult(task.getResult());
    } else {
      Exception e = task.getException();
      // A failed task is expected to carry an exception; if it has none, requireNonNull throws
      // before the source is touched.
      Objects.requireNonNull(e);
      taskCompletionSource.setException(e);
    }
    return null;
  }

  @Override
  public void onAction() {
    ((CartInfoActions) target).onPhoneLongClick();
  }

  @Override
  public void onChanged(Object o) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 2:
        ReportsDetailFragment this$0 = (ReportsDetailFragment) target;
        // getOrNull yields null for a position past the list end (for example, position 3 in a
        // two-item list). That case becomes a NULL error result, so no chart is updated.
        Result2 b = (Result2) CollectionsKt.getOrNull((List) o, this$0.getPosition());
        if (b == null) {
          b = new Result2.Error(Result2.Error.ErrorType.NULL);
        }
        if (b instanceof Result2.Success) {
          // The report comes from the view model's current item at the same position, and that
          // entry is cast to Success, so it must already be a success. The chart data comes from
          // the observed list.
          List<Result2<AnalyticsReport>> reports = this$0.getReportsViewModel().getItemsState().getValue();
          if (reports != null) {
            AnalyticsReport report = (AnalyticsReport) ((Result2.Success) reports.get(this$0.getPosition())).getValue();
            List chartData = (List) ((Result2.Success) b).getValue();
            // Each block draws the metric its title names (the fragment's fields hold the blocks
            // of the visitors, product views, placed orders and revenue in this order), and shows
            // the report's value of it.
            this$0.revenueChart.updateChart(chartData, report, ChartBlockView.ChartMetric.VISITORS);
            this$0.revenueChart.setValue(String.valueOf(report.getSessionsCount()));
            this$0.visitorChart.updateChart(chartData, report, ChartBlockView.ChartMetric.PRODUCT_VIEWS);
            this$0.visitorChart.setValue(String.valueOf(report.getViewedProductsCount()));
            this$0.placedOrdersChart.updateChart(chartData, report, ChartBlockView.ChartMetric.PLACED_ORDERS);
            this$0.placedOrdersChart.setValue(String.valueOf(report.getOrderTotalCount()));
            this$0.placedOrdersProgress.updateChart(chartData, report, ChartBlockView.ChartMetric.REVENUE);
            this$0.placedOrdersProgress.setValue(String.valueOf(report.getCurrencyCode()));
            this$0.requestPagerLayout();
          }
        }
        return;
      default:
        // Any kind other than 2 passes the observed value unchanged to the target function.
        Function1 reportDataUpdated = (Function1) target;
        reportDataUpdated.invoke(o);
        return;
    }
  }
}
