/*
 * Builds display strings from PersonInfo: picks the first non-blank phone of two contacts, and
 * formats a postal address. cleanLines drops null and blank values and flattens newlines;
 * formatAddress uses it twice, first to join the region parts with the default ", " separator,
 * then to join the street and that region line with newlines.
 */
package contact.format

import com.ecwid.android.data.orders.objects.PersonInfo

object ContactFormat {
    @JvmStatic
    fun firstNonBlank(firstInfo: PersonInfo?, secondInfo: PersonInfo?): String? =
        arrayOf(firstInfo?.phone, secondInfo?.phone).firstOrNull { !it.isNullOrBlank() }

    object AddressFormatter {
        fun cleanLines(values: Iterable<String?>): List<String> {
            return values
                .filterNotNull()
                .filter(String::isNotBlank)
                .map { it.replace('\n', ' ') }
        }

        fun formatAddress(personInfo: PersonInfo?): String? {
            if (personInfo == null) {
                return null
            }
            val location = personInfo.location
            // If the city, state, postal code and country are all blank, this joins to an empty
            // line, which the outer cleanLines then drops.
            val cityAndRegionLine = cleanLines(
                listOf(
                    location.city,
                    location.getStateName(),
                    location.postalCode,
                    location.getCountryName(),
                ),
            ).joinToString()
            return cleanLines(
                listOf(
                    location.street,
                    cityAndRegionLine,
                ),
            ).joinToString("\n")
        }
    }
}
