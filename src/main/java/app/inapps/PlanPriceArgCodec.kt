/*
 * Writes a plan price into a Bundle as separate entries under suffixed keys and reads it back,
 * returning null when a part is missing.
 */
package app.inapps

import android.os.Bundle
import app.account.settings2.Currency
import arguments.ArgumentDelegate
import app.billing2.PlanPrice

internal class PlanPriceArgCodec: ArgumentDelegate<PlanPrice?>("arg_plan_price") {

    override fun writeToBundle(bundle: Bundle, key: String, value: PlanPrice?) {
        if (value == null) return
        bundle.putDouble(key.prefixKey("monthly"), value.monthly)
        value.yearly?.let { bundle.putDouble(key.prefixKey("yearly"), it) }
        bundle.putString(key.prefixKey("currency"), value.currency.name)
    }

    /**
     * Bundle.getDouble returns 0.0 for a missing key, so a zero monthly or yearly amount, a null
     * bundle or a missing currency all yield null.
     */
    override fun readFromBundle(bundle: Bundle?, key: String): PlanPrice? {
        return PlanPrice(
            monthly = bundle?.getDouble(key.prefixKey("monthly"))?.takeIf { it != 0.0 } ?: return null,
            yearly = bundle.getDouble(key.prefixKey("yearly")).takeIf { it != 0.0 } ?: return null,
            currency = Currency.valueOf(bundle.getString(key.prefixKey("currency")) ?: return null)
        )
    }

    /**
     * Key k with suffix monthly becomes k_monthly.
     */
    private fun String.prefixKey(suffix: String) = "${this}_$suffix"
}
