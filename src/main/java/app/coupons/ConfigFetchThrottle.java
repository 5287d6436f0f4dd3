/*
 * Serves two separate roles, and the caller chooses which one through the type of self. As a
 * ResultConsumer it wraps a Throwable and throttleSeconds in a DiscountCouponDateUpdateError and
 * sends it to self, which must then be an ErrorCallback. As a TaskContinuation it casts self to
 * a_2 and uses its stored times to choose one of three outcomes: reuse the cached result, fail
 * with a throttled exception, or fetch with the installation id and token. Every path except the
 * early cached return is chained into FetchContinuation on the same executor, with the same
 * current time.
 */
package app.coupons;

import android.text.format.DateUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import app.callbacks.ErrorCallback;
import app.coupon.event.DiscountCouponDateUpdateError;
import fetch.FetchCallable;
import fetch.FetchContinuation;
import functions.ResultConsumer;
import installations.InstallationIdProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import tasks.TaskContinuation;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ConfigFetchThrottle implements ResultConsumer, TaskContinuation {
  public final Object self;
  public final long throttleSeconds;

  public ConfigFetchThrottle(Object self, long throttleSeconds) {
    this.self = self;
    this.throttleSeconds = throttleSeconds;
  }

  @Override
  public final void accept(Object data) {
    // The Throwable cast fails for any other data before self is called.
    DiscountCouponDateUpdateError error = new DiscountCouponDateUpdateError(throttleSeconds, (Throwable) data);
    ((ErrorCallback) self).error(error);
  }

  @Override
  public final Object then(Task task) {
    com.google.firebase.remoteconfig.internal.a_2 fetcher = (com.google.firebase.remoteconfig.internal.a_2) self;
    int[] retryableCodes = com.google.firebase.remoteconfig.internal.a_2.k;
    // One timestamp is taken and reused for the interval check, the throttle check and both
    // continuations, so all of them agree on "now".
    long now = System.currentTimeMillis();
    Date currentTime = new Date(now);
    if (task.isFromCache()) {
      com.google.firebase.remoteconfig.internal.b_2 cache = fetcher.h;
      long cachedTime = cache.a.getLong("last_fetch_time_in_millis", -1L);
      Date lastFetchTime = new Date(cachedTime);
      // The cached result is reused while the last fetch is younger than the interval.
      boolean withoutOverride = false;
      // When the stored time equals the comparison constant, the interval check is skipped and the
      // code goes on to the throttle check.
      if (!lastFetchTime.equals(com.google.firebase.remoteconfig.internal.b_2.e)) {
        // Example: last fetch at 1,000,000 ms with throttleSeconds 3600 gives an end of 4,600,000
        // ms. A call at 2,000,000 ms is before that end and returns a finished task without
        // fetching, while a call at 4,600,000 ms or later goes on.
        long interval = TimeUnit.SECONDS.toMillis(throttleSeconds);
        long intervalEnd = lastFetchTime.getTime() + interval;
        Date intervalEndTime = new Date(intervalEnd);
        withoutOverride = currentTime.before(intervalEndTime);
      }
      if (withoutOverride) {
        return Tasks.forResult(new com.google.firebase.remoteconfig.internal.a_2.a_3(2, null, null));
      }
    }
    com.google.firebase.remoteconfig.internal.b_2 cache = fetcher.h;
    Date defaultThrottleEnd = cache.a().b;
    Date throttleEndTime = null;
    // Only an end date in the future throttles; an end date at or before now leaves
    // throttleEndTime null.
    if (currentTime.before(defaultThrottleEnd)) {
      throttleEndTime = defaultThrottleEnd;
    }
    Task fetchTask;
    Executor executor = fetcher.c;
    if (throttleEndTime != null) {
      long throttleEndMillis = throttleEndTime.getTime();
      long currentMillis = currentTime.getTime();
      long diff = throttleEndMillis - currentMillis;
      // toSeconds truncates, so 90,500 ms left is shown as 90 seconds.
      long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
      String formattedTime = DateUtils.formatElapsedTime(diffSeconds);
      String errorMessage = String.format("Fetch is throttled. Please wait before calling fetch again: %s", formattedTime);
      // The exception carries the end time in milliseconds, and no network request is made on this
      // path.
      fetchTask = Tasks.forException(new FirebaseRemoteConfigFetchThrottledException(errorMessage, throttleEndTime.getTime()));
    } else {
      InstallationIdProvider installations = fetcher.a;
      Task idTask = installations.getId();
      Task tokenTask = installations.getToken();
      // The fetch starts only after both the id task and the token task complete, and
      // FetchCallable receives the tasks themselves.
      fetchTask = Tasks.whenAll(idTask, tokenTask).continueWithTask(executor, new FetchCallable(fetcher, idTask, tokenTask, currentTime));
    }
    // Both the throttled failure and the fetch result pass through FetchContinuation.
    return fetchTask.continueWithTask(executor, new FetchContinuation(fetcher, currentTime));
  }
}
