/*
 * Reports whether the device lists any camera through CameraManager. Any exception is reported as
 * non-fatal and gives false.
 */
package app.util2

import android.content.Context
import android.hardware.camera2.CameraManager
import com.ecwid.android.utils.NonFatalExceptionsManager

object CameraUtils {

    enum class CameraFacing {
        BOTH,
        BACK_ONLY,
        FRONT_ONLY,
        NONE
    }

    @JvmStatic
    fun hasCamera(context: Context): Boolean =
        context
            .runCatching { (getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList.isNotEmpty() }
            .onFailure { NonFatalExceptionsManager.reportNonFatal(it) }
            .getOrDefault(false)
}
