/*
 * Converts app.barcode tracking rules into tracking.TrackingNumberRule objects, saves them all to
 * the user realm in one transaction, and then logs how many were written.
 */
package app.sync5

import app.barcode.TrackingNumberRule
import app.tracking.rules.TrackingNumberRulesStorage
import app.database.RealmManager

class ListSaveAction(private val items: List<TrackingNumberRule>) : () -> Unit {
    override fun invoke() {
        SyncService.trackingRulesStorage.apply<TrackingNumberRulesStorage> {
            items
                .map {
                    // Fields are copied by the pairings below; for example, pattern goes into
                    // shippingMethod and minLength into prefixLength.
                    tracking.TrackingNumberRule().apply {
                        ruleId = it.ruleId
                        shippingMethod = it.pattern
                        barcodeType = it.prefix
                        prefixLength = it.minLength
                        suffixLength = it.maxLength
                        codeLength = it.length
                        excessCodePart = it.message
                        giveUserAChoice = it.enabled
                    }
                }
                .apply {
                    // use closes the realm after the transaction, even if the write fails.
                    RealmManager.getUserRealmInstance().use {
                        // copyToRealmOrUpdate replaces objects that share a primary key instead of
                        // adding duplicates.
                        it.executeTransaction { it.copyToRealmOrUpdate(this) }
                    }
                }
                .apply {
                    logger.debug("insertOrReplaceAll(size = {})", size)
                }
        }
    }

}
