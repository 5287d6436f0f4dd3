package app.receipt.share;

import android.view.View;
import io.intercom.android.sdk.homescreen.HomeFragmentBase;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From FragmentClickListener.java, onClick: Intercom (home screen: HomeFragmentBase's click).
    static final class FragmentClickListenerLibraryPart {
        public final void onClick(View view) {
        switch (actionId) {
            // Every actionId other than 0 to 9, including negative ones, lands here, so the target
            // must be a HomeFragmentBase.
            default:
                HomeFragmentBase.Fa((HomeFragmentBase)obj, view);
                return;
        }
        }
    }
}
