/*
 * Static helper that stores an IBinder, which may be null, in a Bundle under key.
 */
package app.util.bundle

import android.os.Bundle
import android.os.IBinder

object BundleBinderKt {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String?, value: IBinder?) {
        bundle.putBinder(key, value)
    }
}
