package belririo

import android.os.Handler
import android.os.Looper

internal object AsyncHelper {

    val logger =
        cc0.c_2.c("MviAsync")

    /**
     * Bound to the main looper, so every posted block runs on the main thread.
     */
    val mainHandler =
        Handler(Looper.getMainLooper())
}
