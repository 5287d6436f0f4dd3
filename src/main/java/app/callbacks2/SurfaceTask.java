/*
 * Runnable with two behaviours chosen by type. Type 0 treats first as a ResultConsumer and passes
 * it EventBus(4, second). Any other type treats first as d_2 and second as a SurfaceRequest: after
 * calling a() on the d_2's f field, it stores the request and its resolution there and clears d.
 * If b() then returns false, it logs and resizes the holder of e.
 */
package app.callbacks2;

import android.util.Size;
import android.view.Surface;

import functions.ResultConsumer;

public final class SurfaceTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public SurfaceTask(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Callers must pair type with matching objects; a mismatch throws ClassCastException here.
        switch (this.type) {
            case 0:
                ((ResultConsumer) this.first).accept(new EventBus(4, (Surface) this.second));
                break;
            default:
                androidx.camera.view.d_2 preview = (androidx.camera.view.d_2) this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                androidx.camera.view.d_2.b_2 surfaceCallback = preview.f;
                surfaceCallback.a();
                surfaceCallback.b = surfaceRequest;
                Size resolution = surfaceRequest.resolution;
                surfaceCallback.a = resolution;
                surfaceCallback.d = false;
                if (!surfaceCallback.b()) {
                    Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.", null);
                    // A 1280x720 resolution, for example, sets the holder's fixed size to width
                    // 1280 and height 720.
                    preview.e.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                }
                break;
        }
    }
}
