package app.account2

import android.graphics.drawable.Drawable
import app.async.AppResources
import app.async.ResourceProvider

/**
 * One wrapper is built from UtilsModule.application when this object is first accessed.
 */
object ResourceStrings : ResourceProvider {

    private val wrapper = AppResources(UtilsModule.application)

    override fun getDrawable(resId: Int): Drawable? {
        return wrapper.getDrawable(resId)
    }

    override fun getColor(resId: Int): Int {
        return wrapper.getColor(resId)
    }

    fun getStringRes(resId: Int): String {
        return wrapper.getString(resId)
    }

    fun formatString(resId: Int, vararg args: Any): String {
        return wrapper.resources.getString(resId, *args)
    }

    /**
     * Fills named tokens in the template, unlike formatString's positional arguments.
     */
    fun formatWithPairs(resId: Int, vararg args: Pair<String, Any?>): String {
        val template = wrapper.getString(resId)
        return AppResources.formatTemplate(template, *args)
    }

    fun getText(resId: Int): CharSequence {
        return wrapper.resources.getText(resId)
    }

    fun getEnglishString(resId: Int): String {
        val resources = wrapper.englishResources
        return resources.getString(resId)
    }

    /**
     * Returns a dimension converted to pixels; use getInteger for integer resources.
     */
    fun getInt(resId: Int): Int {
        return wrapper.getDimensionPixelSize(resId)
    }

    fun getInteger(resId: Int): Int {
        return wrapper.resources.getInteger(resId)
    }

    // The quantity is also the single format argument of the plural string.
    fun getQuantityStringWithArgs(
        resId: Int,
        quantity: Int
    ): String {
        return wrapper.resources.getQuantityString(resId, quantity, quantity)
    }

    fun formatQuantity(
        pluralsRes: Int,
        quantity: Int,
        countLabel: String
    ): String {
        // Quantity only picks the plural form; the countLabel token receives the number, e.g.
        // formatQuantity(r, 3, "n") sets token n to 3.
        val pattern = wrapper.resources
            .getQuantityString(pluralsRes, quantity)

        return AppResources.formatTemplate(
            pattern,
            countLabel to quantity
        )
    }

    fun formatQuantityWithPairs(
        pluralsRes: Int,
        quantity: Int,
        vararg tokens: Pair<String, Any?>
    ): String {
        val pattern = wrapper.resources
            .getQuantityString(pluralsRes, quantity)

        // The "count" token always comes first, followed by the caller's tokens in order.
        return AppResources.formatTemplate(
            pattern,
            *(arrayOf<Pair<String, Any?>>("count" to quantity) + tokens)
        )
    }

}
