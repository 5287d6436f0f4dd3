/*
 * Runnable that switches Camera2Control's active flag to a given value and does nothing when the
 * flag already has that value. Going inactive resets the options builder and fails any pending
 * completer, then clears it. Going active queues a ControllerTask on the camera executor, but only
 * if an update was requested while the control was inactive, and then clears updatePending.
 */
package app.ui.callbacks;

import androidx.camera.core.CameraControl;

import app.camera.Camera2Controller;
import app.camera.ControllerTask;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraActivateRunnable implements Runnable {
    public final boolean active;
    public final Camera2Control control;

    public CameraActivateRunnable(Camera2Control camera2Control, boolean z) {
        this.control = camera2Control;
        this.active = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Camera2Control camera2Control = this.control;
        boolean z = camera2Control.active;
        boolean z2 = this.active;
        // Because a repeat of the current state is a no-op, posting the same activation twice
        // doesn't reset options or queue tasks twice.
        if (z != z2) {
            camera2Control.active = z2;
            if (!z2) {
                camera2Control.resetOptions();
                // Clearing the completer after failing it means CaptureResultListener can no
                // longer match a later result to a request that was already cancelled.
                CallbackToFutureAdapter.Completer<Void> completer = camera2Control.pendingCompleter;
                if (completer != null) {
                    completer.setException(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                    camera2Control.pendingCompleter = null;
                    return;
                }
                return;
            }
            if (camera2Control.updatePending) {
                Camera2Controller camera2Controller = camera2Control.camera;
                camera2Controller.getClass();
                camera2Controller.executor.execute(new ControllerTask(camera2Controller, 0));
                camera2Control.updatePending = false;
            }
        }
    }
}
