/*
 * Holds a shared set of library versions, reachable through the volatile static instance, and
 * hands it out read-only.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final HashSet libraries = new HashSet();

    public final Set<LibraryVersionInfo> getRegisteredLibraries() {
        Set<LibraryVersionInfo> snapshot;
        synchronized (this.libraries) {
            // Collections.unmodifiableSet wraps rather than copies, so callers see later changes
            // to libraries through the returned set.
            snapshot = Collections.unmodifiableSet(this.libraries);
        }
        return snapshot;
    }
}
