/*
 * Converts one stored address record into the order person model in a single call; it holds no
 * state of its own.
 */
package mapping

import app.ralrelio.AddressRecord
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.data.orders.objects.PersonInfo

/**
 * A stored address as the app's model, the reverse of AddressRecord(PersonInfo); missing text
 * becomes "".
 */
object PersonInfoMappers {
    /**
     * Only name, company, e-mail and phone fall back to empty text; street, city, postal code and
     * the state fields pass through unchanged, and the country and state codes are copied both
     * into the location and onto the person itself.
     */
    @JvmStatic
    fun mapPersonInfo(record: AddressRecord): PersonInfo = PersonInfo(
        name = record.name ?: "",
        companyName = record.companyName ?: "",
        email = record.email ?: "",
        location = Location(
            street = record.street,
            city = record.city,
            postalCode = record.postalCode,
            countryCode = record.countryCode,
            stateOrProvinceCode = record.stateOrProvinceCode,
            stateOrProvinceName = record.stateOrProvinceName,
        ),
        phone = record.phone ?: "",
        countryCode = record.countryCode,
        stateOrProvinceCode = record.stateOrProvinceCode,
    )
}
