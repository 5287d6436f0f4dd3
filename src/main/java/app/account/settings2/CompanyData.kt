package app.account.settings2

import com.ecwid.android.data.address.objects.Location

/**
 * The company fields of a profile edit; a null field (or location part) means "leave unchanged".
 */
data class CompanyData(
    val companyName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val location: Location? = null
) {
    /** True when at least one field or location part carries a new value. */
    fun hasChanges(): Boolean =
        companyName != null || email != null || phone != null ||
            location?.let {
                it.street != null || it.city != null || it.postalCode != null || it.countryCode != null ||
                    it.stateOrProvinceCode != null || it.stateOrProvinceName != null
            } == true
}
