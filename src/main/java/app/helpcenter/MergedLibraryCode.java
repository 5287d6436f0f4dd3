package app.helpcenter;

import android.view.View;
import io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From MultiActionClickListener.java, onClick: Intercom (help center: FullHelpCenterViewHolder's click).
    static final class MultiActionClickListenerLibraryPart {
        public final void onClick(View view) {
        switch (type) {
            default:
                // Every type outside 0 to 5, negatives included, ends here.
                FullHelpCenterViewHolder.c((FullHelpCenterViewHolder) target, view);
                return;
        }
        }
    }
}
