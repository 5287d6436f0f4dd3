package app.profile.fragment

import address.format.AddressFormatter
import app.account.settings2.LocationValue
import app.dialog2.HapticType
import com.ecwid.android.data.address.objects.Location

/**
 * The business info screen as AccountSettingsPresenter drives it: the profile fields it reads and
 * fills, the address form and the screen states. Written from the presenter's calls and the
 * members BusinessInfoFragment implements.
 */
interface BusinessInfoView {
    fun setAddress(value: String?)
    fun getAddress(): String?
    fun setWebsite(value: String?)
    fun getWebsite(): String?
    fun setEmail(value: String?)
    fun getEmail(): String?
    fun setPhone(value: String?)
    fun getPhone(): String?
    fun setLogoUrl(value: String?)
    fun getName(): String?
    fun setName(value: String?)
    fun setTitle2(value: String?)
    fun setCategory(value: String?)
    fun getCategory(): String?
    fun getDescription(): String?
    fun setDescription(value: String?)
    fun showOffers(viewTypes: List<AddressFormatter.AddressField>)
    fun setLocation(regionType: Location.RegionType?)
    fun setPublished(visible: Boolean)
    fun setVisible(isVisible: Boolean)
    fun setEnabled(isEnabled: Boolean)
    fun hideKeyboard()
    fun showSaved()
    fun submit()
    fun cancel()
    fun showDiscardDialog()
    fun hideLoading()
    fun showPicker()
    fun showDatePicker()
    fun showError(type: HapticType)
    fun showTimeslot(value: LocationValue)
}
