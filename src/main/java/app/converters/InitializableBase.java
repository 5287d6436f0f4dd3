/*
 * Base for components that count themselves on the runtime when built and track a single
 * initialized flag. ensureInitialized throws until the flag is set, and initialize throws once it
 * is.
 */
package app.converters;

import androidx.camera.core.impl.a1_2;

public  abstract  class  InitializableBase extends  a1_2 {



     public boolean initialized;

    public  abstract   boolean canInitialize();

    public InitializableBase(AnalyticsRuntime strategy) {
        super(strategy);
        ((AnalyticsRuntime)this.b).componentCount++;
    }

    public final void ensureInitialized() {
        if (!initialized)  throw new IllegalStateException("Not initialized");

    }
    public final void initialize() {
        if (initialized)  throw new IllegalStateException("Can't initialize twice");

        // The runtime is told and the flag set only when canInitialize() returns false. Otherwise
        // the flag stays false, so initialize can be called again.
        if (!this.canInitialize()) {
            ((AnalyticsRuntime)this.b).markComponentInitialized();
            initialized=true;
        }
    }


}
