package app.data;

import io.realm.j0_2;

// Library code the shrinker merged into CategoryRepository, moved here unchanged so the app's own
// members can compile: Realm's collection wrapper (implements io.realm.j0_2 and delegates isEmpty
// to the wrapped collection). Nothing in the app reaches it and Realm has no public API for it, so
// this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From CategoryRepository.java: its isEmpty over the transaction field.
    static final class CategoryRepositoryRealmPart implements j0_2 {
        public final Object transaction;

        CategoryRepositoryRealmPart(Object transaction) {
            this.transaction = transaction;
        }

        @Override
        public final boolean isEmpty() {
            return ((j0_2) this.transaction).isEmpty();
        }
    }
}
