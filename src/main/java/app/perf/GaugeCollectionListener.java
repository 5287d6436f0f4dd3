package app.perf;

import app.appstate.ForegroundTracker;
import app.perflog.MetricConstants;
import app.platform.ProvidedValue;

public final class GaugeCollectionListener implements ForegroundTracker.Listener {
	@Override
	public final void onForeground() {
		// reading the static field initializes FirebasePerformance before the lookup
		MetricConstants firebasePerformance = FirebasePerformance.constants;
		// The returned instance is discarded; this lookup runs on every foreground transition.
		ProvidedValue.getInstance().get(FirebasePerformance.class);
	}
}
