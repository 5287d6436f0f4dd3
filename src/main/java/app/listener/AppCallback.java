/*
 * Declares two callbacks: one receives a UrlImageSource, named for config loading, and one
 * receives the AbstractApplication, named for app start.
 */
package app.listener;

import com.ecwid.android.intercommunication.AbstractApplication;

import image.UrlImageSource;

public interface AppCallback {
    void onConfigLoaded(UrlImageSource loader);
    void onAppStarted(AbstractApplication application);
}
