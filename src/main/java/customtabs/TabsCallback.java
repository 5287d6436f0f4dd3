/*
 * Base callback that CallbackBridge and its tasks forward custom tabs events to, plus a dispatch
 * step that navigates back through NavigationHelper.
 */
package customtabs;

import android.os.Bundle;

import app.navigation4.NavigationHelper;

public class TabsCallback {

    public final int type;

    public TabsCallback(int type) {
        this.type = type;
    }

    /**
     * Type 1 and every other value take the same path, so the type set at construction does not
     * change the outcome.
     */
    public final void dispatch() {
        switch (type) {
            case 1:
                NavigationHelper.INSTANCE.navigateBack();
                return;
            default:
                NavigationHelper.INSTANCE.navigateBack();
                return;
        }
    }

    // The callback methods below are not meant to be reached on this base class; each throws.
    public void onExtraCallback(Bundle extras, String origin) {
        throw null;
    }

    public void onMessageChannelReady() {
        throw null;
    }

    public void onRelationshipValidationResult() {
        throw null;
    }

    public void onSecondaryCallback(Bundle extras, String origin) {
        throw null;
    }

    public void onNavigationEvent() {
        throw null;
    }
}
