package app.language.convert

import com.google.android.gms.common.internal.GmsLogger
import com.google.android.gms.internal.measurement.fa_2
import loaders.ModelLoader
import transforms.ByteTransform

// Library code the shrinker merged into AppUtils, moved here unchanged so the app's own members can
// compile: a datatransport identity byte transform (apply), ML Kit's MobileVisionBase preload
// failure log (onPreloadFailed) and a Firebase measurement flag supplier (loadModelVersion).
// Nothing in the app reaches them and the libraries have no public API for them, so this file stays
// out of the build (build-excludes.txt).

// From AppUtils: its ByteTransform and ModelLoader members.
class AppUtilsLibraryPart : ByteTransform, ModelLoader {

    /** Identity transform: returns the object as a byte array. */
    override fun apply(data: Any?): Any? = data as ByteArray?

    /** Logs [e] as an error when preloading a model resource fails. */
    override fun onPreloadFailed(e: Exception) {
        val logger = GmsLogger("MobileVisionBase", "")
        // Level 6 is Log.ERROR. Nothing is logged unless error logging is enabled for the logger's
        // tag.
        logger.e("MobileVisionBase", "Error preloading model resource", e)
    }

    /** Returns the configured measurement value as an Int. */
    override fun loadModelVersion(): Any =
        fa_2.c.zza().a().toInt()
}
