/*
 * Gathers standalone helpers that keep no state between calls and do not call each other: a flag
 * supplier, static conversions for images, camera rotations, byte strings and packed floats,
 * helpers that pick an edge-effect path by platform level, and lifecycle-bound disposal of a
 * compose view. It also builds serial descriptors and remembered composable lambdas, and
 * implements window and view pass-throughs. Each companion helper takes everything it needs as
 * arguments. Platform checks use Build.VERSION.SDK_INT: API 26 for bitmap configs and API 31 for
 * edge effects.
 */
package app.main

import com.google.android.gms.internal.measurement.fa_2
import config.RealmModel
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.EdgeEffect
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.h3_2
import androidx.compose.ui.platform.i3_2
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.measurement.r6_2
import kotlinx.serialization.descriptors.SerialDescriptor
import descriptors.SerialKind
import descriptors.StructureKind
import descriptors.SerialDescriptorImpl
import descriptors.ClassSerialDescriptorBuilder
import imagesize.Scale
import imagesize.Size2
import imagesize.SizeHelpers
import container.AppContainer
import imageutil.BitmapConfigs
import edgeeffect.DataRecord
import geometry.PixelDefaults
import fields.FieldMode
import preview.CustomerPreview
import customers.CustomersViewModel
import imagedecode.ScaleCalculator
import composition.GroupComposer
import composition.OrdersFilterLoader
import composition.RangeFilter
import camera.CameraLogger
import collections.sparse.ComposableLambda
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

// Library code the shrinker merged into ViewUtils, moved here unchanged so the app's own members can
// compile: a Firebase measurement flag supplier, and the library members below. Nothing in the app reaches them and the library has
// no public API for it, so this file stays out of the build (build-excludes.txt).

// From ViewUtils: its flag-supplier member.
class ViewUtilsLibraryPart {

    override fun provide(): Any? {
        val entries = RealmModel.entries
        return fa_2.c.zza().b()
    }
}

// From ViewUtils: the members of the library interfaces it implemented (Compose's popup window
// helper and others, under the scrambled names CustomerPreview, CustomersViewModel, FieldMode), and
// its companion's library helpers (Coil's drawable-to-bitmap, CameraX's orientation utilities,
// Compose internals, kotlinx.serialization descriptor builders, protobuf byte escaping, the install
// referrer client's logging).
class ViewUtilsLibraryInterfaces : CustomerPreview, CustomersViewModel, FieldMode {

    companion object {
        /**
         * Returns the drawable's own bitmap when its config and size already fit; otherwise it
         * draws the drawable into a new bitmap sized by ScaleCalculator.computeMultiplier. Both
         * paths aim at the same target. That target is the source size when
         * SizeHelpers.isOriginal(size) is true, or else size.width and size.height converted by
         * BitmapConfigs.dimensionToPx with the scale.
         */
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: Size2,
            scale: Scale,
            allowInexactSize: Boolean,
        ): Bitmap {
            // Fast path: if the input drawable is already a bitmap, we might be able to return it without copying.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A null request, or HARDWARE on API 26 and later, resolves to ARGB_8888. A bitmap
                // stored as HARDWARE therefore never matches and is redrawn, while an ARGB_8888
                // bitmap satisfies a null or HARDWARE request.
                val safeConfig = if (config == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE)) {
                    Bitmap.Config.ARGB_8888
                } else {
                    config
                }
                // With allowInexactSize set, the multiplier is never computed, because || stops at
                // the first true operand; otherwise reuse needs a multiplier of exactly 1.0.
                if (
                    bitmap.config == safeConfig &&
                    (allowInexactSize || ScaleCalculator.computeMultiplier(
                        bitmap.width,
                        bitmap.height,
                        if (SizeHelpers.isOriginal(size)) bitmap.width else BitmapConfigs.dimensionToPx(size.width, scale),
                        if (SizeHelpers.isOriginal(size)) bitmap.height else BitmapConfigs.dimensionToPx(size.height, scale),
                        scale
                    ) == 1.0)
                ) {
                    return bitmap
                }
            }

            val mutableDrawable = drawable.mutate()
            val configs = BitmapConfigs.configs

            // Fall back to 512 when the drawable has no usable size.
            var srcWidth = (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth
            if (srcWidth <= 0) srcWidth = 512
            // Width and height fall back separately, so a drawable reporting 300 by -1 is treated
            // as 300 by 512. A BitmapDrawable whose bitmap is null uses its intrinsic size
            // instead.
            var srcHeight = (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight
            if (srcHeight <= 0) srcHeight = 512

            // Always computed here, since allowInexactSize only affects reuse in the fast path.
            val multipliedScale = ScaleCalculator.computeMultiplier(
                srcWidth,
                srcHeight,
                if (SizeHelpers.isOriginal(size)) srcWidth else BitmapConfigs.dimensionToPx(size.width, scale),
                if (SizeHelpers.isOriginal(size)) srcHeight else BitmapConfigs.dimensionToPx(size.height, scale),
                scale
            )
            // Both sides are scaled by the same multiplier and rounded half up. For example, a 512
            // by 300 source at 0.5 gives 256 by 150, and a side of 301 (150.5) gives 151.
            val outWidth = (srcWidth * multipliedScale).roundToInt()
            val outHeight = (multipliedScale * srcHeight).roundToInt()
            // Resolved again because createBitmap throws for HARDWARE, and a Canvas can only draw
            // into a mutable software bitmap.
            val safeConfig = if (config == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE)) {
                Bitmap.Config.ARGB_8888
            } else {
                config
            }

            // Create a new bitmap and draw the drawable into it.
            val newBitmap = Bitmap.createBitmap(outWidth, outHeight, safeConfig)
            // The current bounds are saved so that the drawable does not keep the temporary
            // 0,0,outWidth,outHeight bounds after drawing.
            val bounds = mutableDrawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutableDrawable.setBounds(0, 0, outWidth, outHeight)

            val canvas = Canvas(newBitmap)
            mutableDrawable.draw(canvas)
            mutableDrawable.setBounds(left, top, right, bottom)

            return newBitmap
        }

        /**
         * Any value other than the four Surface rotation constants, such as 4 or -1, throws
         * IllegalArgumentException with the value in the message.
         */
        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int {
            return when (rotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
        }

        /**
         * The checks run in a fixed order: no old value, both values being RangeFilter, the old
         * value having an owner and a usable anchor, and then equality or a shared anchor. A null
         * oldValue returns true even when newValue is null. A RangeFilter oldValue with a null
         * newValue returns false at the type check.
         */
        @JvmStatic
        fun isSameKeyOrId(oldValue: OrdersFilterLoader?, newValue: OrdersFilterLoader?): Boolean {
            // A missing old state can always be replaced.
            oldValue ?: return true

            // Only two range filters can replace each other.
            if (oldValue !is RangeFilter || newValue !is RangeFilter)
                return false

            // An old state without an owner or a valid anchor can always be replaced.
            val anchor = oldValue.anchor
            // An anchor whose location is Integer.MIN_VALUE counts as no anchor even when owner
            // and anchor are set, so such an old value is replaceable by any RangeFilter.
            val hasKeyOrId = (oldValue.owner != null && anchor != null && anchor.location != Integer.MIN_VALUE)
            if (!hasKeyOrId)
                return true

            // Otherwise the states must be equal or share the same anchor.
            return (oldValue == newValue) || (oldValue.anchor == newValue.anchor)
        }

        /**
         * The listed bytes, backslash and both quote marks get two-character escapes. Bytes 0x20
         * to 0x7e are copied, and every other byte becomes a backslash and three octal digits, so
         * the result can outgrow the builder's initial capacity.
         */
        @JvmStatic
        fun escapeByteString(bytes: r6_2): String {
            val builder = StringBuilder(bytes.g())
            for (i in 0 until bytes.g()) {
                val b: Byte = bytes.c(i)
                when (b) {
                    7.toByte() -> builder.append("\\a")
                    8.toByte() -> builder.append("\\b")
                    12.toByte() -> builder.append("\\f")
                    10.toByte() -> builder.append("\\n")
                    13.toByte() -> builder.append("\\r")
                    9.toByte() -> builder.append("\\t")
                    11.toByte() -> builder.append("\\v")
                    92.toByte() -> builder.append("\\\\")
                    39.toByte() -> builder.append("\\'")
                    34.toByte() -> builder.append("\\\"")
                    else ->
                        // Only printable ASCII characters are used in the string.  Other characters
                        // will be octal-escaped.
                        if (b >= 0x20 && b <= 0x7e) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            // Infix and and ushr apply left to right. For byte -1 (0xff) the
                            // digits are 3, 7 and 7, giving \377, and byte 0 gives \000.
                            builder.append(('0'.code + (0xff and b.toInt() ushr 6 and 3)).toChar())
                            builder.append(('0'.code + (0xff and b.toInt() ushr 3 and 7)).toChar())
                            builder.append(('0'.code + (b.toInt() and 7)).toChar())
                        }
                }
            }
            return builder.toString()
        }

        /**
         * The high 32 bits hold val1's IEEE 754 bits and the low 32 hold val2's; for example, 1.0f
         * and 2.0f give 0x3F80000040000000. The mask stops a negative val2, whose toLong()
         * sign-extends, from filling the high half with ones.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val packed = val1.toBits().toLong() shl 32 or (val2.toBits().toLong() and 0xFFFFFFFFL)
            val marker = PixelDefaults.marker
            return packed
        }

        /**
         * Opposite-facing rotations are subtracted and others added, both taken modulo 360. For
         * example, source 90 and destination 270 give 180 when opposite and 0 otherwise. Adding
         * 360 keeps the result non-negative only while the destination exceeds the source by at
         * most 360.
         */
        @JvmStatic
        fun getRelativeImageRotation(
            destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean
        ): Int {
            var result: Int
            if (isOppositeFacing) {
                result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                result = (sourceRotationDegrees + destRotationDegrees) % 360
            }
            if (CameraLogger.isDebugEnabled("CameraOrientationUtil")) {
                CameraLogger.debug(
                    "CameraOrientationUtil",
                    String.format(
                        "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                        destRotationDegrees, sourceRotationDegrees, isOppositeFacing, result
                    ),
                    null
                )
            }
            return result
        }

        /**
         * Android's default level for a tag is INFO, so verbose messages are dropped unless the
         * InstallReferrerClient tag is lowered.
         */
        @JvmStatic
        fun logVerbose(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message)
            }
        }

        /**
         * From API 31 the pull goes through DataRecord.onPullDistance and returns early, so onPull
         * runs only on older releases.
         */
        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float) {
            if (Build.VERSION.SDK_INT >= 31) {
                DataRecord.onPullDistance(effect, deltaDistance, 0.0f)
                return
            }
            effect.onPull(deltaDistance, 0.0f)
        }

        /**
         * Registers an h3_2 built on the view as a lifecycle observer and returns an i3_2 holding
         * the lifecycle and that observer. DESTROYED is the lowest state, so only an already
         * destroyed lifecycle is refused, and it is refused before anything is added.
         */
        @JvmStatic
        fun disposeOnLifecycleDestroy(view: AbstractComposeView, lifecycle: Lifecycle): i3_2 {
            if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
                throw IllegalStateException(
                    "Cannot configure $view to disposeComposition at Lifecycle ON_DESTROY: $lifecycle" +
                            "is already destroyed"
                )
            }
            val observer = h3_2(view)
            lifecycle.addObserver(observer)
            return i3_2(lifecycle, observer)
        }

        /**
         * Shifts by three places per slot, repeating every ten slots, plus one. For example, slot
         * 12 gives 2*3+1 = 7, and slot 9 gives 28, the largest shift for a non-negative slot. Slot
         * -1 gives -2, and shl keeps only the low five bits of that, which is 30.
         */
        @JvmStatic
        fun shiftBitsForSlot(bits: Int, slot: Int): Int {
            return bits shl (slot % 10 * 3 + 1)
        }

        /**
         * Rejects empty or whitespace-only names, then runs builderAction on a fresh builder. The
         * elements the action adds set the element count, and typeParameters is copied into a
         * list.
         */
        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (ClassSerialDescriptorBuilder) -> Unit
        ): SerialDescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = ClassSerialDescriptorBuilder()
            builderAction(builder)
            return SerialDescriptorImpl(serialName, StructureKind.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
        }

        /**
         * Refuses StructureKind.CLASS so that class descriptors come only from
         * buildClassSerialDescriptor; the blank-name check runs first.
         */
        @JvmStatic
        fun buildDescriptorOfKind(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (ClassSerialDescriptorBuilder) -> Unit
        ): SerialDescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val builder = ClassSerialDescriptorBuilder()
            builderAction(builder)
            return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
        }

        /**
         * Creates and stores a lambda only when the slot holds GroupComposer.Markers.EMPTY, and
         * otherwise reuses the stored one. The block is replaced on every call. The slot is read
         * and written between startGroup and endGroup, so it belongs to the group for key. A slot
         * holding another type throws ClassCastException.
         */
        @JvmStatic
        fun rememberComposableLambda(composer: GroupComposer, key: Int, block: Lambda<*>): ComposableLambda {
            composer.startGroup(key)
            val slot = composer.rememberedValue()
            val lambda: ComposableLambda
            if (slot === GroupComposer.Markers.EMPTY) {
                lambda = ComposableLambda(key, true)
                composer.updateRememberedValue(lambda)
            } else {
                lambda = slot as ComposableLambda
            }
            lambda.update(block)
            composer.endGroup()
            return lambda
        }

        /**
         * Nothing is stored in a composer, so each call returns a new lambda.
         */
        @JvmStatic
        fun createComposableLambda(key: Int, block: Lambda<*>, tracked: Boolean): ComposableLambda {
            val lambda = ComposableLambda(key, tracked)
            lambda.update(block)
            return lambda
        }

        /**
         * Before API 31, the plain EdgeEffect constructor is used and getEdgeEffectDistance
         * reports 0.0f.
         */
        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            return if (Build.VERSION.SDK_INT >= 31) DataRecord.create(context, null) else EdgeEffect(context)
        }

        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) DataRecord.getDistance(effect) else 0.0f
        }

        /**
         * Returns false only when all three are null.
         */
        @JvmStatic
        fun hasAnyValue(container: AppContainer): Boolean {
            return container.tertiary != null || container.secondary != null || container.primary != null
        }
    }

    override fun updateViewLayout(manager: WindowManager, view: View, params: WindowManager.LayoutParams) {
        manager.updateViewLayout(view, params)
    }

    /**
     * Null passes through; any other non-ByteArray object throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return o as ByteArray?
    }

    override fun reset() {}

    override fun getWindowVisibleDisplayFrame(view: View, rect: Rect) {
        view.getWindowVisibleDisplayFrame(rect)
    }

    override fun setGestureExclusionRects(view: View, width: Int, height: Int) {}

    /**
     * Each call returns a new empty list.
     */
    override fun newInstance(): Any {
        return ArrayList<Any?>()
    }
}
