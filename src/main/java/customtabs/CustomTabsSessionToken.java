/*
 * Holds a session's callback and supplies DummyCallbackStub, a callback whose five event handlers
 * do nothing; CustomTabsSession.create uses it for sessions made without a service.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsCallback;

/**
 * Identifies a session by the binder of its callback; tokens holding the same binder are equal.
 */
public final class CustomTabsSessionToken {

    public final ICustomTabsCallback callback;

    public static final class DummyCallbackStub extends ICustomTabsCallback.Stub {

        /**
         * Returning the stub itself means tokens built on the same stub share one binder and so
         * compare equal.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void O(Bundle name, String args) {
            // No-op
        }

        @Override
        public void V(Bundle name, String args) {
            // No-op
        }

        @Override
        public void G0(Bundle minimizedHeight) {
            // No-op
        }

        @Override
        public void y0(int status, Bundle originAsUri) {
            // No-op
        }

        @Override
        public void H0(int navigationEvent, Uri url, boolean isActive,
                       Bundle extras) {
            // No-op
        }
    }

    public CustomTabsSessionToken(ICustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument or any other type fails the instanceof check; both tokens' callbacks
        // must be non-null, or asBinder throws NullPointerException.
        if (!(o instanceof CustomTabsSessionToken)) return false;
        CustomTabsSessionToken token = (CustomTabsSessionToken) o;
        return token.callback.asBinder().equals(callback.asBinder());
    }

    @Override
    public int hashCode() {
        return callback.asBinder().hashCode();
    }
}
