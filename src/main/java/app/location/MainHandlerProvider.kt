/*
 * Supplies a new Handler bound to the main looper on each call.
 */
package app.location

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : Function0<Handler> {
    override fun invoke() = Handler(Looper.getMainLooper())
}
