package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.account2.StorageModule;

public final class AppStatusPreferences {
    /**
     * Opened once per instance, needing StorageModule's context set.
     */
    public final SharedPreferences preferences = StorageModule.INSTANCE.getContext().getSharedPreferences("application_status", Context.MODE_PRIVATE);
}
