/*
 * Holds an optional country and currency, both null by default.
 */
package app.onboarding

import app.account.settings2.Currency
import com.ecwid.android.accountsettings.model.Country

data class OnboardingAldeTra(
    val country: Country? = null,
    val currency: Currency? = null
)
