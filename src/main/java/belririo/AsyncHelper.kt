/*
 * A shared slf4j logger and a main-looper Handler, which MviStore uses to post work to the main
 * thread.
 */
package belririo

import android.os.Handler
import android.os.Looper

internal object AsyncHelper {

    val logger =
        org.slf4j.LoggerFactory.getLogger("MviAsync")

    val mainHandler =
        Handler(Looper.getMainLooper())
}
