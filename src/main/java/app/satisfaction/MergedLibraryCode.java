package app.satisfaction;

import android.view.View;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From ClickHandler.java, onClick: Intercom (help-center search: SearchResultAdapter's article-row click).
    static final class ClickHandlerLibraryPart {
        public final void onClick(View view) {
        switch (this.kind) {
            default:
                SearchResultAdapter.SearchResultViewHolder.c((SearchResultAdapter) this.target, (ArticleSearchResultRow.ArticleResultRow) this.argument, view);
                return;
        }
        }
    }
}
