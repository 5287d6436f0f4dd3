/*
 * Applies an enable-torch request to the flash control when run, and settles the request's
 * completer or keeps it pending.
 */
package app.camera;

import androidx.camera.core.CameraControl;

import futures.Completers;

public final class TorchEnableTask implements Runnable {
    public final Completers.Completer completer;
    public final FlashControl owner;
    public final boolean enabled;

    public TorchEnableTask(
        FlashControl flashControl,
        Completers.Completer assignedCompleter,
        boolean enableTorch) {
        this.owner = flashControl;
        this.completer = assignedCompleter;
        this.enabled = enableTorch;
    }

    @Override
    public final void run() {
        boolean enableTorch = this.enabled;
        Completers.Completer assignedCompleter = this.completer;
        FlashControl flashControl = this.owner;
        // If no torch is requested, the published flash mode is reset to 0 and this request fails
        // immediately.
        if (!flashControl.torchRequested) {
            FlashControl.setValueSafely(flashControl.flashMode, 0);
            assignedCompleter.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            return;
        }
        flashControl.flashTarget = enableTorch;
        flashControl.camera.enableTorch(enableTorch);
        FlashControl.setValueSafely(flashControl.flashMode, enableTorch ? 1 : 0);
        // A request that is still pending is cancelled, so only the latest request's completer
        // remains pending.
        Completers.Completer completer = flashControl.pendingCompleter;
        if (completer != null) {
            completer.setException(new CameraControl.OperationCanceledException("There is a new enableTorch being set"));
        }
        flashControl.pendingCompleter = assignedCompleter;
    }
}
