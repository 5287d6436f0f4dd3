/*
 * Records once, at construction, whether QuirkRegistry holds a CapabilityQuirk; isSupported is
 * true exactly when that lookup is non-null.
 */
package app.data;

import quirk.CapabilityQuirk;
import quirk.QuirkRegistry;

public final class CapabilityCheck {
    public final boolean isSupported;

    public CapabilityCheck() {
        boolean isSupported = false;
        if(QuirkRegistry.get(CapabilityQuirk.class) != null) {
            isSupported = true;
        }
        this.isSupported = isSupported;
    }
}
