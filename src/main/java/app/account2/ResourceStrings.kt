/*
 * Shared helper that reads app resources through one AppResources wrapper built from
 * UtilsModule.application. Most members are aliases that end in a few workers: getStringRes,
 * formatString, formatWithPairs, getQuantityStringWithArgs, formatQuantity and
 * formatQuantityWithPairs. Positional arguments go through the platform's own formatting.
 * Name-value pairs are put into the raw string by AppResources.formatTemplate. In plurals, the
 * quantity is either the only positional argument, or goes under a token name the caller picks, or
 * goes under "count" beside extra tokens.
 */
package app.account2

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.async.AppResources
import app.async.ResourceProvider

object ResourceStrings : ResourceProvider {

    /**
     * Built when ResourceStrings is first touched, so it reads UtilsModule.application at that
     * moment.
     */
    val wrapper = AppResources(UtilsModule.application)

    /** The same helper, for callers that reach it as `ResourceStrings.instance`. */
    @JvmField
    val instance: ResourceStrings = this

    /** The application context the strings come from. */
    val context: Context
        get() = wrapper.context

    val provider: Context
        get() = wrapper.context

    val appResources: Resources
        get() = wrapper.resources

    /**
     * resourceProvider and resourceHolder both return this same wrapper.
     */
    val resourceProvider: AppResources
        get() = wrapper

    val resourceHolder: AppResources
        get() = wrapper

    override fun getDrawable(resId: Int): Drawable? {
        return wrapper.getDrawable(resId)
    }

    override fun getColor(resId: Int): Int {
        return wrapper.getColor(resId)
    }

    fun getStringRes(resId: Int): String {
        return wrapper.getString(resId)
    }

    fun getString(resId: Int): String = getStringRes(resId)

    fun string(resId: Int): String = getStringRes(resId)

    /**
     * With a template "%1$d items" and the argument 3, the result is "3 items".
     */
    fun formatString(resId: Int, vararg args: Any): String {
        return wrapper.resources.getString(resId, *args)
    }

    /**
     * When every argument is a Pair, Kotlin picks the Pair overload below as more specific; any
     * other argument lands here.
     */
    fun getString(resId: Int, vararg args: Any): String = formatString(resId, *args)

    /** Fills named tokens, like [formatWithPairs], for callers that pass `"name" to value` pairs. */
    fun formatString(resId: Int, vararg args: Pair<String, Any?>): String = formatWithPairs(resId, *args)

    fun getString(resId: Int, vararg args: Pair<String, Any?>): String = formatWithPairs(resId, *args)

    fun resolve(resId: Int): String = getStringRes(resId)

    val resources: Resources
        get() = wrapper.resources

    fun getResourceString(resId: Int, vararg args: Any): String = formatString(resId, *args)

    fun getFormattedString(resId: Int, vararg args: Any): String = formatString(resId, *args)

    fun formatAnyString(resId: Int, vararg args: Any): String = formatString(resId, *args)

    fun getStringArray(resId: Int): Array<String> = wrapper.resources.getStringArray(resId)

    fun getDimensionPixelSize(resId: Int): Int = wrapper.getDimensionPixelSize(resId)

    fun getDimension(resId: Int): Float = wrapper.resources.getDimension(resId)

    /**
     * The raw string is read unformatted so that formatTemplate can fill its named tokens from the
     * pairs.
     */
    fun formatWithPairs(resId: Int, vararg args: Pair<String, Any?>): String {
        val template = wrapper.getString(resId)
        return AppResources.formatTemplate(template, *args)
    }

    fun formatNamedString(resId: Int, vararg args: Pair<String, Any?>): String = formatWithPairs(resId, *args)

    fun stringFormat2(resId: Int, vararg args: Pair<String, Any?>): String = formatWithPairs(resId, *args)

    /**
     * Keeps the resource's style spans, which the String getters do not return.
     */
    fun getText(resId: Int): CharSequence {
        return wrapper.resources.getText(resId)
    }

    fun text(resId: Int): CharSequence = getText(resId)

    fun getEnglishString(resId: Int): String {
        val resources = wrapper.englishResources
        return resources.getString(resId)
    }

    /**
     * Gives the same value as getDimensionPixelSize for the same id.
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
        // For quantity 3, the plural form for 3 is chosen and its placeholder is filled with 3.
        return wrapper.resources.getQuantityString(resId, quantity, quantity)
    }

    fun quantityStringWithArgs(resId: Int, quantity: Int): String = getQuantityStringWithArgs(resId, quantity)

    fun getPlural(resId: Int, quantity: Int): String = getQuantityStringWithArgs(resId, quantity)

    fun getQuantityText(pluralsRes: Int, quantity: Int, countLabel: String): String =
        formatQuantity(pluralsRes, quantity, countLabel)

    fun getQuantityStringRes(pluralsRes: Int, quantity: Int, countLabel: String): String =
        formatQuantity(pluralsRes, quantity, countLabel)

    fun getPluralString(pluralsRes: Int, quantity: Int, countLabel: String): String =
        formatQuantity(pluralsRes, quantity, countLabel)

    fun getQuantityString(pluralsRes: Int, quantity: Int, vararg tokens: Pair<String, Any?>): String =
        formatQuantityWithPairs(pluralsRes, quantity, *tokens)

    /**
     * The caller names the token for the quantity: formatQuantity(id, 2, "n") takes the plural
     * form for 2 and fills "n" with 2.
     */
    fun formatQuantity(
        pluralsResId: Int,
        quantity: Int,
        countLabel: String
    ): String {
        // Called with no format arguments, so the pattern comes back with its tokens unfilled.
        val pattern = wrapper.resources
            .getQuantityString(pluralsResId, quantity)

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

        return AppResources.formatTemplate(
            pattern,
            *(arrayOf<Pair<String, Any?>>("count" to quantity) + tokens)
        )
    }

}
