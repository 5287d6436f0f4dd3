package ui.listeners;

import android.view.View;
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From ActionClickListener.java, onClick: Intercom (help center: ArticleFragment's click).
    static final class ActionClickListenerLibraryPart {
        public final void onClick(View v) {
        switch (this.classId) {
            default:
                // Every unmatched id is treated as an ArticleFragment.
                ArticleFragment.Ja((ArticleFragment) this.listener, v);
                break;
        }
        }
    }

    // From ClickDispatcher.java, onClick: Intercom (help center: ArticleFragment's click).
    static final class ClickDispatcherLibraryPart {
        public final void onClick(View v) {
        switch (this.classId) {
            default:
                // Any id not handled above, including negative ones, is treated as an
                // ArticleFragment.
                ArticleFragment.Fa((ArticleFragment) this.listener, v);
                break;
        }
        }
    }
}
