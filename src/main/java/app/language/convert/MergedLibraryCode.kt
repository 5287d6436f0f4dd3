package app.language.convert

import com.google.android.gms.common.internal.GmsLogger
import com.google.android.gms.internal.measurement.fa_2
import layout.LayoutCallbackModifier
import loaders.ModelLoader
import modifier.ModifierChain
import transforms.ByteTransform

// Library code the shrinker merged into AppUtils that nothing in the app calls, moved here
// unchanged so the app's helpers can compile: ML Kit's model loading hooks (identity byte
// transform, preload failure log, model version from a measurement flag) and Compose's layout
// callback modifier chaining. They are internal APIs of those libraries with no public
// equivalent, so this file stays out of the build (build-excludes.txt).
class MergedLibraryCode : ByteTransform, ModelLoader {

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

    companion object {
        /** Chains a layout callback element built from [function] onto the given modifier. */
        @JvmStatic
        fun wrapModifier(modifier: ModifierChain, function: Function1<Any, Any>): ModifierChain {
            return modifier.then(LayoutCallbackModifier(function))
        }
    }
}
