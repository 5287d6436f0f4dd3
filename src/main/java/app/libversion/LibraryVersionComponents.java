/*
 * Builds component definitions that publish a LibraryVersionInfo. One variant fixes the version up
 * front. The other declares Context as a required dependency and derives the version from it only
 * when the container creates the instance.
 */
package app.libversion;

import android.content.Context;

import app.components.ComponentDefinition;
import app.components.ComponentDependency;
import app.components.DependencyContainer;
import app.components.InstanceFactory;

public final class LibraryVersionComponents {

    public interface VersionProvider<T> {
        String getVersion(Context context);
    }

    public static ComponentDefinition<?> createVersionComponent(String libraryName, String version) {
        // The version object is built here, so null arguments fail as soon as the definition is
        // made, and every create call returns this same instance.
        final LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        ComponentDefinition.Builder builder = ComponentDefinition.builder(LibraryVersionInfo.class);
        builder.type = 1;
        builder.factory = new InstanceFactory() {
            @Override // app.components.InstanceFactory
            public final Object create(DependencyContainer container) {
                return libraryVersion;
            }
        };
        return builder.build();
    }

    public static ComponentDefinition<?> createContextVersionComponent(String libraryName, VersionProvider<Context> versionProvider) {
        ComponentDefinition.Builder builder = ComponentDefinition.builder(LibraryVersionInfo.class);
        builder.type = 1;
        // Declaring Context as required is what lets LibraryVersionComponent.create fetch it from
        // the container.
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new LibraryVersionComponent(libraryName, versionProvider);
        return builder.build();
    }
}
