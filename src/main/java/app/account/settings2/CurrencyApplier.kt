/*
 * Writes a currency's name, prefix and suffix into a stored profile entity's formatsAndUnits.
 * These are the same three fields that CurrencyUpdateTask sends. An entity whose formatsAndUnits
 * is null is left unchanged.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

internal class CurrencyApplier(
    private val currency: Currency
) : (ProfileRealmEntity) -> Unit {

    override fun invoke(entity: ProfileRealmEntity) {
        entity.formatsAndUnits?.apply {
            this.currency = this@CurrencyApplier.currency.name
            this.currencyPrefix = this@CurrencyApplier.currency.prefix
            this.currencySuffix = this@CurrencyApplier.currency.suffix
        }
    }
}
