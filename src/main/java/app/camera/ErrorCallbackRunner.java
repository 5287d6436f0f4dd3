/*
 * When run, calls the session-config error listener without arguments; the session config given to
 * the constructor is not stored.
 */
package app.camera;

import androidx.camera.core.impl.SessionConfig;

public final class ErrorCallbackRunner implements Runnable {

    public final SessionConfig.ErrorListener callback;

    public ErrorCallbackRunner(SessionConfig.ErrorListener callback, SessionConfig sessionConfig) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        SessionConfig.SessionError errorType = SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET;
        callback.onError();
    }
}
