package camera

import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider

/**
 * Gives CameraX its default (camera2) configuration before the first camera provider is asked
 * for; CameraX takes a configuration only once per process, so later calls do nothing.
 */
object CameraXConfigurator {
    private var configured = false

    @Synchronized
    fun configure(context: Context) {
        if (configured) return
        ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
        configured = true
    }
}
