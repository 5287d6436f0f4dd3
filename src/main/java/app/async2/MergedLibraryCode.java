package app.async2;

import android.view.View;
import io.intercom.android.sdk.overlay.OverlayPresenter;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From DispatchRunnable.java, run: Intercom (in-app overlay: OverlayPresenter's runnable).
    static final class DispatchRunnableLibraryPart {
        public final void run() {
        switch (kind) {
			// Every kind other than 0 to 3 is handled as the overlay case.
			default:
				OverlayPresenter overlayPresenter = (OverlayPresenter) target;
				View view = (View) argument;
				OverlayPresenter.a(overlayPresenter, view);
				return;
        }
        }
    }
}
