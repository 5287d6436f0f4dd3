package app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EdgeEffect
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.h3_2
import androidx.compose.ui.platform.i3_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.measurement.r6_2
import kotlinx.serialization.descriptors.SerialDescriptor
import descriptors.SerialKind
import descriptors.StructureKind
import descriptors.SerialDescriptorImpl
import descriptors.ClassSerialDescriptorBuilder
import app.converters.ConfigProvider
import imagesize.Scale
import imagesize.Size2
import imagesize.SizeHelpers
import container.AppContainer
import imageutil.BitmapConfigs
import edgeeffect.DataRecord
import geometry.PixelDefaults
import app.contracts.Flushable
import fields.FieldMode
import scopes.ModuleDsl
import app.util2.BrandResolver
import preview.CustomerPreview
import customers.CustomersViewModel
import imagedecode.ScaleCalculator
import composition.GroupComposer
import composition.OrdersFilterLoader
import composition.RangeFilter
import camera.CameraLogger
import compat.ColorHelpers
import collections.sparse.ComposableLambda
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.roundToInt

class ViewUtils : Flushable, ConfigProvider, CustomerPreview, CustomersViewModel, FieldMode {

    companion object {
        @JvmField
        @PublishedApi
        internal val INSTANCE = ViewUtils()

        @PublishedApi @JvmField
        internal val secondaryInstance = ViewUtils()

        @JvmStatic
        fun isGone(view: ViewGroup): Boolean {
            val visibility = view.visibility
            return visibility == View.GONE
        }

        @JvmStatic
        fun findViewByIdRecursive(
            id: Int, view: View
        ): View? {
            // Only the children are searched, never the view itself. A plain View, or a group
            // whose own id matches, gives null, and the first match in child order wins.
            if (view !is ViewGroup)
                return null

            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val innerChild = child.findViewById<View>(id)
                if (innerChild != null)
                    return innerChild
            }

            return null
        }

        @JvmStatic
        fun isVisible(view: View): Boolean {
            return view.visibility == View.VISIBLE
        }

        @JvmStatic
        fun setGone(view: View) {
            setVisibilityIfChanged(View.GONE, view)
        }

        @JvmStatic
        fun setVisibilityIfChanged(visibility: Int, view: View) {
            // The property is written only when the value actually changes.
            if (view.visibility != visibility)
                view.visibility = visibility
        }

        @JvmStatic
        fun setVisibleOrGone(view: View, condition: Boolean) {
            if (condition) {
                setVisibilityIfChanged(View.VISIBLE, view)
            } else {
                setVisibilityIfChanged(View.GONE, view)
            }
        }

        @JvmStatic
        fun setVisibleOrInvisible(view: View, condition: Boolean) {
            if (condition) {
                setVisibilityIfChanged(View.VISIBLE, view)
            } else {
                setVisibilityIfChanged(View.INVISIBLE, view)
            }
        }

        @JvmStatic
        fun setSelectableBackground(view: View) {
            val outValue = TypedValue()
            // resolveRefs is true, so resourceId points at the final drawable rather than at
            // another attribute.
            view.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            val lock = ColorHelpers.lock
            view.background = ColorHelpers.DrawableLoader.getDrawable(view.context, outValue.resourceId)
        }

        @JvmStatic
        fun setSelectableForeground(view: View) {
            val outValue = TypedValue()
            view.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            val lock = ColorHelpers.lock
            view.foreground = ColorHelpers.DrawableLoader.getDrawable(view.context, outValue.resourceId)
        }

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
                // HARDWARE and null both map to ARGB_8888, so the config compared here matches the
                // one used when drawing below.
                val safeConfig = if (config == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE)) {
                    Bitmap.Config.ARGB_8888
                } else {
                    config
                }
                // The original bitmap is returned, not a copy, when its config matches and no
                // rescale is needed. With allowInexactSize, any size is accepted.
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

            // mutate() keeps the bounds changes below from reaching other drawables that share
            // this drawable's state.
            val mutableDrawable = drawable.mutate()
            val configs = BitmapConfigs.configs

            // Fall back to 512 when the drawable has no usable size.
            var srcWidth = (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth
            // Drawables with no intrinsic size, such as colors, report -1, so 512 is used.
            if (srcWidth <= 0) srcWidth = 512
            var srcHeight = (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight
            if (srcHeight <= 0) srcHeight = 512

            val multipliedScale = ScaleCalculator.computeMultiplier(
                srcWidth,
                srcHeight,
                if (SizeHelpers.isOriginal(size)) srcWidth else BitmapConfigs.dimensionToPx(size.width, scale),
                if (SizeHelpers.isOriginal(size)) srcHeight else BitmapConfigs.dimensionToPx(size.height, scale),
                scale
            )
            // For example, a 100x50 source with multiplier 2.0 gives a 200x100 bitmap.
            val outWidth = (srcWidth * multipliedScale).roundToInt()
            val outHeight = (multipliedScale * srcHeight).roundToInt()
            val safeConfig = if (config == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE)) {
                Bitmap.Config.ARGB_8888
            } else {
                config
            }

            // Create a new bitmap and draw the drawable into it.
            val newBitmap = Bitmap.createBitmap(outWidth, outHeight, safeConfig)
            val bounds = mutableDrawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // draw() paints into the current bounds, so they are stretched to the new bitmap and
            // then restored for the caller.
            mutableDrawable.setBounds(0, 0, outWidth, outHeight)

            val canvas = Canvas(newBitmap)
            mutableDrawable.draw(canvas)
            mutableDrawable.setBounds(left, top, right, bottom)

            return newBitmap
        }

        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int {
            // Any value other than the four Surface constants throws.
            return when (rotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
        }

        @JvmStatic
        fun isDarkModeBlocked(activity: Activity): Boolean {
            val isDarkTheme =
                activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

            // Returns false only for the DEV, ECWID or ECOM brands while the night theme is on. In
            // every other case it returns true.
            return BrandResolver.resolveBrand().let { it != BrandResolver.BrandType.DEV && it != BrandResolver.BrandType.ECWID && it != BrandResolver.BrandType.ECOM} || !isDarkTheme
        }

        @JvmStatic
        fun getBottomSpace(view: View): Int {
            val viewPosition = IntArray(2)
            view.getLocationOnScreen(viewPosition)
            // The result is negative when the view extends below the reported display height.
            val viewBottom = viewPosition[1] + view.height
            val screenBottom = view.context.resources.displayMetrics.heightPixels
            return screenBottom - viewBottom
        }

        @JvmStatic
        fun isSameKeyOrId(oldValue: OrdersFilterLoader?, newValue: OrdersFilterLoader?): Boolean {
            // A missing old state can always be replaced.
            oldValue ?: return true

            // Only two range filters can replace each other.
            if (oldValue !is RangeFilter || newValue !is RangeFilter)
                return false

            // An old state without an owner or a valid anchor can always be replaced.
            val anchor = oldValue.anchor
            val hasKeyOrId = (oldValue.owner != null && anchor != null && anchor.location != Integer.MIN_VALUE)
            if (!hasKeyOrId)
                return true

            // Otherwise the states must be equal or share the same anchor.
            return (oldValue == newValue) || (oldValue.anchor == newValue.anchor)
        }

        @JvmStatic
        fun getPreferredCustomTabsPackage(context: Context): String? {
            // Return cached value if available
            if (cachedCustomTabsPackage != null) {
                return cachedCustomTabsPackage
            }

            val pm = context.packageManager
            val activityIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("http://www.example.com"))

            // Get the package name supposedly set as default browser
            val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
            val defaultViewHandlerPackageName = defaultViewHandlerInfo?.activityInfo?.packageName

            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                    .setAction("android.support.customtabs.action.CustomTabsService")
                    .setPackage(info.activityInfo.packageName)
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // Priority is the sole supporter, then the default handler, then the four fixed
            // packages in the order listed. If none matches, the result stays null.
            if (packagesSupportingCustomTabs.isEmpty()) {
                cachedCustomTabsPackage = null
            } else if (packagesSupportingCustomTabs.size == 1) {
                cachedCustomTabsPackage = packagesSupportingCustomTabs[0]
            } else if (!defaultViewHandlerPackageName.isNullOrEmpty()
                && !hasSpecializedHandlerIntents(
                    context,
                    activityIntent
                )
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
            ) {
                cachedCustomTabsPackage = defaultViewHandlerPackageName
            } else if (packagesSupportingCustomTabs.contains(ViewUtils.STABLE_PACKAGE)) {
                cachedCustomTabsPackage = ViewUtils.STABLE_PACKAGE
            } else if (packagesSupportingCustomTabs.contains(ViewUtils.BETA_PACKAGE)) {
                cachedCustomTabsPackage = ViewUtils.BETA_PACKAGE
            } else if (packagesSupportingCustomTabs.contains(ViewUtils.DEV_PACKAGE)) {
                cachedCustomTabsPackage = ViewUtils.DEV_PACKAGE
            } else if (packagesSupportingCustomTabs.contains(ViewUtils.LOCAL_PACKAGE)) {
                cachedCustomTabsPackage = ViewUtils.LOCAL_PACKAGE
            }
            return cachedCustomTabsPackage
        }

        @JvmField
        var cachedCustomTabsPackage: String? = null

        private fun hasSpecializedHandlerIntents(
            context: Context,
            intent: Intent,
        ): Boolean {
            try {
                val pm = context.packageManager
                val handlers = pm.queryIntentActivities(
                    intent, PackageManager.GET_RESOLVED_FILTER
                )
                if (handlers == null || handlers.isEmpty()) {
                    return false
                }
                for (resolveInfo in handlers) {
                    val filter = resolveInfo.filter ?: continue
                    // A handler counts only if its filter names both a data authority and a data
                    // path, which excludes plain browsers that match every web URL.
                    if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                        continue
                    }
                    if (resolveInfo.activityInfo == null) {
                        continue
                    }
                    return true
                }
            } catch (e: RuntimeException) {
                Log.e(
                    "CustomTabsHelper", "Runtime exception while getting specialized handlers"
                )
            }
            return false
        }

        private const val STABLE_PACKAGE = "com.android.chrome"
        private const val BETA_PACKAGE = "com.chrome.beta"
        private const val DEV_PACKAGE = "com.chrome.dev"
        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        @JvmStatic
        fun escapeByteString(bytes: r6_2): String {
            // The initial capacity is only a hint. Escaped bytes take two to four characters, and
            // the buffer grows as needed.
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
                            // Three octal digits, high bits first. Byte 0x80 (-128) is masked to
                            // 128 and becomes "\200", and byte 0x01 becomes "\001".
                            builder.append(('0'.code + (0xff and b.toInt() ushr 6 and 3)).toChar())
                            builder.append(('0'.code + (0xff and b.toInt() ushr 3 and 7)).toChar())
                            builder.append(('0'.code + (b.toInt() and 7)).toChar())
                        }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun appendJsonObject(builder: StringBuilder, entries: HashMap<String, String?>) {
            builder.append("{")
            run {
                var firstEntry: Boolean = true
                // Entries come out in HashMap iteration order. A null value is written as the bare
                // literal null, and an empty map gives "{}".
                for ((key, value) in entries) {
                    if (!firstEntry) {
                        builder.append(",")
                    }
                    firstEntry = false
                    builder
                        .append("\"")
                        .append(key)
                        .append("\"")
                        .append(":")
                    if (value == null) {
                        builder.append("null")
                    } else {
                        builder
                            .append("\"")
                            .append(value)
                            .append("\"")
                    }
                }
            }
            builder.append("}")
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val length = bytes.size
            // Two characters per byte, so the buffer never needs to grow.
            val result = StringBuilder(length + length)

            for (index in 0 until length) {
                val b = bytes[index].toInt()
                // The high nibble is written before the low nibble. The 0xF0 mask also clears the
                // sign-extended bits of negative bytes, so 0xAB (-85) gives "AB".
                result.append(HEX_UPPER[b and 0xF0 ushr 4]).append(HEX_UPPER[b and 0x0F])
            }
            return result.toString()
        }

        @JvmField
        @PublishedApi
        internal val HEX_UPPER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        @JvmField
        @PublishedApi
        internal val HEX_LOWER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        @PublishedApi
        internal var instance: ViewUtils? = null

        @JvmField
        @PublishedApi
        internal var prefs: SharedPreferences? = null

        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // Two nulls count as equal. A null compared with any non-null value is false.
            return if (a != null) {
                (a == b)
            } else {
                (b == null)
            }
        }

        @JvmStatic
        fun approximatelyEqual(a: Double, b: Double): Boolean {
            // The tolerance is absolute (1e-7), not relative. Any comparison involving NaN returns
            // false.
            return (abs(a - b) < 0.0000001)
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // val1 fills the high 32 bits and val2 the low 32. The 0xFFFFFFFF mask stops a
            // negative bit pattern in val2 from sign-extending over val1. For example, 1.0f and
            // 2.0f pack to 0x3F800000_40000000.
            val packed = val1.toBits().toLong() shl 32 or (val2.toBits().toLong() and 0xFFFFFFFFL)
            val marker = PixelDefaults.marker
            return packed
        }

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int {
            return TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp, context.resources.displayMetrics
                ).toInt()
        }

        @JvmStatic
        fun getRelativeImageRotation(
            destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean
        ): Int {
            var result: Int
            if (isOppositeFacing) {
                // The +360 keeps the result non-negative for inputs in 0..359. For example, source
                // 90 and dest 270 give 180 when opposite-facing and 0 otherwise.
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

        @JvmStatic
        fun logVerbose(message: String) {
            // Both log helpers write only when the InstallReferrerClient tag is enabled at that
            // level.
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

        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float) {
            // onPullDistance needs API 31. Older versions fall back to onPull, both with a
            // displacement of 0.
            if (Build.VERSION.SDK_INT >= 31) {
                DataRecord.onPullDistance(effect, deltaDistance, 0.0f)
                return
            }
            effect.onPull(deltaDistance, 0.0f)
        }

        @JvmStatic
        fun disposeOnLifecycleDestroy(view: AbstractComposeView, lifecycle: Lifecycle): i3_2 {
            // DESTROYED is the lowest lifecycle state, so this rejects an already-destroyed
            // lifecycle before an observer is added.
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

        @JvmStatic
        fun shiftBitsForSlot(bits: Int, slot: Int): Int {
            // Each slot gets three bits starting at bit 1, and slots repeat every 10. Slot 0
            // shifts by 1, slot 2 by 7, slot 9 by 28, and slot 10 by 1 again.
            return bits shl (slot % 10 * 3 + 1)
        }

        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (ClassSerialDescriptorBuilder) -> Unit
        ): SerialDescriptorImpl {
            // Blank or whitespace-only names are rejected before the builder action runs.
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = ClassSerialDescriptorBuilder()
            builderAction(builder)
            // The element count is taken from the names the builder action added.
            return SerialDescriptorImpl(serialName, StructureKind.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
        }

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
            // Class descriptors must go through buildClassSerialDescriptor. Any other kind is
            // accepted here.
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val builder = ClassSerialDescriptorBuilder()
            builderAction(builder)
            return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            // min is checked first, so when min > max every value below min returns min and every
            // other value returns max.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun rememberComposableLambda(composer: GroupComposer, key: Int, block: Lambda<*>): ComposableLambda {
            composer.startGroup(key)
            // The lambda instance is kept in the slot for this group key and reused on later
            // passes. Only its block is replaced.
            val slot = composer.rememberedValue()
            val lambda: ComposableLambda
            if (slot === GroupComposer.Markers.EMPTY) {
                lambda = ComposableLambda(key, true)
                composer.updateRememberedValue(lambda)
            } else {
                lambda = slot as ComposableLambda
            }
            // The block is updated on every pass, so the newest captured lambda is the one
            // invoked.
            lambda.update(block)
            // Every startGroup must be paired with this endGroup, even when the slot was reused.
            composer.endGroup()
            return lambda
        }

        @JvmStatic
        fun createComposableLambda(key: Int, block: Lambda<*>, tracked: Boolean): ComposableLambda {
            val lambda = ComposableLambda(key, tracked)
            lambda.update(block)
            return lambda
        }

        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            return if (Build.VERSION.SDK_INT >= 31) DataRecord.create(context, null) else EdgeEffect(context)
        }

        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float {
            // Before API 31 the effect has no distance to query, so 0 is reported.
            return if (Build.VERSION.SDK_INT >= 31) DataRecord.getDistance(effect) else 0.0f
        }

        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl {
            return ModuleDsl.coroutineScope(owner.lifecycle)
        }

        @JvmStatic
        fun hasAnyValue(container: AppContainer): Boolean {
            // True when at least one of the three slots is set.
            return container.tertiary != null || container.secondary != null || container.primary != null
        }
    }

    override fun updateViewLayout(manager: WindowManager, view: View, params: WindowManager.LayoutParams) {
        manager.updateViewLayout(view, params)
    }

    override fun apply(o: Any?): Any? {
        // Any non-null value that is not a ByteArray throws ClassCastException.
        return o as ByteArray?
    }

    override fun reset() {}

    override fun getWindowVisibleDisplayFrame(view: View, rect: Rect) {
        view.getWindowVisibleDisplayFrame(rect)
    }

    override fun setGestureExclusionRects(view: View, width: Int, height: Int) {}

    override fun newInstance(): Any {
        return ArrayList<Any?>()
    }
}
