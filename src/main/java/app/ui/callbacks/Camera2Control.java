/*
 * Tracks a single outstanding capture-options request for a camera controller. setPendingCompleter
 * installs a new completer. If the control is active, it queues a ControllerTask on the camera
 * executor right away; otherwise it leaves updatePending set so that CameraActivateRunnable can
 * queue the task on activation. buildOptions stamps the current completer's hash code into the
 * options, and CaptureResultListener matches a capture result against that value before completing
 * it. Reads and replacements of the options builder go through lock.
 */
package app.ui.callbacks;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.x0;

import app.camera.Camera2Controller;
import app.camera.ControllerTask;
import app.executors.SerialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.options.CaptureOptions;

import java.util.concurrent.Executor;

public final class Camera2Control {
    /**
     * Completer for the latest options request, or null when none is outstanding; when a newer one
     * replaces it, the old one is failed with OperationCanceledException.
     */
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public final Camera2Controller camera;
    public final Executor executor;
    /**
     * Changed by CameraActivateRunnable, which also resets the options and cancels the pending
     * completer when the control goes inactive.
     */
    public boolean active = false;
    /**
     * True when a completer was set while the control was inactive, meaning the controller task
     * still has to be queued once the control becomes active.
     */
    public boolean updatePending = false;
    public final Object lock = new Object();
    public CaptureOptions.Builder optionsBuilder = new CaptureOptions.Builder();
    public final CaptureResultListener captureListener = new CaptureResultListener(this);

    public Camera2Control(Camera2Controller camera2Controller, SerialExecutor serialExecutor) {
        this.camera = camera2Controller;
        this.executor = serialExecutor;
    }

    public final void resetOptions() {
        synchronized (this.lock) {
            this.optionsBuilder = new CaptureOptions.Builder();
        }
    }

    public final CaptureOptions buildOptions() {
        CaptureOptions captureOptions;
        synchronized (this.lock) {
            CallbackToFutureAdapter.Completer<Void> completer = this.pendingCompleter;
            if (completer != null) {
                // Tags the options with the completer's hashCode. CaptureResultListener later
                // completes the completer only when a result's tag value equals the current
                // completer's hashCode, so a result carrying an older request's hash is ignored.
                this.optionsBuilder.options.B(CaptureOptions.TAG_OPTION, Integer.valueOf(completer.hashCode()));
            }
            CaptureOptions.Builder builder = this.optionsBuilder;
            builder.getClass();
            // The CaptureOptions are built inside the lock, so a concurrent resetOptions cannot
            // swap the builder halfway through.
            captureOptions = new CaptureOptions(x0.x(builder.options));
        }
        return captureOptions;
    }

    public final void setPendingCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        this.updatePending = true;
        // The previous completer is held on to so that it can be failed only after the new one is
        // installed and any controller task has been queued.
        CallbackToFutureAdapter.Completer<Void> previous = this.pendingCompleter;
        CallbackToFutureAdapter.Completer<Void> replaced = null;
        if (previous != null) {
            replaced = previous;
        }
        this.pendingCompleter = completer;
        if (this.active) {
            Camera2Controller camera2Controller = this.camera;
            camera2Controller.getClass();
            camera2Controller.executor.execute(new ControllerTask(camera2Controller, 0));
            this.updatePending = false;
        }
        // Cancelling comes last, so anything reacting to the old completer's failure already sees
        // the new completer in pendingCompleter.
        if (replaced != null) {
            replaced.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
