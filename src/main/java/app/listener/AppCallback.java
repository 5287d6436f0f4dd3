package app.listener;

import com.ecwid.android.intercommunication.AbstractApplication;

import config.AppConfig;

/**
 * Startup hooks that receive the loaded AppConfig and the started application.
 */
public interface AppCallback {
    void onConfigLoaded(AppConfig config);
    void onAppStarted(AbstractApplication application);
}
