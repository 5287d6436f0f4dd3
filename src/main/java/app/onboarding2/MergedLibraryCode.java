package app.onboarding2;

import com.google.android.material.textfield.m_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;

import perfmodels.PerfMetric;
import perfmodels.PerfMetric.PerfMetricBuilder;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From PostLaunchRunnable.java: its branch 2, Material's exposed-dropdown end-icon delegate
    // (syncs the arrow with the popup state).
    static final class PostLaunchRunnableDropdownPart implements Runnable {
        public final Object target;

        PostLaunchRunnableDropdownPart(Object target) {
            this.target = target;
        }

        @Override
        public final void run() {
            Object trace = this.target;
                m_2 dropdownDelegate = (m_2) trace;
                boolean isPopupShowing = dropdownDelegate.e.isPopupShowing();
                dropdownDelegate.t(isPopupShowing);
                dropdownDelegate.j = isPopupShowing;
        }
    }

    // From PostLaunchRunnable.java: its default branch, Firebase Performance's AppStartTrace
    // (records the first-draw metrics).
    static final class PostLaunchRunnableAppStartPart implements Runnable {
        public final Object target;

        PostLaunchRunnableAppStartPart(Object target) {
            this.target = target;
        }

        @Override
        public final void run() {
            Object trace = this.target;
                AppStartTrace trace2 = (AppStartTrace) trace;
                // Records the first-draw metrics only once
                if (trace2.x == null) {
                    trace2.d.getClass();
                    trace2.x = new Timer();
                    PerfMetricBuilder metricBuilder = PerfMetric.newBuilder();
                    metricBuilder.setName("_experiment_onDrawFoQ");
                    metricBuilder.setStartTime(trace2.e().b);
                    Timer start = trace2.e();
                    Timer timer = trace2.x;
                    start.getClass();
                    // The duration is the difference of the two timers' c values. For example, a
                    // start of 1000 and an end of 4500 give 3500.
                    metricBuilder.setDuration(timer.c - start.c);
                    PerfMetric build = metricBuilder.build();
                    PerfMetricBuilder performanceTrace = trace2.f;
                    performanceTrace.addChildMetric(build);
                    // The second child metric is added only when j is non-null. The first-draw
                    // metric is always added.
                    if (trace2.j != null) {
                        PerfMetricBuilder metricBuilder2 = PerfMetric.newBuilder();
                        metricBuilder2.setName("_experiment_procStart_to_classLoad");
                        metricBuilder2.setStartTime(trace2.e().b);
                        Timer start2 = trace2.e();
                        Timer end = trace2.b();
                        start2.getClass();
                        metricBuilder2.setDuration(end.c - start2.c);
                        performanceTrace.addChildMetric(metricBuilder2.build());
                    }
                    // The boolean is stored as the string "true" or "false".
                    performanceTrace.putFlag(trace2.M ? "true" : "false");
                    performanceTrace.putCounter(trace2.H, "onDrawCount");
                    performanceTrace.addSessions(trace2.y.a());
                    // The children, flag, counter and sessions must all be attached before the
                    // builder is handed to g.
                    trace2.g(performanceTrace);
                }
        }
    }
}
