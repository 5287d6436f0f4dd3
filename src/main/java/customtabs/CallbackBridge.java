/*
 * Receives custom tabs service callbacks through the ICustomTabsCallback binder stub and forwards
 * each to a TabsCallback on the main thread. Every override follows one pattern: copy the callback
 * field into a local, return at once when it is null, otherwise post a Runnable to a Handler bound
 * to the main Looper. O and V hand their origin and extras to MessageCallbackTask and
 * NavigationCallbackTask; y0, G0 and H0 post anonymous tasks that call no-argument methods.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public final class CallbackBridge extends ICustomTabsCallback.Stub {

    public final Handler handler;
    public final TabsCallback callback;

    public CallbackBridge() {
        // Binder calls arrive on binder threads; posting through this main-looper handler moves
        // the TabsCallback calls onto the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = null;
    }

    @Override
    public void y0(int relation, Bundle originAndExtras) {
        final TabsCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRelationshipValidationResult();
                throw null;
            }
        });
    }

    @Override
    public void O(final Bundle originAndExtras, final String url) throws RemoteException {
        final TabsCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        handler.post(new MessageCallbackTask(this, url, originAndExtras));
    }

    @Override
    public void V(final Bundle originAndExtras, final String url) throws RemoteException {
        final TabsCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        handler.post(new NavigationCallbackTask(this, url, originAndExtras));
    }

    @Override
    public void G0(Bundle extras) throws RemoteException {
        final TabsCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMessageChannelReady();
                throw null;
            }
        });
    }

    /**
     * The navigation event, URL, active flag and extras are not passed on; the posted task calls
     * onNavigationEvent with no arguments.
     */
    @Override
    public void H0(final int navigationEvent, final Uri url, final boolean isActive,
                    final Bundle extras) throws RemoteException {
        final TabsCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onNavigationEvent();
                throw null;
            }
        });
    }
}
