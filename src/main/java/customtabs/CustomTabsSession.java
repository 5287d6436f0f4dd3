package customtabs;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSession {

    public final ICustomTabsService service;
    public final ICustomTabsCallback callback;
    public final ComponentName component;

    /**
     * Creates a session without a service, backed by a callback that ignores every event.
     * @param componentName Component name of the service this session belongs to.
     */
    public static CustomTabsSession create(ComponentName componentName) {
        // The service is null, so no remote call can go through this session. Events sent to the
        // stub are dropped.
        return new CustomTabsSession(null, new CustomTabsSessionToken.DummyCallbackStub(),
                componentName);
    }

    /**
     * The callback must be a Stub, which makes it a local binder object.
     */
    public CustomTabsSession(ICustomTabsService service,
                             ICustomTabsCallback.Stub callback, ComponentName component) {
        this.service = service;
        this.callback = callback;
        this.component = component;
    }
}
