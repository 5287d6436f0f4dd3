/*
 * Capture callback that completes Camera2Control's pending completer once a result arrives whose
 * request tag carries that completer's hash code. The matched completer is cleared from the
 * control before it is set, so a second matching result cannot complete it again. Any other
 * result, or a result that arrives with no completer pending, leaves the control unchanged.
 */
package app.ui.callbacks;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.i1_2;

import app.camera.Camera2Controller;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultListener implements Camera2Controller.CaptureCallback {
    public final Camera2Control control;

    public CaptureResultListener(Camera2Control camera2Control) {
        this.control = camera2Control;
    }

    @Override // app.camera.Camera2Controller.CaptureCallback
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        CallbackToFutureAdapter.Completer<Void> completer;
        Camera2Control camera2Control = this.control;
        if (camera2Control.pendingCompleter == null) {
            completer = null;
        } else {
            Object tag = totalCaptureResult.getRequest().getTag();
            Integer tagValue;
            // The tag has to be an i1_2 whose value under "Camera2CameraControl" equals the
            // pending completer's hashCode. For example, a result tagged 7 while the pending hash
            // is 9 is ignored.
            if ((tag instanceof i1_2) && (tagValue = ((i1_2) tag).a("Camera2CameraControl")) != null && tagValue.equals(camera2Control.pendingCompleter.hashCode())) {
                CallbackToFutureAdapter.Completer<Void> matched = camera2Control.pendingCompleter;
                // The completer is cleared while the match is still known, and it is completed
                // only afterwards.
                camera2Control.pendingCompleter = null;
                completer = matched;
            } else {
                completer = null;
            }
        }
        if (completer != null) {
            completer.set(null);
            return false;
        }
        return false;
    }
}
