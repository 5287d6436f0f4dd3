/*
 * One-shot service connection: once the custom tabs service connects, it asks it to warm up with
 * flags 0 and then unbinds itself, so the binding lasts only for that call.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class WarmupConnection extends TabsServiceConnection {

    public final Context context;

    public WarmupConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
        try {
            client.service.warmup(0L);
        } catch (RemoteException ignored) {
        }
        // Also reached after a RemoteException, so that failure doesn't leave the service bound.
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // No-op
    }
}
