package app.storage;

import app.di6.InjectionProvider;
import app.providers.ComponentHolder;
import provided.ProvidedValue;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From CustomerStore.java: its ComponentHolder constructor and its member get, a Dagger
    // provider of Firebase Performance's module (hands out the Firebase app it holds).
    static final class CustomerStoreLibraryPart implements InjectionProvider {
        public final Object delegate;

    public CustomerStoreLibraryPart(ComponentHolder componentHolder) {
        this.delegate = componentHolder;
    }
    /**
     * Valid only for instances built from a ComponentHolder.
     */
    @Override public final Object get() {
        ProvidedValue config = ((ComponentHolder) delegate).config;
        dagger.internal.Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
    }
}
