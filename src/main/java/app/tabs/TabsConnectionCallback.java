package app.tabs;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Callback, called once {@link WeakCustomTabsConnection} is connected or disconnected.
 */
public interface TabsConnectionCallback {

    /**
     * Called only while the callback is still reachable from the connection.
     */
    void onDisconnected();

    /**
     * Receives the client of the newly connected service.
     */
    void onConnected(CustomTabsClient tabsClient);

}
