/*
 * Fixed holder that implements RemoteViewsHelper.Provider by returning the RemoteViewsHelper given
 * to its constructor.
 */
package app.callbacks2;

public final class ConfigProvider implements RemoteViewsHelper.Provider {
    public final RemoteViewsHelper config;

    public ConfigProvider(RemoteViewsHelper remoteViewsHelper) {
        this.config = remoteViewsHelper;
    }

    @Override
    public final RemoteViewsHelper getCameraXConfig() {
        return this.config;
    }
}
