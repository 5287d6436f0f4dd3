package app.deeplink.lambda;

import android.util.Log;

import androidx.lifecycle.a0_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From DispatchingListener.java: its member b, Crashlytics' deferred analytics-connector
    // handler (registers the analytics listener once the connector is available).
    static final class DispatchingListenerLibraryPart implements t70.a_2.a_3 {
        public final Object f$0;

        DispatchingListenerLibraryPart(Object obj) {
            this.f$0 = obj;
        }

        @Override // t70.a_2.a_3
        public final void b(t70.b_2 connectorProvider) {
            x60.a_2 holder = (x60.a_2)this.f$0;
            holder.getClass();
            aq.a_2 logger = aq.a_2.e;
            logger.f("AnalyticsConnector now available.");
            s60.a_2 analyticsConnector = (s60.a_2)connectorProvider.get();
            a0_2 lifecycleWrapper = new a0_2(analyticsConnector);
            x60.b_2 analyticsListener = new x60.b_2();
            // Registration is tried under the "clx" origin first, then under "crash". A null result
            // means that origin was not accepted.
            s60.b_2 registration = analyticsConnector.e("clx", analyticsListener);
            if (registration == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                }

                registration = analyticsConnector.e("crash", analyticsListener);
                if (registration != null) {
                    // Success under the fallback origin only adds a warning. The listener is wired up
                    // the same way as for "clx".
                    Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                }
            }

            if (registration != null) {
                logger.f("Registered Firebase Analytics listener.");
                z60.d_2 registeredListener = new z60.d_2();
                z60.c_2 timeoutHandler = new z60.c_2(lifecycleWrapper, TimeUnit.MILLISECONDS);
                // Queued listeners from holder.c are copied into the new listener, and both objects
                // get the same pair. This is done while holding the holder's lock, as one step against
                // other code synchronizing on holder.
                synchronized (holder) {
                    for (a70.a_2 listener : (ArrayList<a70.a_2>)holder.c) {
                        registeredListener.b(listener);
                    }
                    analyticsListener.b = registeredListener;
                    analyticsListener.a = timeoutHandler;
                    holder.b = registeredListener;
                    holder.a = timeoutHandler;
                }
            } else {
                // If neither origin registers, nothing is stored and the queued listeners stay in
                // holder.c.
                logger.o("Could not register Firebase Analytics listener; a listener is already registered.", null);
            }
        }

    }
}
