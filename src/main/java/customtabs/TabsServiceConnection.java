package customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

/**
 * Hands the connected custom tabs service to subclasses as a {@link CustomTabsClient}.
 */
public abstract class TabsServiceConnection implements ServiceConnection {

    /**
     * Called once connected to the service.
     * @param componentName The component name of the service.
     * @param customTabsClient The client that can be used to communicate with the connected
     *                         service.
     */
    public abstract void onCustomTabsServiceConnected(ComponentName componentName,
                                                      CustomTabsClient customTabsClient);

    @Override
    public final void onServiceConnected(ComponentName componentName,
                                         IBinder iBinder) {
        ICustomTabsService tabsService;
        // A null binder gives subclasses a client whose service is null.
        if (iBinder == null) {
            tabsService = null;
        } else {
            // A binder in the same process returns its local object directly. Otherwise calls go
            // through a Proxy over the binder.
            IInterface localInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            tabsService = localInterface != null && localInterface instanceof ICustomTabsService
                    ? (ICustomTabsService) localInterface
                    : new ICustomTabsService.Stub.Proxy(iBinder);
        }
        // The anonymous subclass adds nothing, so it behaves as a plain CustomTabsClient.
        onCustomTabsServiceConnected(componentName,
                new CustomTabsClient(tabsService, componentName) {
                });
    }
}
