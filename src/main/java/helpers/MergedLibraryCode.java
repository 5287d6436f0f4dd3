package helpers;

import com.google.android.gms.internal.measurement.fa_2;
import config.ConfigRegistry;
import java.util.List;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From AppHelpers.java: a Firebase measurement flag supplier (zza).
    static final class AppHelpersLibraryPart {
        @Override
        public Object zza() {
            List entries = ConfigRegistry.entries;
            return fa_2.c.zza().J();
        }
    }
}
