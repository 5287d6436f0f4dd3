/*
 * Gathers unrelated static helpers: building a Bundle from key-value pairs, mapping order,
 * category, ribbon and product data into app models, number separators, packed float checks,
 * instant-app detection, undispatched coroutine starts and lenient message formatting. The
 * file-level suppression lets the code reference internal kotlinx.coroutines declarations such as
 * ScopeCoroutine, makeCompletingOnce and unboxState. The helpers do not call each other and need
 * no call order. The only shared state is the instant-app cache, a pair of companion fields that
 * isInstantApp reads and writes under the companion's lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.language.convert

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.util.bundle.BundleBinderKt
import app.util.bundle.BundleSizeKt
import app.catalog.model.Category2
import com.ecwid.android.data.categories.objects.Category
import com.ecwid.android.data.categories.objects.CategoryImage
import com.ecwid.android.data.orders.api.network.OrdersResponse
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.data.products.objects.images.ImageReference
import com.ecwid.android.utils.NonFatalExceptionsManager
import app.converters.ConfigProvider
import app.converters.DataMappers
import app.order4.ProductDimensions
import app.util2.EnumLookup
import app.contracts.NumberSymbols
import geometry.PackedFloats
import io.realm.RealmList
import java.io.Serializable
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import product.wizard.MoneyUtils
import app.order5.OrderItem
import app.order5.OrderItemFile
import app.order5.OrderItemFiles
import app.order5.OrderItemOption
import app.order5.OrderItemOptionFile
import app.order5.OrderItemOptionFiles
import app.order5.OrderItemOptionSelectionInfo
import app.order5.OrderItemOptions
import app.order5.OrderItemTax
import app.order5.OrderItemTaxes
import com.google.android.gms.common.util.PlatformVersion
import app.product.model.Product
import app.product.model.Ribbon
import app.time.DateProviderAdapter
import app.time.ReportDatesViewModel
import app.time.ReportDatesViewModelFactory
import app.shipping.ShippingRateType
import app.storage.contract.CascadeDeletable

class AppUtils : ConfigProvider {

    companion object {
        /**
         * The application context from the last isInstantApp computation. A cached answer is
         * reused only while the caller's application context is this same object.
         */
        @JvmField
        var cachedContext: Context? = null

        /**
         * The instant-app answer computed for cachedContext. A null value means no answer is
         * cached.
         */
        @JvmField
        var cachedInstantApp: Boolean? = null

        @JvmField
        val instanceOne = AppUtils()

        @JvmField
        val instanceTwo = AppUtils()

        @JvmField
        val instanceThree = AppUtils()

        @JvmField
        val instanceFour = AppUtils()

        /** Packs two Floats into a Long, the first one in the high 32 bits. */
        @JvmStatic
        fun packFloatPair(width: Float, height: Float): Long =
            (height.toBits().toLong() and 0xffffffffL) or (width.toBits().toLong() shl 32)

        /**
         * Entries are written in argument order, so a repeated key keeps the last value. The when
         * branches are tested top to bottom, which means the first matching type wins. For
         * example, a String goes through putCharSequence, and a value that is both Parcelable and
         * Serializable is stored as Parcelable.
         */
        @JvmStatic
        fun toBundle(vararg entries: Pair<String, Any?>): Bundle {
            // The entry count is passed to the Bundle constructor as its initial capacity.
            return Bundle(entries.size).apply {
                entries.forEach { (key, value) ->
                    when (value) {
                        // A null value of any declared type is stored with putString, so the key
                        // is present and reads back as null.
                        null -> putString(key, null)   // Null handling
                        is Boolean -> putBoolean(key, value)
                        is Byte -> putByte(key, value)
                        is Char -> putChar(key, value)
                        is Double -> putDouble(key, value)
                        is Float -> putFloat(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Short -> putShort(key, value)
                        is Bundle -> putBundle(key, value)
                        is CharSequence -> putCharSequence(key, value)
                        is Parcelable -> putParcelable(key, value)

                        is BooleanArray -> putBooleanArray(key, value)
                        is ByteArray -> putByteArray(key, value)
                        is CharArray -> putCharArray(key, value)
                        is DoubleArray -> putDoubleArray(key, value)
                        is FloatArray -> putFloatArray(key, value)
                        is IntArray -> putIntArray(key, value)
                        is LongArray -> putLongArray(key, value)
                        is ShortArray -> putShortArray(key, value)

                        // Object arrays
                        is Array<*> -> {
                            // The branch uses the array's runtime component type rather than its
                            // element values. An Array<Any?> holding only strings therefore does
                            // not reach the String branch; it falls through to Serializable, since
                            // Object is not Parcelable, String or CharSequence.
                            val valuesArray = value.javaClass.componentType!!
                            when {
                                Parcelable::class.java.isAssignableFrom(valuesArray) -> {
                                    @Suppress("UNCHECKED_CAST")
                                    putParcelableArray(key, value as Array<Parcelable>)
                                }
                                String::class.java.isAssignableFrom(valuesArray) -> {
                                    @Suppress("UNCHECKED_CAST")
                                    putStringArray(key, value as Array<String>)
                                }
                                CharSequence::class.java.isAssignableFrom(valuesArray) -> {
                                    @Suppress("UNCHECKED_CAST")
                                    putCharSequenceArray(key, value as Array<CharSequence>)
                                }
                                // The whole array is stored as one Serializable value, because a
                                // JVM array is Serializable whenever its component type is.
                                Serializable::class.java.isAssignableFrom(valuesArray) -> {
                                    putSerializable(key, value as Serializable)
                                }
                                else -> {
                                    // Any other component type is rejected before anything is
                                    // stored under this key, but entries written earlier remain in
                                    // the Bundle being built.
                                    throw IllegalArgumentException(
                                        "Illegal value array type ${valuesArray.canonicalName} for key " +
                                                "\"$key\""
                                    )
                                }
                            }
                        }

                        is Serializable -> putSerializable(key, value)
                        is IBinder -> BundleBinderKt.putBinder(this, key, value)
                        is Size -> BundleSizeKt.putSize(this, key, value)
                        is SizeF -> BundleSizeKt.putSizeF(this, key, value)

                        else -> throw IllegalArgumentException(
                            "Illegal value type ${value.javaClass.canonicalName} for key \"$key\""
                        )
                    }
                }
            }
        }

        /** Throws [IllegalArgumentException] when [condition] is false. */
        @JvmStatic
        fun checkArgument(condition: Boolean) {
            // The exception carries no message, so callers learn only that the condition failed.
            if (!condition) throw IllegalArgumentException()
        }

        /** Builds [DecimalFormatSymbols] from the separators of [numberSymbols], with '.' and ' ' as fallbacks. */
        @JvmStatic
        fun toDecimalFormatSymbols(numberSymbols: NumberSymbols): DecimalFormatSymbols {
            // Starting from Locale.US means every symbol other than the two separators, such as
            // the minus sign, comes from that locale.
            val symbols = DecimalFormatSymbols(Locale.US)
            // Only the first character of a longer separator string is used. For example, a
            // decimalSeparator of "," gives ',' and an empty one gives '.'.
            symbols.decimalSeparator =
                if (numberSymbols.decimalSeparator.isNotEmpty()) numberSymbols.decimalSeparator[0] else '.'
            // An empty groupSeparator becomes a plain space, so 1234567 would group as "1 234
            // 567".
            symbols.groupingSeparator =
                if (numberSymbols.groupSeparator.isNotEmpty()) numberSymbols.groupSeparator[0] else ' '
            return symbols
        }

        /** Cascade-deletes all objects in the given Realm collection, starting from the last one. */
        @JvmStatic
        fun deleteRealmObjects(items: RealmList<*>?) {
            // Null and empty lists return at once without touching Realm.
            if (items.isNullOrEmpty()) return
            // Walking from the last index down keeps the indices still to be visited valid if
            // deleting an object also removes it from this list. Every element must implement
            // CascadeDeletable, otherwise the cast throws ClassCastException.
            for (i in items.lastIndex downTo 0) {
                (items[i] as CascadeDeletable).deleteCascadeFromRealm()
            }
        }

        /** Maps a network [OrdersResponse.OrderItem] to an [OrderItem]; null list entries are skipped. */
        @JvmStatic
        fun mapOrderItem(orderItem: OrdersResponse.OrderItem): OrderItem {
            // The arguments are positional, so their order must match the OrderItem constructor
            // exactly. For the three wrapped lists, a null list becomes an empty wrapper and null
            // entries are dropped, so a files list of [f1, null] yields one OrderItemFile.
            return OrderItem(
                orderItem.id,
                orderItem.productId,
                orderItem.categoryId,
                orderItem.price,
                orderItem.productPrice,
                orderItem.weight,
                orderItem.sku,
                orderItem.quantity,
                orderItem.shortDescription,
                orderItem.tax,
                orderItem.shipping,
                orderItem.quantityInStock,
                orderItem.name,
                orderItem.tangible,
                orderItem.trackQuantity,
                orderItem.fixedShippingRateOnly,
                orderItem.imageUrl,
                orderItem.smallThumbnailUrl,
                orderItem.fixedShippingRate,
                orderItem.digital,
                orderItem.productAvailable,
                orderItem.couponApplied,
                orderItem.subscriptionId,
                orderItem.files.let { files ->
                    OrderItemFiles(files?.mapNotNull { file ->
                        file?.let {
                            // File fields are copied one to one, with no defaults applied.
                            OrderItemFile(
                                it.productFileId,
                                it.maxDownloads,
                                it.remainingDownloads,
                                it.expire,
                                it.name,
                                it.description,
                                it.size,
                                it.adminUrl,
                                it.customerUrl,
                            )
                        }
                    } ?: listOf())
                },
                orderItem.selectedOptions.let { selectedOptions ->
                    OrderItemOptions(selectedOptions?.mapNotNull { option ->
                        option?.let {
                            // Unlike the wrapped lists, a null selections list stays null here.
                            // Its non-null entries are all mapped, because map is used instead of
                            // mapNotNull.
                            OrderItemOption(
                                it.name,
                                it.value,
                                it.type,
                                it.files.let { files ->
                                    OrderItemOptionFiles(files?.mapNotNull { file ->
                                        file?.let { optionFile ->
                                            OrderItemOptionFile(
                                                optionFile.id, optionFile.name, optionFile.size, optionFile.url,
                                            )
                                        }
                                    } ?: listOf())
                                },
                                it.valuesArray,
                                it.selections?.map { info ->
                                    OrderItemOptionSelectionInfo(
                                        info.selectionTitle,
                                        info.selectionModifier,
                                        EnumLookup.find(
                                            ProductOptionValue.PriceModifierType.jsonNames,
                                            info.selectionModifierType,
                                            ProductOptionValue.PriceModifierType.defaultType,
                                        ),
                                    )
                                },
                                it.compressedFields?.toString(),
                            )
                        }
                    } ?: listOf())
                },
                orderItem.taxes.let { taxes ->
                    OrderItemTaxes(taxes?.mapNotNull { tax ->
                        tax?.let {
                            // A missing tax name becomes "", and the value goes through
                            // MoneyUtils.orZero. The total and flag fields are passed through
                            // unchanged.
                            OrderItemTax(
                                it.name ?: "",
                                MoneyUtils.orZero(it.value),
                                it.total,
                                it.taxOnDiscountedSubtotal,
                                it.taxOnShipping,
                            )
                        }
                    } ?: listOf())
                },
                orderItem.productDimensions?.run { ProductDimensions(length, width, height) },
                orderItem.isShippingRequired,
                orderItem.discountsAllowed,
                orderItem.giftCard,
                orderItem.taxable,
                orderItem.isPreorder,
            )
        }

        /** Maps a [Category2] model to a [Category]. */
        @JvmStatic
        fun mapCategory(category: Category2): Category {
            // The name, description and productIds are dereferenced with !!, so a Category2
            // missing any of them throws NullPointerException instead of producing a partial
            // Category.
            return Category(
                category.categoryId,
                category.parentId,
                category.name!!,
                DataMappers.toStringMap(category.nameTranslated),
                category.description!!,
                DataMappers.toStringMap(category.descriptionTranslated),
                category.productIds!!.toList(),
                category.productCount,
                category.enabledProductCount,
                category.enabled,
                category.subcategorySortOrder,
                category.categoryPageUrl,
                ImageReference(
                    null,
                    category.thumbnailUrl,
                    category.hdThumbnailUrl,
                    category.imageUrl,
                    category.originalImageUrl,
                    null,
                    true,
                ),
                category.originalImage?.run {
                    // A missing originalImage gives a null CategoryImage, not an empty one.
                    CategoryImage(url, width, height)
                },
            )
        }

        /** Returns null if the ribbon text is blank, otherwise returns the text. */
        @JvmStatic
        fun blankToNull(raw: Ribbon): String? {
            // Text made only of whitespace, such as "  ", counts as blank and gives null. Any
            // other text is returned unchanged, surrounding spaces included.
            return raw.text.takeIf { !it.isBlank() }
        }

        /** Resolves the [ShippingRateType] for a [Product]. */
        @JvmStatic
        fun resolveShippingType(product: Product): ShippingRateType =
            when {
                // Cases are checked top to bottom. An enabled product whose width is exactly 0.0
                // gets FREE_SHIPPING.
                product.width == 0.0 && product.isEnabled -> ShippingRateType.FREE_SHIPPING
                // Any other width on an enabled product, including NaN (which never equals 0.0),
                // gives FIXED_RATE_PER_ITEM. A product that is not enabled always falls to
                // GLOBAL_RATES, whatever its width.
                product.width != 0.0 && product.isEnabled -> ShippingRateType.FIXED_RATE_PER_ITEM
                else -> ShippingRateType.GLOBAL_RATES
            }

        /** Checks if both floats packed into a Long are finite (not Inf/NaN). */
        @JvmStatic
        fun isFinitePacked(packed: Long): Boolean {
            // The second float is decoded only after the first passes, so an infinite or NaN first
            // value returns false without reading the second.
            val first = PackedFloats.first(packed)
            if (!first.isInfinite() && !first.isNaN()) {
                val second = PackedFloats.second(packed)
                if (!second.isInfinite() && !second.isNaN()) {
                    return true
                }
            }
            return false
        }

        /** Returns true unless the packed value is the unspecified sentinel. */
        @JvmStatic
        fun isSpecifiedSize(packed: Long): Boolean {
            // This is an exact comparison of the 64-bit value, so a packed pair differing from
            // UNSPECIFIED in any bit counts as specified.
            return packed != PackedFloats.UNSPECIFIED
        }

        /** Returns true for the instant app runtime; the result is cached per application context. */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            // The cache is keyed on the application context, so calls from different activities of
            // the same app share one answer.
            val applicationContext = context.applicationContext
            val previousContext = cachedContext
            if (previousContext != null) {
                val cached = cachedInstantApp
                // Identity comparison is used here: a different application context object forces
                // a fresh check even if an answer is cached.
                if (cached != null && previousContext === applicationContext) {
                    return cached
                }
            }
            // The cached answer is cleared before recomputing. If a branch below throws something
            // other than ClassNotFoundException, the cache is left empty rather than stale.
            cachedInstantApp = null
            // On Android O and later, the package manager answers directly.
            if (PlatformVersion.isAtLeastO()) {
                cachedInstantApp = applicationContext.packageManager.isInstantApp
            } else {
                try {
                    // Before Android O, the check is whether the instant-apps runtime class can be
                    // loaded through the caller's class loader. Success means true and
                    // ClassNotFoundException means false.
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    cachedInstantApp = true
                } catch (e: ClassNotFoundException) {
                    cachedInstantApp = false
                }
            }
            cachedContext = applicationContext
            // Both branches above assign the field before this point, so the !! cannot fail here.
            return cachedInstantApp!!
        }

        /** Checks if the address is a notifications address: only digits between the prefix and the domain. */
        @JvmStatic
        fun isNotificationsEmail(email: String): Boolean {
            var matches = false
            if (email.contains("notifications") && email.endsWith("@shop.example")) {
                // removeSurrounding strips both parts only when the string starts with the prefix.
                // Otherwise the whole address is returned, and its letters make the digit test
                // fail.
                val middle = email.removeSurrounding("notifications", "@shop.example")
                if (middle.filterNot { it.isDigit() }.isEmpty()) {
                    matches = true
                }
            }
            return matches
        }

        /** Copies the hint of the nearest parent that provides one into the editor info. */
        @JvmStatic
        fun setHintFromParent(view: View, outAttrs: EditorInfo, ic: InputConnection?) {
            // The method does nothing without an InputConnection, and never overwrites a hint the
            // editor already set.
            if (ic == null || outAttrs.hintText != null) return
            var v = view.parent
            // The walk climbs the parent chain while each parent is itself a View, and stops at
            // the first non-View parent such as the view root. The nearest WithHint ancestor wins.
            while (v is View) {
                if (v is WithHint) {
                    outAttrs.hintText = v.hint
                    return
                }
                v = v.parent
            }
        }

        /** Reports an [IllegalStateException] with the given message as a non-fatal error. */
        @JvmStatic
        fun logNonFatalException(
            exceptionsManager: NonFatalExceptionsManager,
            message: String,
        ) {
            // The exception is created here, so the reported stack trace points into this helper
            // rather than the caller.
            val exception = IllegalStateException(message)
            exceptionsManager.reportNonFatal(exception)
        }

        /** Runs [producer] directly in the caller's frame and resumes [completion] unless it suspended. */
        @JvmStatic
        fun startCoroutineUndispatched(producer: suspend (Any?) -> Any?, value: Any?, completion: Continuation<Any?>) {
            // The debug probe hook may return a wrapper, so only the continuation it returns is
            // used from here on.
            val actualCompletion = probeCoroutineCreated(completion)
            // Calling the suspend lambda as a two-argument function relies on Kotlin's JVM
            // convention that a suspend function takes its continuation as an extra last
            // parameter. The lambda therefore runs on the current thread with no dispatcher.
            val result = try {
                @Suppress("UNCHECKED_CAST")
                (producer as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, actualCompletion)
            } catch (e: Throwable) {
                // An exception thrown before the first suspension is delivered to the continuation
                // instead of propagating to the caller.
                actualCompletion.resumeWith(Result.failure(e))
                return
            }
            // When the lambda suspended, it resumes actualCompletion itself later. Resuming here
            // as well would resume the continuation twice.
            if (result !== COROUTINE_SUSPENDED) {
                actualCompletion.resumeWith(Result.success(result))
            }
        }

        /** Runs [block] undispatched in [coroutine] and returns its result or the suspension marker. */
        @JvmStatic
        internal fun runUndispatched(coroutine: ScopeCoroutine<Any?>, receiver: ScopeCoroutine<Any?>, block: Function2<*, *, *>): Any? {
            // The block receives receiver and uses coroutine as its continuation. If it suspends,
            // it later resumes through coroutine rather than returning here.
            val result: Any? = try {
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                // Wrapping the failure instead of rethrowing it sends it through
                // makeCompletingOnce like a normal result, so the coroutine records the failure
                // before it is rethrown below. The false argument is passed as
                // CompletedExceptionally's second parameter.
                CompletedExceptionally(e, false)
            }
            // If the block suspended, makeCompletingOnce is never called.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // The state returned by makeCompletingOnce decides the outcome. COMPLETING_WAITING_CHILDREN
            // is returned as suspension, a CompletedExceptionally has its cause rethrown, and anything
            // else is unwrapped through unboxState.
            val state = coroutine.makeCompletingOnce(result)
            if (state === COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is CompletedExceptionally) {
                // The cause is rethrown to the caller of runUndispatched, after the coroutine's
                // state has been updated.
                throw state.cause
            }
            return state.unboxState()
        }

        /** Retrieves a string resource from the current composition's context. */
        @Composable
        @JvmStatic
        fun getStringResource(resId: Int): String {
            // Reading LocalConfiguration makes this composable recompose when the configuration
            // changes, so a changed locale yields a freshly resolved string.
            LocalConfiguration.current
            val context = LocalContext.current
            // The lookup uses the composition's context, so the string follows that context's
            // resources and locale.
            return context.resources.getString(resId)
        }

        /** Creates the [ReportDatesViewModel] for the activity with a factory built from [dateProviderAdapter]. */
        @JvmStatic
        fun obtainViewModel(
            fragment: FragmentActivity,
            dateProviderAdapter: DateProviderAdapter,
        ) {
            // The factory is handed to ViewModelProvider, which uses it only if the activity has
            // no ReportDatesViewModel yet.
            val factory =
                ReportDatesViewModelFactory(dateProviderAdapter)
            // get returns the instance already stored for this activity when one exists, so
            // repeated calls reuse it and ignore the new factory.
            val viewModel = ViewModelProvider(fragment, factory).get(ReportDatesViewModel::class.java)
        }

        /** Substitutes each "%s" in [template] with the next argument; leftover arguments are appended in brackets. */
        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            // The arguments are converted to strings in place inside the vararg array before any
            // formatting happens.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val o = values[index]
                // A null argument becomes the text "null", and toString is called on each argument
                // at most once.
                values[index] = if (o == null) {
                    "null"
                } else try {
                    o.toString()
                } catch (e: Exception) {
                    // If toString throws, the argument is shown by class name and identity hash
                    // instead, and the exception is logged at WARNING level rather than
                    // propagated.
                    val objectToString = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                    val logger: Logger =
                        Logger.getLogger("com.google.common.base.Strings")
                    logger.logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e,
                    )
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            }
            // The buffer is pre-sized at 16 extra characters per argument as a rough guess.
            // StringBuilder grows beyond that if needed.
            val builder = StringBuilder(template.length + 16 * values.size)

            // Fill in placeholders.
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // Each search starts just past the previous placeholder, so text already
                // substituted is never searched again.
                val placeholderStart = template.indexOf("%s", templateStart)
                // If the template runs out of placeholders, the loop stops. The arguments not yet
                // used are handled below.
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i++])
                templateStart = placeholderStart + 2
            }
            // The rest of the template is appended after the loop. Any "%s" left without an
            // argument stays literal, so "a %s b %s" with the single argument 1 gives "a 1 b %s".
            builder.append(template, templateStart, template.length)

            // Append the arguments left without a placeholder.
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
