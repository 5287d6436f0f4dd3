/*
 * Sets up zoom handling for one camera. It picks a zoom implementation and seeds a ZoomState and a
 * LiveData with the initial ratio and its range. It then feeds every completed capture result to
 * the chosen implementation. The listener is registered last, after zoomImpl is assigned, so the
 * field it reads is already set when results arrive.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import compat.CameraInfo;
import config.RequestConfig;
import executors.TaskExecutor;
import zoom.ZoomValue;

public final class ZoomControl {
    public final Camera2Controller camera;
    public final Executor executor;
    public final ZoomImpl zoomImpl;
    public final ZoomState zoomState;
    public final MutableLiveData<Object> zoomRatioLiveData;
    public boolean updatePending = false;

    public interface ZoomImpl {
        float getMaxZoomRatio();
        float getMinZoomRatio();
        void resetZoom();
        void applyRequest(RequestConfig.CaptureRequestOptions options);
        void onCaptureResult(TotalCaptureResult result);
    }

    public ZoomControl(Camera2Controller camera, CameraInfo cameraInfo, TaskExecutor executor) {
        Camera2Controller.CaptureResultListener captureListener = new Camera2Controller.CaptureResultListener() {
            @Override
            public boolean onCaptureCompleted(TotalCaptureResult result) {
                zoomImpl.onCaptureResult(result);
                return false;
            }
        };

        this.camera = camera;
        this.executor = executor;
        // The order of this check matters: CONTROL_ZOOM_RATIO_RANGE exists only from API 30, so
        // the key is read only on those versions. A device without the range falls back to
        // LegacyZoomImpl.
        zoomImpl = Build.VERSION.SDK_INT >= 30 &&
                cameraInfo.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null ?
                new ZoomRatioImpl(cameraInfo) : new LegacyZoomImpl(cameraInfo);

        float minZoomRatio = zoomImpl.getMinZoomRatio();
        float maxZoomRatio = zoomImpl.getMaxZoomRatio();
        zoomState = new ZoomState(minZoomRatio, maxZoomRatio);
        // update runs before the LiveData is built, so the first ZoomValue reads zoomRatio and
        // linearZoom after it.
        zoomState.update();
        zoomRatioLiveData = new MutableLiveData<>(
                new ZoomValue(zoomState.zoomRatio, minZoomRatio, maxZoomRatio, zoomState.linearZoom));

        camera.sessionCallback.resultListeners.add(captureListener);
    }
}
