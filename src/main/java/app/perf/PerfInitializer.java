/*
 * Sets up performance monitoring at start. It checks that the app is alive, gives its context to
 * the config resolver, hooks the foreground tracker into activity lifecycle callbacks once, and
 * adds a gauge listener. When a start marker is present it schedules the app-start trace, and it
 * finishes by initializing gauge collection.
 */
package app.perf;

import android.app.Application;
import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.util.m_2;

import app.appstate.ForegroundTracker;
import app.perfconfig.ConfigResolver;
import app.platform.AppStartMarker;
import app.platform.ProvidedValue;

import java.util.concurrent.Executor;

public final class PerfInitializer {

	public PerfInitializer(
			ProvidedValue firebaseApp,
			AppStartMarker appStartMarker,
			Executor pendingExecutor
	) {
		firebaseApp.checkAlive();
		final Context context = firebaseApp.context;
		ConfigResolver configResolver = ConfigResolver.getInstance();
		ConfigResolver.DEFAULT.enabled = m_2.a(context);
		configResolver.registry.setContext(context);
		ForegroundTracker tracker = ForegroundTracker.getInstance();
		boolean registerFlag;
		// The lock makes concurrent initializations register the lifecycle callbacks at most once.
		synchronized (tracker) {
			registerFlag = !tracker.registered;
			if (registerFlag) {
				Context c = context.getApplicationContext();
				if (c instanceof Application) {
					Application application = (Application) c;
					application.registerActivityLifecycleCallbacks(tracker);
					// The flag is set only when the application context is an Application, so a
					// later call tries again otherwise.
					tracker.registered = true;
				}
			}
		}
		// A new listener is added on every construction, even when the tracker was already
		// registered.
		tracker.addListener(new GaugeCollectionListener());
		if (appStartMarker != null) {
			AppStartTrace trace = AppStartTrace.c();
			trace.h(context);
			// The trace work runs on the given executor, not inside this constructor.
			pendingExecutor.execute(new AppStartTrace.b_2(trace));
		}
		SessionManager.getInstance().initializeGaugeCollection();
	}
}
