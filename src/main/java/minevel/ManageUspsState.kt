/*
 * Immutable snapshot of the USPS screen: the count of pending requests, the company address, the
 * existing USPS method, and the name and enabled values the user edits. The address helpers turn
 * the location into value/label pairs in display order and decide whether every shown field is
 * filled.
 */
package minevel

import com.ecwid.android.data.address.objects.Location
import com.myeshop.android.R
import app.account2.ResourceStrings
import app.settings3.ProfileShippingOption

data class ManageUspsState(
    val processing: Int = 0,
    val companyAddress: Location? = null,

    val uspsShippingMethod: ProfileShippingOption? = null,
    val shippingMethodName: String = ResourceStrings.getStringRes(R.string.shipping_wizard_manage_usps_default_shipping_method_name),
    val shippingMethodEnabled: Boolean = true,
    val shippingMethods: List<ProfileShippingOption> = emptyList(),

    val nameAlreadyExistsError: Boolean = false,
) {

    /**
     * Clamped at zero, so an extra result event leaves 0 instead of -1.
     */
    fun decrementProcessing() = copy(processing = maxOf(processing - 1, 0))

    fun getAddressFields(): List<Pair<String?, Int>> {
        // With no address this returns an empty list, and isAddressComplete then returns true
        // because all() on an empty list is true.
        val address = companyAddress ?: return emptyList()

        val fields = arrayListOf<Pair<String?, Int>>(
            Pair(address.street, R.string.shipping_wizard_manage_usps_set_address_address_field),
            Pair(address.city, R.string.shipping_wizard_manage_usps_set_address_city_field),
            Pair(address.postalCode, R.string.shipping_wizard_manage_usps_set_address_postal_code_field),
        )

        // the region field is shown only for countries that have regions
        if (address.getRegionType() != Location.RegionType.WITHOUT_REGIONS) {
            val regionValue = address.getActualRegion()
            // Index 2 places the region between city and postal code, giving the order street,
            // city, region, postal code.
            fields.add(2, Pair(regionValue, R.string.shipping_wizard_manage_usps_set_address_region_field))
        }

        return fields
    }

    fun getAddressValues(): List<String?> = getAddressFields().map { it.first }

    /**
     * Null or blank values fail; for example, a postal code made only of spaces makes this false.
     */
    fun isAddressComplete() = getAddressValues().all { !it.isNullOrBlank() }

}
