/*
 * Groups stateless view and utility helpers as companion statics, so callers use them without an
 * instance. The visibility helpers all go through setVisibilityIfChanged, which writes to a view
 * only when its visibility differs. getPreferredCustomTabsPackage asks the package manager which
 * browsers support custom tabs, uses hasSpecializedHandlerIntents to help choose one, and stores
 * the choice in the shared mutable cachedCustomTabsPackage. appendJsonObject escapes each key and
 * value through escapeJson, and bytesToHex reads digits from HEX_UPPER.
 */
package app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.converters.ConfigProvider
import app.contracts.Flushable
import app.util2.BrandResolver
import kotlin.math.abs
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

class ViewUtils : Flushable, ConfigProvider {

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

        /**
         * Searches only the descendants, not the view itself. Each direct child's findViewById
         * covers that child and its subtree, and the first child in index order with a match wins.
         * A view that is not a ViewGroup returns null even when its own id matches.
         */
        @JvmStatic
        fun findViewByIdRecursive(
            id: Int, view: View
        ): View? {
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

        /**
         * Skips the setter when the value already matches, so repeated calls with the same
         * visibility never write to the view. setGone, setVisibleOrGone and setVisibleOrInvisible
         * all rely on this.
         */
        @JvmStatic
        fun setVisibilityIfChanged(visibility: Int, view: View) {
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
            // Unlike setVisibleOrGone, a false condition keeps the view's layout space, because
            // INVISIBLE hides the view without removing it from layout.
            if (condition) {
                setVisibilityIfChanged(View.VISIBLE, view)
            } else {
                setVisibilityIfChanged(View.INVISIBLE, view)
            }
        }

        @JvmStatic
        fun setSelectableBackground(view: View) {
            val outValue = TypedValue()
            // With resolveRefs set to true, attribute references are followed so that
            // outValue.resourceId names the drawable itself. A new drawable is loaded on each
            // call, so views do not share one instance through this method.
            view.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            view.background = AppCompatResources.getDrawable(view.context, outValue.resourceId)
        }

        @JvmStatic
        fun setSelectableForeground(view: View) {
            val outValue = TypedValue()
            view.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            view.foreground = AppCompatResources.getDrawable(view.context, outValue.resourceId)
        }

        /**
         * Returns false only for the DEV, ECWID or ECOM brand while night mode is on. For example,
         * ECOM in night mode makes both sides of the or false, while any other brand, or any brand
         * in day mode, gives true.
         */
        @JvmStatic
        fun isDarkModeBlocked(activity: Activity): Boolean {
            // The mask keeps only the night bits of uiMode, and the infix and binds tighter than
            // ==, so the masked value is compared with UI_MODE_NIGHT_YES.
            val isDarkTheme =
                activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

            return BrandResolver.resolveBrand().let { it != BrandResolver.BrandType.DEV && it != BrandResolver.BrandType.ECWID && it != BrandResolver.BrandType.ECOM} || !isDarkTheme
        }

        /**
         * Gives the distance from the view's bottom edge to heightPixels. For example, a top y of
         * 1500, a height of 200 and heightPixels of 2000 give 300. The result is negative when the
         * view extends below that height.
         */
        @JvmStatic
        fun getBottomSpace(view: View): Int {
            val viewPosition = IntArray(2)
            view.getLocationOnScreen(viewPosition)
            val viewBottom = viewPosition[1] + view.height
            val screenBottom = view.context.resources.displayMetrics.heightPixels
            return screenBottom - viewBottom
        }

        @JvmStatic
        fun getPreferredCustomTabsPackage(context: Context): String? {
            // Return cached value if available
            if (cachedCustomTabsPackage != null) {
                return cachedCustomTabsPackage
            }

            val pm = context.packageManager
            // This generic http VIEW intent is used only to list the installed browsers and to
            // find the default handler.
            val activityIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("http://www.example.com"))

            // Get the package name supposedly set as default browser
            val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
            val defaultViewHandlerPackageName = defaultViewHandlerInfo?.activityInfo?.packageName

            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
            // Keeps a browser only if its own package resolves the CustomTabsService action, so
            // candidates are filtered by service support, not by browser status.
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                    .setAction("android.support.customtabs.action.CustomTabsService")
                    .setPackage(info.activityInfo.packageName)
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // The choice follows a fixed order: no supporter gives null, and a single supporter is
            // taken as is. Next comes the default handler, provided it supports custom tabs and no
            // handler has specialized filters. After that, the stable, beta, dev and local
            // constants are tried in turn. If several packages support custom tabs but none of
            // these match, the cache keeps its earlier value, which is null at this point.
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

        /**
         * This static cache is shared by every caller and holds the package chosen by
         * getPreferredCustomTabsPackage. Setting it back to null forces a new lookup on the next
         * call.
         */
        @JvmField
        var cachedCustomTabsPackage: String? = null

        /**
         * Returns true as soon as any handler has a resolved filter with at least one data
         * authority, at least one data path and non-null activityInfo. A RuntimeException from the
         * package manager is logged and treated as false.
         */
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
        fun appendJsonObject(builder: StringBuilder, entries: HashMap<String, String?>) {
            builder.append("{")
            run {
                var firstEntry: Boolean = true
                for ((key, value) in entries) {
                    if (!firstEntry) {
                        builder.append(",")
                    }
                    firstEntry = false
                    builder
                        .append("\"")
                        .append(escapeJson(key))
                        .append("\"")
                        .append(":")
                    if (value == null) {
                        builder.append("null")
                    } else {
                        builder
                            .append("\"")
                            .append(escapeJson(value))
                            .append("\"")
                    }
                }
            }
            builder.append("}")
        }

        private fun escapeJson(s: String): String {
            val sb = StringBuilder(s.length)
            for (c in s) {
                when {
                    c == '"' -> sb.append("\\\"")
                    c == '\\' -> sb.append("\\\\")
                    c < ' ' -> sb.append("\\u").append(c.code.toString(16).padStart(4, '0'))
                    else -> sb.append(c)
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val length = bytes.size
            val result = StringBuilder(length + length)

            for (index in 0 until length) {
                val b = bytes[index].toInt()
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
            return if (a != null) {
                (a == b)
            } else {
                (b == null)
            }
        }

        @JvmStatic
        fun approximatelyEqual(a: Double, b: Double): Boolean {
            return (abs(a - b) < 0.0000001)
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
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
            return owner.lifecycle.coroutineScope
        }

    }

    // Nothing is buffered here, so there is nothing to write out.
    override fun flush() {}
}

