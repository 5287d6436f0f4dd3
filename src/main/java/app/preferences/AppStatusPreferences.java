package app.preferences;

import android.content.SharedPreferences;

import app.account2.StorageModule;

public final class AppStatusPreferences {
    /**
     * Opened once per instance; mode 0 is Context.MODE_PRIVATE, needing StorageModule's context
     * set.
     */
    public final SharedPreferences preferences = StorageModule.INSTANCE.getContext().getSharedPreferences("application_status", 0);
}
