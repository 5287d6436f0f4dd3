/*
 * Runnable that CallbackBridge posts from V to the main thread; when run it passes the saved
 * extras and origin string to the bridge's TabsCallback.onSecondaryCallback.
 */
package customtabs;

import android.os.Bundle;

public final class NavigationCallbackTask implements Runnable {

    public final Bundle extras;
    public final CallbackBridge bridge;
    public final String origin;

    public NavigationCallbackTask(CallbackBridge bridge,
                          String origin, Bundle extras) {
        this.bridge = bridge;
        this.origin = origin;
        this.extras = extras;
    }

    @Override
    public final void run() {
        String origin = this.origin;
        this.bridge.callback.onSecondaryCallback(this.extras, origin);
        throw null;
    }
}
