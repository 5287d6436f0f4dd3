package app.storage6;

import d70.b0_2;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import s20.e_2;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From TransactionMapper.java: its members accept and apply(Object), Crashlytics' report
    // transformer for datatransport (encodes a CrashlyticsReport as JSON bytes) and its schedule
    // callback.
    static final class TransactionMapperLibraryPart implements c20.b_2, e_2 {

    @Override
    public final void accept(Object o) {
        // the result is ignored
    }

    @Override
    public final Object apply(Object o) {
        b0_2 value = (b0_2) o;
        o70.d_2 serializer = e70.a_2.a;
        StringWriter writer = new StringWriter();
        try {
            serializer.a(value, writer);
        } catch (IOException e) {
            // ignored; whatever was written so far is returned
        }
        // The serializer's output is returned as UTF-8 bytes. An IOException never escapes; the
        // result may then be partial.
        return writer.toString().getBytes(Charset.forName("UTF-8"));
    }

    }
}
