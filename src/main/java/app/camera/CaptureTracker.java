/*
 * Keeps camera captures in three lock-guarded sets (active, idle and closing) and reacts to camera
 * device state changes. Callers add closing captures and read snapshot copies of each set.
 * getAllCaptures joins the active captures and then the closing ones, and cancelCapturesBefore
 * walks them in that order. When the device closes, disconnects or reports an error, the nested
 * state callback cancels the active and closing captures and empties all three sets. On disconnect
 * or error it first hands the active and closing captures to the executor as a
 * CaptureCollectionTask.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import executors.TaskExecutor;

public final class CaptureTracker {
    /**
     * Monitor for every read and write of the three sets below; all access in this class
     * synchronizes on it.
     */
    public final Object lock = new Object();
    public final LinkedHashSet<CameraCapture> activeCaptures = new LinkedHashSet<>();
    public final LinkedHashSet<CameraCapture> idleCaptures = new LinkedHashSet<>();
    public final LinkedHashSet<CameraCapture> closingCaptures = new LinkedHashSet<>();
    public final Executor executor;
    public final CaptureStateCallback stateCallback = new CaptureStateCallback();

    private final class CaptureStateCallback extends CameraDevice.StateCallback {
        @Override
        public void onClosed(CameraDevice device) {
            cancelAllCaptures();
        }

        @Override
        public void onDisconnected(CameraDevice device) {
            // Errors are dispatched before cancelling, because cancelAllCaptures empties the sets
            // that dispatchCaptureErrors reads.
            dispatchCaptureErrors();
            cancelAllCaptures();
        }

        @Override
        public void onError(CameraDevice device, int error) {
            dispatchCaptureErrors();
            cancelAllCaptures();
        }

        @Override
        public void onOpened(CameraDevice device) {}

        private void cancelAllCaptures() {
            ArrayList<CameraCapture> captures;

            // The snapshot and the clearing happen in one locked block, so no capture can be added
            // to the active or closing set between them. The cancel calls run afterwards, outside
            // the lock.
            synchronized (lock) {
                // This snapshot holds only the active and closing captures; idle captures are
                // removed below but are not cancelled.
                captures = getAllCaptures();
                closingCaptures.clear();
                activeCaptures.clear();
                idleCaptures.clear();
            }

            for (CameraCapture capture: captures) {
                capture.cancel();
            }
        }

        private void dispatchCaptureErrors() {
            // A LinkedHashSet puts closing captures first and keeps a capture that is in both sets
            // only once.
            LinkedHashSet<CameraCapture> captures = new LinkedHashSet<>();

            synchronized (lock) {
                captures.addAll(closingCaptures);
                captures.addAll(activeCaptures);
            }

            executor.execute(new CaptureCollectionTask(captures, 0));
        }
    }

    public CaptureTracker(TaskExecutor executor) {
        this.executor = executor;
    }

    /**
     * Cancels every tracked capture that comes before the given one.
     *
     * @param firstIncompleteCapture The capture at which cancelling stops.
     */
    public final void cancelCapturesBefore(final CameraCapture firstIncompleteCapture) {
        // Iterates a snapshot of active then closing captures, so cancelling cannot disturb the
        // loop. If the given capture is not tracked, every capture in the snapshot is cancelled.
        for (CameraCapture capture: getAllCaptures()) {
            if (capture == firstIncompleteCapture) {
                break;
            }

            capture.cancel();
        }
    }

    public final ArrayList<CameraCapture> getActiveCaptures() {
        synchronized (lock) {
            return new ArrayList<>(activeCaptures);
        }
    }

    public final ArrayList<CameraCapture> getIdleCaptures() {
        synchronized (lock) {
            return new ArrayList<>(idleCaptures);
        }
    }

    public final ArrayList<CameraCapture> getClosingCaptures() {
        synchronized (lock) {
            return new ArrayList<>(closingCaptures);
        }
    }

    /**
     * Both getters re-enter the same lock, which Java monitors allow. For example, active {A, B}
     * and closing {C} give [A, B, C]; a capture present in both sets appears twice.
     */
    public final ArrayList<CameraCapture> getAllCaptures() {
        synchronized (lock) {
            ArrayList<CameraCapture> result = new ArrayList<>();
            result.addAll(getActiveCaptures());
            result.addAll(getClosingCaptures());
            return result;
        }
    }

    public final void addClosingCapture(CameraCapture capture) {
        synchronized (lock) {
            closingCaptures.add(capture);
        }
    }
}
