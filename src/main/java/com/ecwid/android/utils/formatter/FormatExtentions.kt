/*
 * Pushes the same account settings into the price formatter, the date formatter and the global
 * AppConfig, and @Keep stops code shrinking from removing or renaming this extension.
 */
package com.ecwid.android.utils.formatter

import app.account.settings2.AccountSettings
import androidx.annotation.Keep
import app.config.AppConfig
import app.orderformat.AppFormatters

@Keep
fun AppFormatters.applyProfile(profile: AccountSettings) {
    priceFormatter.applySettings(profile)
    dateFormatter.applySettings(profile)
    AppConfig.instance.applySettings(profile)
}
