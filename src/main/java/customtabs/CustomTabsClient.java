package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

public class CustomTabsClient {

    public final ICustomTabsService service;
    public final ComponentName component;

    /**
     * Binds to the custom tabs service.
     * @param context The context to bind from.
     * @param packageName Package that provides the service; any package when empty.
     * @param connection A {@link TabsServiceConnection} to call when the service is
     *                   connected.
     * @return true for success.
     */
    public static boolean bindCustomTabsService(Context context, String packageName,
                                                TabsServiceConnection connection) {
        // This is the action custom tabs services declare. Binding goes to a service that filters
        // for it.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty name leaves the intent without a package.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE starts the service if it is not running. BIND_WAIVE_PRIORITY keeps the
        // binding from raising the service process's priority.
        return context.bindService(intent, connection,
                Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.component = componentName;
    }
}
