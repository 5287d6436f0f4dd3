package app.device

import android.os.StatFs
import java.io.File

/**
 * Device helpers of the push-installation code. Written from its callers (SaveInstallationAction).
 */
class DeviceUtils {
    companion object {
        /** The file system statistics of [path], or null when the path can't be read. */
        @JvmStatic
        fun getStatFs(path: File): StatFs? = try {
            StatFs(path.path)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
