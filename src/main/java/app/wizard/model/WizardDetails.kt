/*
 * Holds resource ids for a wizard page's texts and buttons. bottomLastButtonName defaults to
 * bottomButtonName, and url defaults to the admin store URL, read each time an instance is built.
 */
package app.wizard.model

import app.account.settings2.AccountSettingsManager

internal data class WizardDetails(
    val title: Int,
    val description: Int,
    val topButtonName: Int?,
    val bottomButtonName: Int,
    val bottomLastButtonName: Int = bottomButtonName,
    val withImage: Boolean = false,
    val reverseButtonColor: Boolean = false,
    val url: String = AccountSettingsManager.currentSettings.getAdminStoreUrl(true)
)
