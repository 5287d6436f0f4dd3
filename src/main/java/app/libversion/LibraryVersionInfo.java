/*
 * Abstract view of a library's name and version, implemented by LibraryVersion.
 */
package app.libversion;

public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
