/*
 * Single-method contract for producing a version description string, implemented by
 * LibraryInfoProvider.
 */
package app.libversion;

public interface VersionInfoSource {
    String getVersionInfo();
}
