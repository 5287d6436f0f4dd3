/*
 * Builds partial profile-update payloads. The outer class groups five optional sections, and every
 * field in each nested class is nullable. Each companion factory returns a new instance that fills
 * only the section and fields for one edited setting and leaves every other property null. Nothing
 * is shared between calls, and no call order is required.
 */
package com.ecwid.android.accountsettings.api.network

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming this class and its members.
 * registrationAnswers is the only var, so it alone can be reassigned after construction, and no
 * factory here fills it.
 */
@Keep
data class ProfileRequestBody(
    val generalInfo: GeneralInfo? = null,
    val settings: Settings? = null,
    val company: Company? = null,
    val formatsAndUnits: FormatsAndUnits? = null,
    var registrationAnswers: RegistrationAnswers? = null
) {

    @Keep
    data class GeneralInfo(
        val storeId: String? = null,
        val raldaLix: String? = null,
        val starterSite: StarterSiteInfo? = null,
        val storeUrl: String? = null
    )

    @Keep
    data class StarterSiteInfo(
        val ecwidSubdomain: String? = null,
        val generatedUrl: String? = null,
        val customDomain: String? = null
    )

    @Keep
    data class Settings(
        val storeName: String? = null,
        val closed: Boolean? = null,
        val abandonedSales: AbandonedSales? = null,
        val recurringSubscriptionsSettings: RecurringSubscriptionsSettings? = null
    )

    @Keep
    data class Company(
        val companyName: String? = null,
        val email: String? = null,
        val street: String? = null,
        val city: String? = null,
        val countryCode: String? = null,
        val postalCode: String? = null,
        val stateOrProvinceCode: String? = null,
        val phone: String? = null
    )

    /**
     * This is a plain class, not a data class, so it has no generated equals, hashCode, toString
     * or copy. Its field defaults to false rather than null, so AbandonedSales() with no argument
     * still carries a value.
     */
    @Keep
    class AbandonedSales(
        val autoAbandonedSalesRecovery: Boolean? = false
    )

    @Keep
    data class RecurringSubscriptionsSettings(
        val showRecurringSubscriptionsInControlPanel: Boolean? = null
    )

    /**
     * This is also a plain class. The currency factories pass their first three arguments by
     * position, so reordering currency, currencyPrefix and currencySuffix here would silently swap
     * them.
     */
    @Keep
    class FormatsAndUnits(
        val currency: String? = null,
        val currencyPrefix: String? = null,
        val currencySuffix: String? = null,
        val weightUnit: String? = null,
        val dimensionsUnit: String? = null,
        val timeFormat: String? = null,
        val dateFormat: String? = null,
        val currencyGroupSeparator: String? = null,
        val currencyDecimalSeparator: String? = null,
        val weightGroupSeparator: String? = null,
        val weightDecimalSeparator: String? = null
    )

    @Keep
    data class RegistrationAnswers(
        val alreadySelling: String? = null,
        val forSomeone: String? = null,
        val goods: String? = null,
        val website: String? = null,
        val platform: String? = null
    )

    /**
     * Each factory wraps one value in the section it belongs to. For example, city("Paris") gives
     * company = Company(city = "Paris"), with all other sections null. JvmStatic lets Java callers
     * use these as static methods.
     */
    companion object ProfileRequestBodyFactory {
        // The flag is stored as is in Settings.closed, so true yields closed = true.
        @JvmStatic
        fun storefront(storefront: Boolean): ProfileRequestBody =
            ProfileRequestBody(settings = Settings(closed = storefront))

        @JvmStatic
        fun storeName(storeName: String): ProfileRequestBody =
            ProfileRequestBody(settings = Settings(storeName = storeName))

        @JvmStatic
        fun companyName(companyName: String): ProfileRequestBody =
            ProfileRequestBody(company = Company(companyName = companyName))

        @JvmStatic
        fun email(email: String): ProfileRequestBody =
            ProfileRequestBody(company = Company(email = email))

        @JvmStatic
        fun street(street: String): ProfileRequestBody =
            ProfileRequestBody(company = Company(street = street))

        @JvmStatic
        fun city(city: String): ProfileRequestBody =
            ProfileRequestBody(company = Company(city = city))

        // Besides the country, the state code is set to an empty string instead of null, so every
        // country change also carries a state field.
        @JvmStatic
        fun countryCode(countryCode: String): ProfileRequestBody =
            ProfileRequestBody(company = Company(countryCode = countryCode, stateOrProvinceCode = ""))

        @JvmStatic
        fun postalCode(postalCode: String): ProfileRequestBody =
            ProfileRequestBody(company = Company(postalCode = postalCode))

        @JvmStatic
        fun stateOrProvinceCode(stateOrProvinceCode: String): ProfileRequestBody =
            ProfileRequestBody(company = Company(stateOrProvinceCode = stateOrProvinceCode))

        @JvmStatic
        fun phone(phone: String): ProfileRequestBody =
            ProfileRequestBody(company = Company(phone = phone))

        // Sets all five address fields of Company in one body, while companyName, email and phone
        // stay null.
        @JvmStatic
        fun location(
            street: String,
            city: String,
            postalCode: String,
            stateOrProvinceCode: String,
            countryCode: String
        ): ProfileRequestBody =
            ProfileRequestBody(
                company = Company(
                    street = street,
                    city = city,
                    postalCode = postalCode,
                    stateOrProvinceCode = stateOrProvinceCode,
                    countryCode = countryCode
                )
            )

        @JvmStatic
        fun abandonedSalesAutoRecovery(autoAbandonedSalesRecovery: Boolean): ProfileRequestBody =
            ProfileRequestBody(
                settings = Settings(abandonedSales = AbandonedSales(autoAbandonedSalesRecovery))
            )

        // The company part matches countryCode(), including the empty state code. formatsAndUnits
        // gets the three currency values by position, which leaves the unit, format and separator
        // fields null.
        @JvmStatic
        fun countryAndCurrency(
            countryCode: String,
            currency: String,
            currencyPrefix: String,
            currencySuffix: String
        ): ProfileRequestBody =
            ProfileRequestBody(
                company = Company(
                    countryCode = countryCode,
                    stateOrProvinceCode = ""
                ),
                formatsAndUnits = FormatsAndUnits(currency, currencyPrefix, currencySuffix)
            )

        // StarterSiteInfo receives the subdomain as its first positional parameter. generatedUrl,
        // customDomain, storeId and raldaLix stay null.
        @JvmStatic
        fun ecwidSubdomain(
            ecwidSubdomain: String,
            storeUrl: String
        ): ProfileRequestBody =
            ProfileRequestBody(
                generalInfo =
                GeneralInfo(
                    storeUrl = storeUrl,
                    starterSite = StarterSiteInfo(ecwidSubdomain)
                )
            )

        @JvmStatic
        fun currency(
            currency: String,
            currencyPrefix: String,
            currencySuffix: String
        ): ProfileRequestBody =
            ProfileRequestBody(formatsAndUnits = FormatsAndUnits(currency, currencyPrefix, currencySuffix))

        // This and the remaining factories each set one FormatsAndUnits field by name.
        @JvmStatic
        fun weightUnit(weightUnit: String): ProfileRequestBody =
            ProfileRequestBody(formatsAndUnits = FormatsAndUnits(weightUnit = weightUnit))

        @JvmStatic
        fun dateFormat(dateFormat: String): ProfileRequestBody =
            ProfileRequestBody(formatsAndUnits = FormatsAndUnits(dateFormat = dateFormat))

        @JvmStatic
        fun timeFormat(timeFormat: String): ProfileRequestBody =
            ProfileRequestBody(formatsAndUnits = FormatsAndUnits(timeFormat = timeFormat))

        @JvmStatic
        fun dimensionsUnit(dimensionsUnit: String): ProfileRequestBody =
            ProfileRequestBody(formatsAndUnits = FormatsAndUnits(dimensionsUnit = dimensionsUnit))
    }
}
