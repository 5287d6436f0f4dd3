package reports.detail.pager;

import android.util.Log;

import crashlytics.CrashlyticsCore;
import crashlytics.NativeCrashComponent;

import inject.Deferred;
import inject.Provider;

// Library code the shrinker merged into MultiCallbackHandler, moved here unchanged so the app's own
// callbacks can compile: Crashlytics' deferred handler that stores the native crash component once
// it becomes available. Nothing in the app reaches it and the library has no public API for it, so
// this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From MultiCallbackHandler.java: its Deferred.DeferredHandler member (Firebase Crashlytics).
    static final class MultiCallbackHandlerLibraryPart implements Deferred.DeferredHandler {
        public final Object owner;

        @Override
        public final void handle(Provider provider) {
            CrashlyticsCore crash = (CrashlyticsCore) owner;
            crash.getClass();
            // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
            }
            NativeCrashComponent component = (NativeCrashComponent) provider.get();
            crash.nativeComponent.set(component);
        }
    }
}
