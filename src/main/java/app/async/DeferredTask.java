/*
 * Runnable that holds a kind selector and two untyped objects and performs one of two deferred
 * actions when run. Kind 0 passes the view to ViewUtils.setVisibility with 8, restores its alpha
 * and then calls an optional callback. Every other kind asks a collector for a reading taken with
 * a timer and stores any result it gets.
 */
package app.async;

import android.view.View;

import views.ViewUtils;

import perfgauges.ReadingCollector;
import perfmodels.MetricReading;

import com.google.firebase.perf.util.Timer;

import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask(int kind, Object view, Object callback) {
        this.kind = kind;
        this.target = view;
        this.argument = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object callback = this.argument;
        Object view = this.target;
        switch (kind) {
            case 0:
                // Alpha is set back to 1.0 after the visibility call, so the view is fully opaque
                // when it is next shown. The callback runs only after both steps.
                ViewUtils.setVisibility(8, (View) view);
                ((View) view).setAlpha(1.0f);
                Function0 function0 = (Function0) callback;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            default:
                ReadingCollector collector = (ReadingCollector) view;
                Timer timer = (Timer) callback;
                MetricReading metric = collector.collectReading(timer);
                // A null reading is skipped, so readings gains an entry only when the collector
                // returned one.
                if (metric != null) {
                    collector.readings.add(metric);
                }
                break;
        }
    }
}
