package app.tabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import app.util2.CustomTabsHelper;

import java.lang.ref.WeakReference;

/**
 * Custom tabs service connection that keeps only a weak reference to its callback
 * and forwards events only while that callback is still reachable.
 */
public final class WeakCustomTabsConnection extends CustomTabsServiceConnection {

    /**
     * Weak, so the connection never keeps the callback reachable; once it is collected, events are
     * dropped silently.
     */
    public final WeakReference<TabsConnectionCallback> callbackRef;

    public WeakCustomTabsConnection(CustomTabsHelper callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // The reference is read once into a local, so the null check and the call use the same
        // object.
        TabsConnectionCallback callback = callbackRef.get();
        if (callback != null) callback.onConnected(client);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        TabsConnectionCallback callback = callbackRef.get();
        if (callback != null) callback.onDisconnected();
    }


}
