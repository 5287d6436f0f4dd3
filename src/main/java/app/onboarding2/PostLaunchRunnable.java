package app.onboarding2;

import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountEmailFragment;
import com.ecwid.android.ui.onboarding.widgets.OnboardingEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.m_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;

import app.keyboard.KeyboardHelper;

import perfmodels.PerfMetric;
import perfmodels.PerfMetric.PerfMetricBuilder;

/**
 * The branch picks one of four posted tasks, and target must have the type that branch casts to.
 * Branches above 2 use the app start trace case.
 */
public final class PostLaunchRunnable implements Runnable {

    public final int branch;
    public final Object target;

    public PostLaunchRunnable(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int branch = this.branch;
        Object trace = this.target;
        switch (branch) {
            case 0:
                PreCreateTracker tracker = (PreCreateTracker) trace;
                // Unregisters the tracker so it receives no further activity lifecycle events.
                tracker.getApplication().unregisterActivityLifecycleCallbacks(tracker);
                break;
            case 1:
                OnboardingCreateAccountEmailFragment emailFragment = (OnboardingCreateAccountEmailFragment) trace;
                OnboardingEditText onboardingEditText = emailFragment.emailInput;
                if (onboardingEditText == null) {
                    onboardingEditText = null;
                }
                // Focus is requested on the wrapper first. Then the keyboard is shown for its
                // inner input field.
                onboardingEditText.requestFocus();
                KeyboardHelper keyboardHelper = KeyboardHelper.INSTANCE;
                TextInputEditText inputEditText = onboardingEditText.inputEditText;
                if (inputEditText == null) {
                    inputEditText = null;
                }
                KeyboardHelper.showKeyboard(inputEditText);
                break;
            case 2:
                m_2 dropdownDelegate = (m_2) trace;
                boolean isPopupShowing = dropdownDelegate.e.isPopupShowing();
                dropdownDelegate.t(isPopupShowing);
                dropdownDelegate.j = isPopupShowing;
                break;
            default:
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
                    break;
                }
                break;
        }
    }
}
