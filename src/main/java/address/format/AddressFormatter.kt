/*
 * Builds printable address text from a person's contact data by filling the placeholder tokens of
 * an address template taken from the current account settings, either as one line with comma
 * separators or as several lines. formatAddress turns an order address into a PersonInfo and
 * passes it to formatPerson. formatPerson picks the template for the separator and first lets
 * formatPostalCode wrap the postal token for some countries. It then fills each field through
 * replaceToken and appends the phone. parseTokens maps the tokens of the single-line template back
 * to fields through findPlaceholders and the placeholders map.
 */
package address.format

import app.account2.ResourceStrings as ResourceHelper
import app.account2.UiModule
import app.account.settings2.AccountSettingsManager
import app.resources.StringIds
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.orders.model.events.OrderAddress
import com.ecwid.android.utils.NonFatalExceptionsManager
import java.util.EnumMap

object AddressFormatter {

    enum class AddressField {
        NAME,
        COMPANY_NAME,
        // Address
        STREET,
        POSTAL,
        CITY,
        STATE_NAME,
        COUNTRY_NAME
    }

    enum class Separator {
        SINGLELINE,
        MULTILINE
    }

    /**
     * replaceToken and parseTokens look tokens up here, so a template token with no entry in this
     * map is never filled in and is reported by parseTokens.
     */
    val placeholders: EnumMap<AddressField, String> = EnumMap<AddressField, String>(AddressField::class.java).apply {
        putAll(
            mapOf(
                AddressField.NAME to "%NAME%",
                AddressField.COMPANY_NAME to "%COMPANY_NAME%",
                AddressField.STREET to "%STREET%",
                AddressField.POSTAL to "%POSTAL%",
                AddressField.CITY to "%CITY%",
                AddressField.STATE_NAME to "%STATE_NAME%",
                AddressField.COUNTRY_NAME to "%COUNTRY_NAME%"
            )
        )
    }

    /**
     * formatPerson reads this map with getValue, which throws if a Separator has no entry, so
     * every enum constant needs one here.
     */
    val separators: EnumMap<Separator, String> =
        EnumMap<Separator, String>(Separator::class.java).apply {
            putAll(
                mapOf(
                    Separator.SINGLELINE to ", ",
                    Separator.MULTILINE to "\n"
                )
            )
        }

    /**
     * A missing location becomes a Location of empty strings and a missing phone becomes "", so
     * formatPerson always gets a non-null person; the empty phone is then dropped there by the
     * blank check.
     */
    fun formatAddress(address: OrderAddress, separator: Separator): String {
        return formatPerson(
            PersonInfo(
                location = address.location ?: Location("", "", "", "", "", ""),
                phone = address.phone ?: ""
            ),
            separator
        )
    }

    fun formatPerson(person: PersonInfo?, separator: Separator): String {
        // A blank or missing phone becomes null, so listOfNotNull below leaves it out instead of
        // joining an empty part.
        val phone =
            person?.phone?.takeIf { it.isNotBlank() }

        // Each missing value falls back to "", and replaceToken then removes its token together
        // with a neighbouring separator.
        val name = person?.name ?: ""
        val company = person?.companyName ?: ""
        val street = person?.location?.street ?: ""
        val postalCode = person?.location?.postalCode ?: ""
        val countryCode = person?.location?.countryCode ?: ""
        val countryName = person?.location?.getCountryName() ?: ""
        val city = person?.location?.city ?: ""
        val state = person?.location?.stateOrProvinceName ?: ""

        // Both branches give "" when the template is null or empty, and the result is then only
        // the phone, if there is one.
        val extracted = when (separator) {
            Separator.SINGLELINE -> {
                var address = ""
                val settingsTemplate =
                    AccountSettingsManager.currentSettings.formatsAndUnits.plainAddressFormat
                if (!settingsTemplate.isNullOrEmpty()) {
                    var formattedAddress = settingsTemplate
                    // This runs before POSTAL is replaced because it rewrites the bare postal
                    // token itself, and the later POSTAL replacement fills in the code.
                    formattedAddress = formatPostalCode(formattedAddress, countryCode, postalCode)
                    formattedAddress = replaceToken(formattedAddress, placeholders[AddressField.NAME], name)
                    formattedAddress = replaceToken(formattedAddress, placeholders[AddressField.COMPANY_NAME], company)
                    formattedAddress = replaceToken(formattedAddress, placeholders[AddressField.STREET], street)
                    formattedAddress = replaceToken(formattedAddress, placeholders[AddressField.POSTAL], postalCode)
                    formattedAddress = replaceToken(formattedAddress, placeholders[AddressField.CITY], city)
                    formattedAddress = replaceToken(formattedAddress, placeholders[AddressField.STATE_NAME], state)
                    formattedAddress = replaceToken(formattedAddress, placeholders[AddressField.COUNTRY_NAME], countryName)
                    address = formattedAddress
                }
                address
            }
            Separator.MULTILINE -> {
                var address = ""
                val settingsTemplate =
                    AccountSettingsManager.currentSettings.formatsAndUnits.multilineAddressFormat
                if (!settingsTemplate.isNullOrEmpty()) {
                    // Each line is filled separately, and a line that ends up empty is dropped by
                    // the filter. For example, lines "%NAME%", "%COMPANY_NAME%", "%STREET%" with
                    // no company leave only the name and street lines.
                    val formattedLinesArray =
                        formatPostalCode(settingsTemplate, countryCode, postalCode).split("\n")
                    val formattedLinesList =
                        formattedLinesArray.map {
                            var formattedLine = it
                            formattedLine = replaceToken(formattedLine, placeholders[AddressField.NAME], name)
                            formattedLine = replaceToken(formattedLine, placeholders[AddressField.COMPANY_NAME], company)
                            formattedLine = replaceToken(formattedLine, placeholders[AddressField.STREET], street)
                            formattedLine = replaceToken(formattedLine, placeholders[AddressField.POSTAL], postalCode)
                            formattedLine = replaceToken(formattedLine, placeholders[AddressField.CITY], city)
                            formattedLine = replaceToken(formattedLine, placeholders[AddressField.STATE_NAME], state)
                            formattedLine = replaceToken(formattedLine, placeholders[AddressField.COUNTRY_NAME], countryName)
                            formattedLine
                        }
                            .filter { it.isNotEmpty() }
                    address = formattedLinesList.joinToString("\n")
                }
                address
            }
        }

        // For example, a single-line address "Ann, Main St" and phone "555" give "Ann, Main St,
        // 555". With MULTILINE the phone goes on its own last line.
        val result = listOfNotNull(extracted, phone).joinToString(separators.getValue(separator))

        return result
    }

    fun replaceToken(formattedAddress: String, splitPattern: String?, replacement: String): String {
        if (splitPattern == null) return replacement
        // An absent token returns the text unchanged, and no separator is trimmed.
        if (!formattedAddress.contains(splitPattern)) return formattedAddress
        var splitPatternLocal = splitPattern
        // An empty value also removes the separator that follows its token, or else the one before it
        if (replacement.isEmpty()) {
            // A following separator is tried before a preceding one. For example, "%CITY%,
            // %POSTAL%" with an empty postal code finds only ", %POSTAL%" and becomes "%CITY%".
            if (formattedAddress.contains("$splitPattern\n")) {
                splitPatternLocal = "$splitPattern\n"
            } else if (formattedAddress.contains("$splitPattern, ")) {
                splitPatternLocal = "$splitPattern, "
            } else if (formattedAddress.contains("\n$splitPattern")) {
                splitPatternLocal = "\n$splitPattern"
            } else if (formattedAddress.contains(", $splitPattern")) {
                splitPatternLocal = ", $splitPattern"
            }
        }
        // String.replace changes every occurrence of the chosen pattern, not just the first.
        val replaced = formattedAddress.replace(splitPatternLocal, replacement)

        return replaced
    }

    // Wraps the postal code token into a country-specific pattern where one exists
    fun formatPostalCode(formattedAddress: String, countryCode: String, postalCode: String): String {
        var formattedAddressLocal = formattedAddress
        // With no postal code the bare token is left as it is, so replaceToken can later remove it
        // and its separator.
        if (postalCode.isEmpty()) return formattedAddressLocal
        val postalCodePattern = placeholders[AddressField.POSTAL] ?: return formattedAddressLocal
        // Only SG, SE, LT, FI, CH and JP get a pattern, and SE, LT, FI and CH share one resource
        // that is also given the country code. Any other code, including "", leaves the template
        // unchanged. The token, not the code itself, is passed as postalCode.
        val formattedPostalCode = when (countryCode) {
            "SG" -> ResourceHelper.formatWithPairs(
                StringIds.postal_code_pattern_sg,
                "postalCode" to postalCodePattern
            )
            "SE", "LT", "FI", "CH" -> ResourceHelper.formatWithPairs(
                StringIds.postal_code_pattern_other,
                "countryCode" to countryCode,
                "postalCode" to postalCodePattern
            )
            "JP" -> ResourceHelper.formatWithPairs(
                StringIds.postal_code_pattern_jp,
                "postalCode" to postalCodePattern
            )
            else -> null
        }
        if (formattedPostalCode == null) return formattedAddressLocal

        formattedAddressLocal = formattedAddressLocal.replace(postalCodePattern, formattedPostalCode)
        return formattedAddressLocal
    }

    /**
     * Reads only the single-line template. Each found token is matched back to its field by
     * scanning the placeholders entries for an equal value. Duplicates keep their order, and
     * unknown tokens are reported as non-fatal and then dropped.
     */
    fun parseTokens(): List<AddressField> {
        val currentAddressFormat =
            AccountSettingsManager.currentSettings.formatsAndUnits.plainAddressFormat
        val fields = findPlaceholders(currentAddressFormat)
            .map { field -> placeholders.entries.firstOrNull { entry -> entry.value == field }?.key }
        if (fields.contains(null)) {
            val e = IllegalStateException("Unable to recognize some tokens: $currentAddressFormat -> $fields")
            NonFatalExceptionsManager.reportNonFatal(e)
        }
        return fields.filterNotNull()
    }

    fun findPlaceholders(string: String): List<String> {
        // Finds non-overlapping runs of uppercase letters and underscores between percent signs,
        // from left to right. For example, "%NAME%, %ZIP%" gives "%NAME%" and "%ZIP%", and ZIP is
        // then unknown to parseTokens. Tokens with lowercase letters or digits are not matched.
        val matchList = "%[A-Z_]+%".toRegex().findAll(string).toList()
        return matchList.map { it.value }
    }
}
