/*
 * Provides two adapters for capture session state events. The fan-out listener calls its listeners
 * one after another on the calling thread. The wrapper unwraps the app's session objects to the
 * platform CameraCaptureSession and passes them to a single platform callback. That callback is
 * chosen once, when the wrapper is built, from how many platform callbacks it is given.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

// Forwards every session state event to all listeners it was built with.
public final class CompositeSessionStateCallback extends CaptureSession.StateListener {

    /**
     * Filled once in the constructor and not changed afterwards; its order is the order in which
     * listeners are called.
     */
    public final ArrayList callbacks = new ArrayList<>();

    public CompositeSessionStateCallback(List<CaptureSession.StateListener> callbacks) {
        // The elements are copied, so later changes to the caller's list do not affect this
        // listener; a null list throws NullPointerException.
        this.callbacks.addAll(callbacks);
    }

    @Override
    public final void onActive(ActiveSession session) {
        // An exception thrown by one listener ends the loop, so the listeners after it are not
        // called for that event.
        for (CaptureSession.StateListener callback : (ArrayList<CaptureSession.StateListener>) this.callbacks) {
            callback.onActive(session);
        }
    }

    @Override
    public final void onCaptureQueueEmpty(ActiveSession session) {
        for (CaptureSession.StateListener callback : (ArrayList<CaptureSession.StateListener>) this.callbacks) {
            callback.onCaptureQueueEmpty(session);
        }
    }

    @Override
    public final void onClosed(CaptureSession session) {
        for (CaptureSession.StateListener callback : (ArrayList<CaptureSession.StateListener>) this.callbacks) {
            callback.onClosed(session);
        }
    }

    @Override
    public final void onConfigureFailed(CaptureSession session) {
        for (CaptureSession.StateListener callback : (ArrayList<CaptureSession.StateListener>) this.callbacks) {
            callback.onConfigureFailed(session);
        }
    }

    @Override
    public final void onConfigured(ActiveSession session) {
        for (CaptureSession.StateListener callback : (ArrayList<CaptureSession.StateListener>) this.callbacks) {
            callback.onConfigured(session);
        }
    }

    @Override
    public final void onReady(ActiveSession session) {
        for (CaptureSession.StateListener callback : (ArrayList<CaptureSession.StateListener>) this.callbacks) {
            callback.onReady(session);
        }
    }

    @Override
    public final void onSessionFinished(CaptureSession session) {
        for (CaptureSession.StateListener callback : (ArrayList<CaptureSession.StateListener>) this.callbacks) {
            callback.onSessionFinished(session);
        }
    }

    @Override
    public final void onSurfacePrepared(ActiveSession session, Surface surface) {
        for (CaptureSession.StateListener callback : (ArrayList<CaptureSession.StateListener>) this.callbacks) {
            callback.onSurfacePrepared(session, surface);
        }
    }

    // Adapts platform camera session callbacks to the session state listener.
    public static final class SessionStateCallbackWrapper extends CaptureSession.StateListener {

        /**
         * The single platform callback that receives every forwarded event.
         */
        public final CameraCaptureSession.StateCallback callback;

        public SessionStateCallbackWrapper(List<CameraCaptureSession.StateCallback> callbacks) {
            CameraCaptureSession.StateCallback wrapped;

            // With zero callbacks a no-op is used; with exactly one it is used directly without
            // extra wrapping; with two or more, for example [a, b], a list callback calls a and
            // then b.
            if (callbacks.isEmpty()) {
                wrapped = new NoOpStateCallback();
            } else if (callbacks.size() == 1) {
                wrapped = callbacks.get(0);
            } else {
                wrapped = new ListStateCallback(callbacks);
            }

            this.callback = wrapped;
        }

        @Override
        public final void onActive(ActiveSession session) {
            // The session must carry a session holder with a platform session, because every event
            // is delivered as that platform object.
            CameraCaptureSession cameraSession = session.getSessionHolder().holder.session;
            callback.onActive(cameraSession);
        }

        @Override
        public final void onCaptureQueueEmpty(ActiveSession session) {
            CameraCaptureSession cameraSession = session.getSessionHolder().holder.session;
            callback.onCaptureQueueEmpty(cameraSession);
        }

        @Override
        public final void onClosed(CaptureSession session) {
            CameraCaptureSession cameraSession = session.getSessionHolder().holder.session;
            callback.onClosed(cameraSession);
        }

        @Override
        public final void onConfigureFailed(CaptureSession session) {
            CameraCaptureSession cameraSession = session.getSessionHolder().holder.session;
            callback.onConfigureFailed(cameraSession);
        }

        @Override
        public final void onConfigured(ActiveSession session) {
            CameraCaptureSession cameraSession = session.getSessionHolder().holder.session;
            callback.onConfigured(cameraSession);
        }

        @Override
        public final void onReady(ActiveSession session) {
            CameraCaptureSession cameraSession = session.getSessionHolder().holder.session;
            callback.onReady(cameraSession);
        }

        /**
         * CameraCaptureSession.StateCallback has no matching method, so this event is not
         * forwarded.
         */
        @Override
        public final void onSessionFinished(CaptureSession session) {

        }

        @Override
        public final void onSurfacePrepared(ActiveSession session, Surface surface) {
            CameraCaptureSession cameraSession = session.getSessionHolder().holder.session;
            // The surface is passed through unchanged together with the unwrapped platform
            // session.
            callback.onSurfacePrepared(cameraSession, surface);
        }
    }
}
