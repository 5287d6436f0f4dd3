/*
 * Builds a version string made of library name/version pairs. The constructor formats a fixed set
 * once. Each getVersionInfo call then appends whatever the LibraryRegistry holds at that moment,
 * so libraries registered after construction still appear.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

public final class LibraryInfoProvider implements VersionInfoSource {
    public final String libraryList;
    public final LibraryRegistry registry;

    public LibraryInfoProvider(Set<LibraryVersionInfo> set, LibraryRegistry libraryRegistry) {
        this.libraryList = formatLibraries(set);
        this.registry = libraryRegistry;
    }

    /**
     * Each entry is written as name/version. A single space goes between entries and is added only
     * when another element follows, so there is no trailing space. For {a 1.0, b 2.1} the result
     * is "a/1.0 b/2.1", in the set's iteration order.
     */
    public static String formatLibraries(Set<LibraryVersionInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersionInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // app.libversion.VersionInfoSource
    public final String getVersionInfo() {
        Set<LibraryVersionInfo> registeredLibraries = this.registry.getRegisteredLibraries();
        String libraryList = this.libraryList;
        // With nothing registered, the preformatted list is returned unchanged, so no separating
        // space is added.
        if (registeredLibraries.isEmpty()) {
            return libraryList;
        }
        return libraryList + " " + formatLibraries(this.registry.getRegisteredLibraries());
    }
}
