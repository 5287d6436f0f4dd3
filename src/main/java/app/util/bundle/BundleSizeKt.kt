/*
 * Static helpers, callable from Java, that put a Size or SizeF into a Bundle; both key and value
 * may be null.
 */
package app.util.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object BundleSizeKt {
    @JvmStatic
    fun putSize(bundle: Bundle, key: String?, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String?, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
