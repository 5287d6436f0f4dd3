package app.cardpager;

import android.view.ViewGroup;
import io.intercom.android.sdk.overlay.OverlayPresenter;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From PagerSetupTask.java, run: Intercom (in-app overlay: OverlayPresenter's runnable).
    static final class PagerSetupTask {
        //Overlay presenter initiator
        public PagerSetupTask(OverlayPresenter target, ViewGroup payload, Integer index) {
            kind = 1;
            this.target = target;
            this.payload = payload;
            this.index = index;
        }

        public final void run() {
        switch (kind) {
            // Any kind other than 0 forwards the stored container and index to the overlay
            // presenter.
            default:
                OverlayPresenter.c((OverlayPresenter) target, (ViewGroup) payload, index);
        }
        }
    }
}
