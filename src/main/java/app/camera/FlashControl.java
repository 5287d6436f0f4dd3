/*
 * Tracks whether the camera has a flash and completes a pending torch request once the camera
 * reports it applied. The constructor registers a capture-result listener on the controller's
 * session callback. The first completed result whose request's torch state equals flashTarget
 * resolves pendingCompleter with null, and the field is then cleared. setValueSafely updates a
 * LiveData from any thread.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import app.helpers.OrderHelper;
import compat.CameraInfo;
import executors.TaskExecutor;
import futures.FutureAdapter;

public final class FlashControl {
    public final Camera2Controller camera;
    public final MutableLiveData<Integer> flashMode;
    public boolean flashTarget;
    public final boolean hasFlash;
    public boolean torchRequested;
    public FutureAdapter.Completer<Void> pendingCompleter;
    public final Executor executor;

    public FlashControl(Camera2Controller camera, CameraInfo cameraInfo, TaskExecutor executor) {
        Camera2Controller.CaptureResultListener captureListener = new Camera2Controller.CaptureResultListener() {
            @Override
            public boolean onCaptureCompleted(TotalCaptureResult result) {
                // Completes the pending request once a result reports the requested torch state
                if (pendingCompleter != null) {
                    Integer mode = result.getRequest().get(CaptureRequest.FLASH_MODE);
                    // A missing FLASH_MODE counts as not torch. For example, a request with
                    // FLASH_MODE_OFF or with no key gives false, which completes a pending request
                    // whose target is off.
                    boolean modeMatch = mode != null && mode == CaptureRequest.FLASH_MODE_TORCH;
                    if (modeMatch == flashTarget) {
                        pendingCompleter.set(null);
                        // Clearing the field means each completer is resolved at most once.
                        pendingCompleter = null;
                    }
                }
                return false;
            }
        };

        this.camera = camera;
        this.executor = executor;
        Boolean isFlashAvailable = cameraInfo.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A null characteristic is treated as no flash.
        this.hasFlash = isFlashAvailable != null && isFlashAvailable;
        flashMode = new MutableLiveData<>(CameraCharacteristics.FLASH_MODE_OFF);

        camera.sessionCallback.resultListeners.add(captureListener);
    }

    public static void setValueSafely(MutableLiveData liveData, Integer value) {
        // setValue is allowed only on the main thread; from any other thread postValue queues the
        // update for it, so observers may see it later.
        if (OrderHelper.isMainThread()) {
            liveData.setValue(value);
        }
        else {
            liveData.postValue(value);
        }
    }
}
