package app.gallery4;

import android.view.View;
import io.intercom.android.sdk.helpcenter.collections.CollectionListRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From CollectionClickListener.java, onClick: Intercom (help-center collections: CollectionViewHolder's row click).
    static final class CollectionClickListenerLibraryPart {
        public final void onClick(View view) {
        switch (classId) {
            default:
                // A wrong classId for the target's type fails here with ClassCastException.
                CollectionViewHolder.c((CollectionViewHolder) target, (CollectionListRow.CollectionRow) this.item, view);
                break;
        }
        }
    }
}
