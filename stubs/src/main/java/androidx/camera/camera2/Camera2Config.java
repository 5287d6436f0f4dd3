// Stand-in for CameraX's camera2 module (only 1.5.3+ served): the default configuration, the one
// that backs cameras with the platform camera2 API.
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    private Camera2Config() {
    }

    public static CameraXConfig defaultConfig() {
        return new CameraXConfig();
    }
}
