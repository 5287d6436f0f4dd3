/*
 * Ignores the delivered result and starts a fresh account settings load with fixed success and
 * error handlers.
 */
package app.multiaccount;

import callbacks.Callback;
import app.account.settings2.AccountSettingsManager;

public final class ReloadSettingsCallback implements Callback {
    @Override
    public final void onResult(Object obj) {
        AccountSettingsManager.INSTANCE.load(ReloadOnSuccess.INSTANCE, ReloadOnError.INSTANCE);
    }
}
