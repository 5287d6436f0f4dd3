/*
 * Factory that builds a LibraryVersion when the container asks for one, getting the version from
 * the VersionProvider with the Context held in the container.
 */
package app.libversion;

import android.content.Context;

import app.components.DependencyContainer;
import app.components.InstanceFactory;

public final class LibraryVersionComponent implements InstanceFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override // app.components.InstanceFactory
    public final Object create(DependencyContainer container) {
        // A new LibraryVersion is built on every create call. If the provider returns null, the
        // LibraryVersion constructor throws NullPointerException.
        return new LibraryVersion(this.libraryName, this.versionProvider.getVersion((Context) container.get(Context.class)));
    }
}
