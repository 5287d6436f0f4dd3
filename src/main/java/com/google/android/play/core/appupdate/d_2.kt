package com.google.android.play.core.appupdate

import app.barcode.TrackingNumberRule
import app.product.model.WholesalePrice
import java.text.NumberFormat
import java.util.Locale

/**
 * App helpers that the shrinker merged into this library package, written from their callers:
 * case folding of codes and names, the tracking numbers a scanned code holds under the shipping
 * method's rules, and the price range of bulk prices. Components hold an instance as their
 * update helper.
 */
class d_2 {
    companion object {
        /** Lower case, independent of the device locale. */
        @JvmStatic
        fun i(text: String): String = text.lowercase(Locale.ROOT)

        /** Upper case, independent of the device locale (codes compare case-blind through it). */
        @JvmStatic
        fun j(text: String): String = text.uppercase(Locale.ROOT)

        /** Upper case in the device locale, as a file extension is shown. */
        @JvmStatic
        fun k(text: String): String = text.uppercase(Locale.getDefault())

        /**
         * The parts of [code] that match an enabled rule: its pattern (the whole code when the
         * rule has none), its prefix and its length limits. Each match is listed once, in rule
         * order.
         */
        @JvmStatic
        fun f(code: String, rules: List<TrackingNumberRule>): ArrayList<String> {
            val found = LinkedHashSet<String>()
            for (rule in rules) {
                if (rule.enabled == false) continue
                val candidates = rule.pattern?.takeIf { it.isNotEmpty() }
                    ?.let { p -> runCatching { Regex(p).findAll(code).map { it.value }.toList() }.getOrDefault(emptyList()) }
                    ?: listOf(code)
                for (c in candidates) {
                    if (rule.prefix != null && !c.startsWith(rule.prefix)) continue
                    if (rule.length != null && c.length != rule.length) continue
                    if (rule.minLength != null && c.length < rule.minLength) continue
                    if (rule.maxLength != null && c.length > rule.maxLength) continue
                    found.add(c)
                }
            }
            return ArrayList(found)
        }

        /**
         * "lowest – highest" over the base price and the bulk prices, or null when there are no
         * bulk prices.
         */
        @JvmStatic
        fun e(price: Double?, wholesalePrices: List<WholesalePrice>): String? {
            if (wholesalePrices.isEmpty()) return null
            val all = (listOf(price) + wholesalePrices.map { it.price }).filterNotNull()
            if (all.isEmpty()) return null
            val format = NumberFormat.getNumberInstance().apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            val low = format.format(all.min())
            val high = format.format(all.max())
            return if (low == high) low else "$low – $high"
        }
    }
}
