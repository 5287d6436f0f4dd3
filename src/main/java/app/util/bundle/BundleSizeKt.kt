package app.util.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * Static wrappers over Bundle.putSize and putSizeF; nulls are passed through unchanged.
 */
object BundleSizeKt {
    @JvmStatic
    fun putSize(bundle: Bundle, str: String?, size: Size?) {
        bundle.putSize(str, size)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, str: String?, value: SizeF?) {
        bundle.putSizeF(str, value)
    }
}
