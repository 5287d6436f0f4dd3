/*
 * Realm record holding a person's name, company, email, phone and address, flattened from a
 * PersonInfo and its location. Most text fields also get a normalized copy from
 * Transliterator.normalize when the record is built. Street, country code and state code get no
 * such copy.
 */
package app.ralrelio

import com.ecwid.android.data.orders.objects.PersonInfo
import io.realm.RealmObject
import app.storage.contract.CascadeDeletable
import transliteration.Transliterator

open class AddressRecord() : RealmObject(), CascadeDeletable {

    var name: String? = null

    var companyName: String? = null

    var email: String? = null

    var street: String? = null
    var city: String? = null
    var countryCode: String? = null
    var countryName: String? = null
    var postalCode: String? = null
    var stateOrProvinceCode: String? = null
    var stateOrProvinceName: String? = null

    var phone: String? = null

    // Normalized copies of the text fields
    private var nameInsensitive: String? = null

    private var companyNameInsensitive: String? = null
    private var emailInsensitive: String? = null
    private var cityInsensitive: String? = null
    private var countryNameInsensitive: String? = null
    private var postalCodeInsensitive: String? = null
    private var stateOrProvinceNameInsensitive: String? = null
    private var phoneInsensitive: String? = null

    /**
     * Normalized copies are made only here, so setting a public field later does not refresh its
     * copy, unlike the name setter in CustomerGroupRecord.
     */
    constructor(info: PersonInfo) : this() {
        name = info.name
        companyName = info.companyName
        email = info.email

        val location = info.location

        street = location.street
        city = location.city
        countryCode = location.countryCode
        // The country name comes from the location's getCountryName(), while the country code is
        // copied as stored.
        countryName = location.getCountryName()
        postalCode = location.postalCode
        stateOrProvinceCode = location.stateOrProvinceCode
        stateOrProvinceName = location.stateOrProvinceName

        phone = info.phone

        // A null source field leaves its normalized copy null instead of normalizing an empty
        // string.
        nameInsensitive = name?.let {
            Transliterator.normalize(it)
        }

        companyNameInsensitive = companyName?.let {
            Transliterator.normalize(it)
        }

        emailInsensitive = email?.let {
            Transliterator.normalize(it)
        }

        cityInsensitive = city?.let {
            Transliterator.normalize(it)
        }

        countryNameInsensitive = countryName?.let {
            Transliterator.normalize(it)
        }

        postalCodeInsensitive = postalCode?.let {
            Transliterator.normalize(it)
        }

        stateOrProvinceNameInsensitive = stateOrProvinceName?.let {
            Transliterator.normalize(it)
        }

        phoneInsensitive = phone?.let {
            Transliterator.normalize(it)
        }
    }

    /**
     * Deletes only this record, since it holds no linked objects to remove.
     */
    final override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
