package app.clicks;

import android.view.View;
import io.intercom.android.sdk.homescreen.ArticleSearchCardViewHolder;
import io.intercom.android.sdk.homescreen.HomeFragment;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From ViewClickListener.java, onClick: Intercom (home screen: HomeFragment's click).
    static final class ViewClickListenerLibraryPart {
        public final void onClick(View view) {
        switch (kind) {
            default: {
                HomeFragment.Ga((HomeFragment) target, view);
                break;
            }
        }
        }
    }

    // From EditorClickListener.java, onClick: Intercom (home screen: ArticleSearchCardViewHolder's click).
    static final class EditorClickListenerLibraryPart {
        public final void onClick(View view) {
        switch (actionId) {
            // Every other actionId, including negative ones, expects an
            // ArticleSearchCardViewHolder.
            default:
                ArticleSearchCardViewHolder.c((ArticleSearchCardViewHolder)obj, view);
                return;
        }
        }
    }
}
