package app.realm;

import app.data.ByteData;
import app.mapping.ValueMapper;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From DescriptionIndexer.java: its member apply(Object), a library's byte-string transformer
    // (unwraps a ByteString into its bytes).
    static final class DescriptionIndexerLibraryPart implements DataCallback, ValueMapper {

    @Override
    public Object apply(Object o) {
        // Mapper step: unwraps ByteData into its byte array.
        return ((ByteData) o).toByteArray();
    }
    }
}
