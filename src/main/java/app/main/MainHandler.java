/*
 * Lazily creates one asynchronous Handler on the main looper and returns it; the volatile field
 * plus a second null check under the class lock stop racing first callers from creating two.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainHandler {
    public static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler != null) return mainHandler;

        synchronized (MainHandler.class) {
            if (mainHandler == null) {
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }

        return mainHandler;
    }
}
