/*
 * Holds a Branch deep-link listener whose callbacks turn into BranchState events on the default
 * EventBus. Its companion object gathers static helpers used elsewhere: Guava-style index checks,
 * a mapper that turns a products API response into a domain Product, and a look-ahead that picks
 * the cheapest of six text encodation modes. It also holds small view and editor helpers. The
 * mappers fill defaults for missing response fields, so a partial response still yields a complete
 * Product. None of these helpers keeps state of its own between calls.
 */
package androidx.activity.result

import android.os.Bundle
import app.converters.DataMappers
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.branch.BranchState
import app.product.model.CustomProductOption
import app.product.model.Product
import app.product.model.ProductAttribute
import app.product.model.ProductFile
import app.product.model.ProductOptionType
import app.product.model.RecurringChargeSettings
import app.product.model.RecurringInterval
import app.product.model.RelatedCategory
import app.product.model.RelatedProducts
import app.product.model.Ribbon
import app.product.model.SubscriptionSettings
import app.product.model.WholesalePrice
import color.ConvertibleColor
import com.ecwid.android.common.StoreInfo
import com.ecwid.android.data.products.api.network.objects.ProductsResponse
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.data.products.objects.images.ImageReference
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoItemView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.google.android.material.snackbar.Snackbar
import branch.BranchHandler
import app.util2.EnumLookup
import app.branch2.BranchError
import org.greenrobot.eventbus.EventBus
import com.google.common.base.Strings
import app.products.VisibilityLabels
import app.product.media.ImageDataReference
import app.product.media.ProductMediaImage
import app.resources.StringIds
import org.apache.commons.lang3.StringUtils
import model.ProductVariation
import model.ProductVariationOption
import views.ViewUtils
import app.resources2.PendingStateViewModel
import app.account2.UtilsModule
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.math.ceil

/**
 * Each Branch callback is posted to the default EventBus as a BranchState. A navigation after the
 * sign-in opens the app, as onOpenApp does, and store switching is always declined.
 */
class i_2 : BranchHandler.BranchListener {

    /**
     * Posts BranchState.Empty; no sign-in screen is opened from here.
     */
    override fun onAuthRequired() {
        EventBus.getDefault().post(BranchState.Empty)
    }

    /**
     * Posts BranchState.Failed, the same event navigate posts, so subscribers cannot tell the two
     * callbacks apart.
     */
    override fun onOpenApp() {
        EventBus.getDefault().post(BranchState.Failed)
    }

    /**
     * The deeplink is ignored, null or not; only BranchState.Failed is posted.
     */
    override fun navigate(deeplink: BranchDeeplink?) {
        EventBus.getDefault().post(BranchState.Failed)
    }

    /**
     * Wraps the error type, which may be null, in BranchState.BranchLoaded so subscribers get it
     * with the event.
     */
    override fun onError(errorType: BranchError?) {
        EventBus.getDefault().post(BranchState.BranchLoaded(errorType))
    }

    /**
     * Returns false for every store and code, so the listener never reports a mismatch.
     */
    override fun isStoreMismatch(storeInfo: StoreInfo, branchCode: String): Boolean {
        return false
    }

    /**
     * Posts BranchState.Loading; no view is touched here.
     */
    override fun showLoading() {
        EventBus.getDefault().post(BranchState.Loading)
    }

    companion object {
        /**
         * Shared instance that can be passed wherever a BranchListener is needed.
         */
        @JvmField
        val INSTANCE = i_2()

        @JvmStatic
        fun showMessage(resId: Int) {
            // Hands the resource id to the application object's showBadgeCount.
            UtilsModule.application.showBadgeCount(resId)
        }

        @JvmStatic
        fun showMessageText(text: String) {
            // Hands the text to the application object's navigateTo.
            UtilsModule.application.navigateTo(text)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Accepts 0 <= index < size. For example, index 5 with size 3 fails with "index (5)
            // must be less than size (3)", and index -1 fails with "index (-1) must not be
            // negative".
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // A non-negative index with a negative size throws IllegalArgumentException, not
                // IndexOutOfBoundsException.
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun stringEquals(value: String?, other: Any?): Boolean {
            // Uses Kotlin ==, so two nulls count as equal and a String never equals an object of
            // another type.
            return value == other
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Accepts 0 <= start <= end <= size. The message names the first bound that fails: (2,
            // 1, 5) gives "end index (1) must not be less than start index (2)", and (0, 7, 5)
            // gives "end index (7) must not be greater than size (5)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size)
                        if (end >= 0 && end <= size)
                            Strings.lenientFormat(
                                "end index (%s) must not be less than start index (%s)", end, start
                            )
                        else badPositionIndex(end, size, "end index")
                    else badPositionIndex(start, size, "start index")
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String): String {
            // A negative index is reported before the size is checked, so (-1, -1) gives a
            // message, while (0, -1) throws IllegalArgumentException.
            if (index < 0) {
                return Strings.lenientFormat("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        // Flag in the low 32 bits, float bits in the high 32 bits
        @JvmStatic
        fun packFlagAndValue(flag: Boolean, value: Float): Long {
            // Infix operators group left to right, so the mask applies to the flag alone. For
            // example, true with 1.0f (bits 0x3F800000) gives 0x3F80000000000001.
            return (if (flag) 1L else 0L) and 0xffffffffL or (value.toBits().toLong() shl 32)
        }

        @JvmStatic
        fun bindCount(view: DashboardTodoItemView, count: Long) {
            // A count of zero or below hides the view, but the count is still set on it.
            ViewUtils.setVisible(view, count > 0L)
            view.setCount(count)
        }

        @JvmStatic
        fun utf8Bytes(value: String): ByteArray {
            return value.toByteArray(Charsets.UTF_8)
        }

        @JvmStatic
        fun failAndRethrow(continuation: Continuation<*>, error: Throwable) {
            // The failure reaches the caller twice: once through the continuation and once as the
            // thrown exception.
            continuation.resumeWith(Result.failure(error))
            throw error
        }

        // Rounds the counts up and marks every mode whose count equals the minimum
        @JvmStatic
        fun findMinimums(charCounts: FloatArray, intCharCounts: IntArray, mins: ByteArray): Int {
            // Expects all three arrays to hold at least six entries. mins is reset whenever a
            // smaller count appears, so only ties with the final minimum stay marked. For example,
            // counts 1.0, 2.3, 2.1, 3.0, 2.5, 4.0 round up to 1, 3, 3, 3, 3, 4; the result is 1,
            // and only mins[0] is marked.
            mins.fill(0)
            var min = Int.MAX_VALUE
            for (i in 0 until 6) {
                val current = ceil(charCounts[i].toDouble()).toInt()
                intCharCounts[i] = current
                if (min > current) {
                    mins.fill(0)
                    min = current
                }
                if (min == current) {
                    mins[i]++
                }
            }
            return min
        }

        @JvmStatic
        fun ProductsResponse.ProductResponse.toProduct(): Product {
            val productId = id ?: 0L
            val productName = name ?: ""

            // Arguments are positional and must follow the Product constructor's order. A missing
            // id or number becomes 0, a missing name, sku or description becomes "", and a missing
            // list becomes empty. A missing created date becomes the time of mapping, while
            // discountsAllowed and taxable default to true.
            return Product(
                productId,
                productName,
                DataMappers.copyNonNullEntries(nameTranslated),
                subtitle,
                DataMappers.copyNonNullEntries(subtitleTranslated),
                ribbon?.toDomainRibbon(),
                DataMappers.copyNonNullEntries(ribbonTranslated),
                outOfStockVisibilityBehaviour?.let(VisibilityLabels::visibilityFromLabel),
                sku ?: "",
                quantity ?: 0L,
                warningLimit,
                unlimited ?: false,
                price ?: 0.0,
                compareToPrice,
                weight,
                enabled ?: false,
                inStock ?: false,
                priceInProductList,
                isShippingRequired ?: false,
                created ?: Date(),
                updated,
                createTimestamp ?: 0L,
                updateTimestamp ?: 0L,
                productClassId ?: 0L,
                fixedShippingRateOnly ?: false,
                fixedShippingRate ?: 0.0,
                defaultCombinationId,
                url,
                description ?: "",
                DataMappers.copyNonNullEntries(descriptionTranslated),
                categoryIds ?: emptyList(),
                defaultCategoryId,
                seoTitle,
                DataMappers.copyNonNullEntries(seoTitleTranslated),
                seoDescription,
                DataMappers.copyNonNullEntries(seoDescriptionTranslated),
                relatedProducts.toProductRelatedProductsData(),
                subscriptionSettings.toProductSubscriptionSettings(),
                attributes?.map { it.toProductAttribute() } ?: emptyList(),
                files?.mapNotNull { it.toProductFile() }.orEmpty(),
                options?.map { it.toProductOption() } ?: emptyList(),
                media?.images?.map { it.toProductMediaImageModel() } ?: emptyList(),
                combinations?.map { it.toDomainVersion() } ?: emptyList(),
                wholesalePrices?.map { it.toProductWholesalePrice() } ?: emptyList(),
                dimensions?.length,
                dimensions?.width,
                dimensions?.height,
                showOnFrontpage,
                isSampleProduct ?: false,
                discountsAllowed ?: true,
                isGiftCard ?: false,
                tax?.taxable ?: true,
            )
        }

        @JvmStatic
        fun ProductsResponse.ProductAttribute.toProductAttribute(): ProductAttribute {
            // A missing id becomes 0 and a missing name becomes ""; the value, type and show
            // fields pass through as they are, nulls included.
            return ProductAttribute(
                id ?: 0,
                name ?: "",
                DataMappers.copyNonNullEntries(nameTranslated),
                value,
                DataMappers.copyNonNullEntries(valueTranslated),
                type,
                show
            )
        }

        private fun ProductsResponse.Ribbon.toDomainRibbon(): Ribbon? {
            // A null or blank text yields no ribbon. So does a colour that parseHexOrNull cannot
            // read as RGBA; otherwise the colour is stored converted to ARGB.
            val ribbonText = text?.takeIf { it.isNotBlank() } ?: return null
            return ConvertibleColor.parseHexOrNull(color, ConvertibleColor.ColorFormat.RGBA)
                ?.toFormat(ConvertibleColor.ColorFormat.ARGB)
                ?.let { Ribbon(text = ribbonText, colorValue = it) }
        }

        private fun ProductsResponse.Combination.toDomainVersion(): ProductVariation {
            // Option names and values that are null become empty strings, and wholesale tiers
            // without a quantity get quantity 0.
            return ProductVariation(
                id ?: 0L,
                ImageReference(smallThumbnailUrl, thumbnailUrl, hdThumbnailUrl, imageUrl, originalImageUrl, null, true),
                sku,
                options?.map {
                    ProductVariationOption(
                        name = it.name.orEmpty(),
                        value = it.value.orEmpty()
                    )
                } ?: emptyList(),
                quantity,
                warningLimit,
                unlimited,
                price,
                wholesalePrices?.map { WholesalePrice(it.quantity ?: 0L, it.price) } ?: emptyList(),
                weight,
                isShippingRequired,
                combinationNumber ?: 0L,
                attributes?.map { it.toProductAttribute() } ?: emptyList(),
                compareToPrice,
                outOfStockVisibilityBehaviour?.let(VisibilityLabels::visibilityFromLabel)
            )
        }

        private fun ProductsResponse.WholesalePrice.toProductWholesalePrice() =
            WholesalePrice(quantity = quantity ?: 0L, price = price)

        /**
         * The receiver may be null, and the result still has a RelatedCategory, disabled by
         * default. A category id of 0 is stored as null.
         */
        private fun ProductsResponse.RelatedProducts?.toProductRelatedProductsData(): RelatedProducts {
            val relatedCategory = this?.relatedCategory
            return RelatedProducts(
                productIds = this?.productIds ?: emptyList(),
                relatedCategory = RelatedCategory(
                    enabled = relatedCategory?.enabled ?: false,
                    categoryId = relatedCategory?.categoryId?.takeIf { it != 0L },
                    productCount = relatedCategory?.productCount
                )
            )
        }

        private fun ProductsResponse.SubscriptionSettings?.toProductSubscriptionSettings(): SubscriptionSettings {
            return SubscriptionSettings(
                this?.subscriptionAllowed,
                this?.oneTimePurchaseAllowed,
                this?.recurringChargeSettings?.map {
                    // Matching is case-sensitive: "MONTH" maps to Month, while "month" becomes
                    // Custom("month") and a null interval becomes Custom("").
                    val interval = when (it.recurringInterval) {
                        "DAY" -> RecurringInterval.Day
                        "WEEK" -> RecurringInterval.Week
                        "MONTH" -> RecurringInterval.Month
                        "YEAR" -> RecurringInterval.Year
                        else -> RecurringInterval.Custom(it.recurringInterval.orEmpty())
                    }
                    RecurringChargeSettings(interval, it.recurringIntervalCount)
                } ?: emptyList()
            )
        }

        private fun ProductsResponse.ProductFile?.toProductFile(): ProductFile? {
            // Returns null for a null entry, and toProduct drops these through mapNotNull.
            if (this == null) return null
            return ProductFile(
                id = id ?: 0L,
                size = size ?: 0L,
                name = name.orEmpty(),
                description = description,
                adminUrl = adminUrl.orEmpty()
            )
        }

        private fun ProductsResponse.ProductOption.toProductOption(): ProductOption {
            // An unknown type string is kept as a CustomProductOption instead of being dropped.
            return ProductOption(
                name = name.orEmpty(),
                type = EnumLookup.find(ProductOptionType.jsonNames, type, null) ?: CustomProductOption(type.orEmpty()),
                choices = choices?.mapIndexed { index, choice ->
                    val isDefault = if (required == false) defaultChoice == index else false
                    // A choice is marked default only when required is explicitly false and its
                    // index equals defaultChoice. For example, with required false and
                    // defaultChoice 1, only the second choice is default; with required null or
                    // true, none is.
                    choice.toDomainChoice(isDefault)
                } ?: emptyList(),
                required = required ?: false
            )
        }

        private fun ProductsResponse.ProductImage?.toProductMediaImageModel(): ProductMediaImage {
            // A null image still yields an entry with an empty id, type "IMAGE", not main, and
            // orderBy 0. The 160px URL falls back to the 400px one.
            return ProductMediaImage(
                productMediaId = this?.id.orEmpty(),
                imageData = ImageDataReference(
                    image160pxUrl = this?.image160pxUrl ?: this?.image400pxUrl,
                    image400pxUrl = this?.image400pxUrl,
                    image800pxUrl = this?.image800pxUrl,
                    image1500pxUrl = this?.image1500pxUrl,
                    imageOriginalUrl = this?.imageOriginalUrl
                ),
                mediaType = this?.type ?: "IMAGE",
                isMain = this?.isMain ?: false,
                orderBy = this?.orderBy ?: 0,
            )
        }

        private fun ProductsResponse.ProductOptionChoice.toDomainChoice(defaultChoice: Boolean): ProductOptionValue {
            // An unrecognised modifier type falls back to PriceModifierType.defaultType, and a
            // missing modifier counts as 0.0.
            return ProductOptionValue(
                text = text.orEmpty(),
                priceModifier = priceModifier ?: 0.0,
                priceModifierType = EnumLookup.find(
                    ProductOptionValue.PriceModifierType.jsonNames,
                    priceModifierType,
                    ProductOptionValue.PriceModifierType.defaultType
                ),
                isDefault = defaultChoice
            )
        }

        @JvmStatic
        fun getFileExtension(path: String): String {
            // Takes whatever follows the last dot, lowercased in Locale.US, with control
            // characters and spaces trimmed from both ends. For example, "Photo.JPG " gives "jpg",
            // "a.tar.gz" gives "gz", and "name" or "" give "".
            val hasText = StringUtils.isNotEmpty(path)
            var extension = ""
            if (hasText) {
                var dotIndex = path.lastIndexOf(".")
                if (dotIndex != -1) {
                    dotIndex++
                    extension = path.substring(dotIndex).lowercase(Locale.US).trim { it <= ' ' }
                }
            }
            return extension
        }

        /**
         * ViewModelProvider is scoped to the activity, so every caller with the same activity gets
         * the same instance while that activity lives.
         */
        @JvmStatic
        fun pendingStateViewModel(activity: FragmentActivity): PendingStateViewModel<*> {
            // the activity's scan result, which its scanners post
            return ViewModelProvider(activity).get(com.ecwid.android.ui.ScannerResultViewModel::class.java)
        }

        @JvmStatic
        fun illegalCharacter(c: Char) {
            // Always throws. The hex code is padded to four lowercase digits, so a character with
            // code 0xE9 is shown as "0x00e9".
            val hex = Integer.toHexString(c.code)
            val padded = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $c (0x$padded)")
        }

        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean {
            // True only for U+0080 through U+00FF, the range the look-ahead charges extra for.
            return c >= '\u0080' && c <= '\u00ff'
        }

        @JvmStatic
        fun isNativeX12(c: Char): Boolean {
            // Carriage return, '*', '>', space, digits and uppercase letters are cheap in the X12
            // count; any other character costs more there.
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
        }

        // Estimates the cheapest encodation mode (0..5) for the text from startPos on
        @JvmStatic
        fun lookAheadTest(msg: String, startPos: Int, currentMode: Int): Int {
            // At or past the end of the text, the current mode is kept.
            if (startPos >= msg.length) {
                return currentMode
            }
            val charCounts: FloatArray
            // The starting costs favour staying in the current mode: it starts at 0 while every
            // other mode starts one unit higher. From ASCII, the other modes start at 1, or 1.25
            // for base256.
            if (currentMode == 0) {
                charCounts = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                charCounts = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                charCounts[currentMode] = 0.0f
            }
            var charsProcessed = 0
            // Each pass adds one character's cost to all six estimates. After four or more
            // characters a choice may be made early; otherwise the loop ends at the end of the
            // text.
            while (true) {
                val position = startPos + charsProcessed
                // At the end of the text, ASCII wins whenever it ties for the lowest count.
                // Otherwise a single lowest mode is chosen among base256, EDIFACT, text and X12,
                // and C40 is the fallback. For example, "ABCD" from mode 0 rounds to 4, 4, 7, 4,
                // 4, 6, and returns 0.
                if (position == msg.length) {
                    val mins = ByteArray(6)
                    val intCharCounts = IntArray(6)
                    val min = findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    if (intCharCounts[0] == min) {
                        return 0
                    }
                    if (minCount == 1 && mins[5] > 0) {
                        return 5
                    }
                    if (minCount == 1 && mins[4] > 0) {
                        return 4
                    }
                    if (minCount == 1 && mins[2] > 0) {
                        return 2
                    }
                    if (minCount == 1 && mins[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = msg[position]
                charsProcessed++
                if (c in '0'..'9') {
                    // Digits cost half a unit each, so two digits share one unit. Other characters
                    // first round the count up, which closes an unpaired digit, then add 1, or 2
                    // for extended characters.
                    charCounts[0] += 0.5f
                } else if (isExtendedAscii(c)) {
                    charCounts[0] = ceil(charCounts[0]) + 2.0f
                } else {
                    charCounts[0] = ceil(charCounts[0]) + 1.0f
                }
                // C40 charges about two thirds of a unit for space, digits and uppercase letters.
                // Text uses the same costs with lowercase letters in place of uppercase.
                if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
                    charCounts[1] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[1] += 2.6666667f
                } else {
                    charCounts[1] += 1.3333334f
                }
                if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
                    charCounts[2] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[2] += 2.6666667f
                } else {
                    charCounts[2] += 1.3333334f
                }
                if (isNativeX12(c)) {
                    charCounts[3] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[3] += 4.3333335f
                } else {
                    charCounts[3] += 3.3333333f
                }
                // EDIFACT is cheap only for characters from space through '^'. Base256 charges one
                // unit for every character.
                if (c >= ' ' && c <= '^') {
                    charCounts[4] += 0.75f
                } else if (isExtendedAscii(c)) {
                    charCounts[4] += 4.25f
                } else {
                    charCounts[4] += 3.25f
                }
                charCounts[5] += 1.0f
                // The early decision needs a strict ASCII win. Base256 wins outright when its
                // count is below ASCII's, or when it is not below ASCII's but none of the four
                // character modes ties for the minimum.
                if (charsProcessed >= 4) {
                    val intCharCounts = IntArray(6)
                    val mins = ByteArray(6)
                    findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    val asciiCount = intCharCounts[0]
                    val base256Count = intCharCounts[5]
                    if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2]
                        && asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]
                    ) {
                        return 0
                    }
                    if (base256Count >= asciiCount) {
                        val c40Min = mins[1]
                        val textMin = mins[2]
                        val x12Min = mins[3]
                        val edifactMin = mins[4]
                        // A single lowest mode among EDIFACT, text and X12 is chosen at once. C40
                        // needs a margin: it must beat ASCII, base256, EDIFACT and text even after
                        // one unit is added.
                        if (c40Min + textMin + x12Min + edifactMin != 0) {
                            if (minCount == 1 && edifactMin > 0) {
                                return 4
                            }
                            if (minCount == 1 && textMin > 0) {
                                return 2
                            }
                            if (minCount == 1 && x12Min > 0) {
                                return 3
                            }
                            val c40Count = intCharCounts[1]
                            val c40CountPlusOne = c40Count + 1
                            if (c40CountPlusOne < asciiCount && c40CountPlusOne < base256Count
                                && c40CountPlusOne < intCharCounts[4] && c40CountPlusOne < intCharCounts[2]
                            ) {
                                val x12Count = intCharCounts[3]
                                if (c40Count < x12Count) {
                                    return 1
                                }
                                // When C40 and X12 tie, the scan starts one character past the
                                // last counted one. It picks X12 if a carriage return, '*' or '>'
                                // appears before the first character outside the X12 set, and C40
                                // otherwise.
                                if (c40Count == x12Count) {
                                    var p = startPos + charsProcessed + 1
                                    while (p < msg.length) {
                                        val tc = msg[p]
                                        if (tc == '\r' || tc == '*' || tc == '>') {
                                            return 3
                                        }
                                        if (!isNativeX12(tc)) {
                                            break
                                        }
                                        p++
                                    }
                                    return 1
                                }
                            }
                            // No mode is clearly cheaper yet, so the next character is read and
                            // the estimates grow.
                            continue
                        }
                    }
                    return 5
                }
            }
        }

        @JvmStatic
        fun showNetworkError() {
            showMessage(StringIds.error_network_absent)
        }

        @JvmStatic
        fun setOrderId(template: BaseViewBindingFragmentTemplate<*>, orderId: String) {
            // An existing arguments Bundle is reused, so other keys already in it are kept, and
            // only "order_id" is written or replaced.
            val arguments = template.arguments ?: Bundle(0)
            arguments.putString("order_id", orderId)
            template.arguments = arguments
        }

        @JvmStatic
        fun showSnackbar(view: View, text: String) {
            // The snackbar uses LENGTH_LONG and is shown at once from the given view.
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
        }

        @JvmStatic
        fun toExtractedText(params: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = params.annotatedString.text
            extracted.text = text
            // startOffset 0 and partialStartOffset -1 mark this as the whole text, not a changed
            // range.
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = params.selection
            // The selection is copied as it is, so when start is after end the reversed order is
            // kept.
            extracted.selectionStart = selection.start
            extracted.selectionEnd = selection.end
            // Single line when the text holds no line break.
            extracted.flags = if ('\n' !in params.annotatedString.text) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }
    }
}
