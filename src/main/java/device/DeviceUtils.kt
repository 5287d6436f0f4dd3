package device

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import app.product.ProductType
import app.product.ProductTypeAttribute
import app.storage.model.ProductType as ProductTypeEntity

/**
 * What the screens ask about the device: tablet or phone layout, text direction, and whether a
 * context can still show anything. Written from the static calls of its callers.
 */
object DeviceUtils {

    /** Warm-up before first use; the helpers read everything from the context they are given, so there is nothing to hold. */
    @JvmStatic
    fun prepare(context: Context?) {}

    /** True on a tablet-sized screen: its smallest width is 600 dp or more. */
    @JvmStatic
    fun isTablet(context: Context?): Boolean =
        context != null && context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isLargeScreen(context: Context?): Boolean = isTablet(context)

    /** True on a phone-sized screen, where lists take the whole width. */
    @JvmStatic
    fun isCompactLayout(context: Context?): Boolean = !isTablet(context)

    /** True when the layout runs right to left. */
    @JvmStatic
    fun isRtl(context: Context?): Boolean =
        context != null && context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** True when [context] is missing or belongs to an activity that is finishing or destroyed. */
    @JvmStatic
    fun isContextInvalid(context: Context?): Boolean {
        var current = context ?: return true
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext ?: return false
        }
        return current is Activity && (current.isFinishing || current.isDestroyed)
    }

    @JvmStatic
    fun shouldSkipRefresh(context: Context?): Boolean = isContextInvalid(context)

    /** Offers [text] to the apps that take shared plain text. */
    @JvmStatic
    fun share(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** A stored product type as the app's model, its attributes in stored order. */
    @JvmStatic
    fun toProductType(entity: ProductTypeEntity): ProductType = ProductType(
        entity.productTypeId,
        entity.name,
        entity.googleTaxonomy,
        entity.attributes.map { ProductTypeAttribute(it.id, it.name, it.type, it.show) }
    )

}

/** Extension form for callers that import `isTablet`. */
fun Context.isTablet(): Boolean = DeviceUtils.isTablet(this)
