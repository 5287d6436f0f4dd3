/*
 * Copies the decimal and group separators into a stored profile entity's formatsAndUnits. An
 * entity without that block is left unchanged. SeparatorUpdateTask sends the same two values to
 * the server.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

internal class SeparatorApplier(
    private val repository: ProfileRepository,
    private val separators: NumberFormat2
) : (ProfileRealmEntity) -> Unit {

    override fun invoke(entity: ProfileRealmEntity) {
        entity.formatsAndUnits?.apply {
            this.currencyDecimalSeparator = separators.decimalSeparator
            this.currencyGroupSeparator = separators.groupSeparator
        }
    }
}
