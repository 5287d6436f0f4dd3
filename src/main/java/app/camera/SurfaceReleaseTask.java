/*
 * Runnable that releases a Surface and then the SurfaceTexture passed with it.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseTask implements Runnable {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaseTask(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {
        // The Surface is released before the texture passed with it.
        surface.release();
        surfaceTexture.release();
    }
}
