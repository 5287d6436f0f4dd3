/*
 * Session callback for one provided Surface: success passes EventBus(0, surface) to the consumer
 * and failure passes EventBus(1, surface). Before reporting a failure, it passes i0_2.i a message
 * and whether the throwable is a RequestCancelledException.
 */
package app.callbacks2;

import android.view.Surface;

import functions.ResultConsumer;
import com.google.common.util.concurrent.FutureCallback;

public final class SurfaceSessionListener implements FutureCallback {
    public final ResultConsumer listener;
    public final Surface surface;

    public SurfaceSessionListener(ResultConsumer consumer, Surface surface) {
        this.listener = consumer;
        this.surface = surface;
    }

    @Override
    public final void onFailure(Throwable th) {
        boolean cancelled = th instanceof SurfaceRequest.RequestCancelledException;
        androidx.biometric.i0_2.i("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th, cancelled);
        this.listener.accept(new EventBus(1, this.surface));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.listener.accept(new EventBus(0, this.surface));
    }
}
