/*
 * Flattens an OrderAddress, meaning its name, its phone and its nested location fields, into a
 * contact record whose fields are all nullable. fromOrderAddress copies the values as they are.
 * fromOrderAddressOrNull first turns blank strings into null and then drops the whole record when
 * isEmpty finds nothing left. Callers therefore get either a record with some content or null.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep
import com.ecwid.android.orders.model.events.OrderAddress

@Keep
data class PersonInfo(
        val name: String? = null,
        val street: String? = null,
        val city: String? = null,
        val postalCode: String? = null,
        val countryCode: String? = null,
        val stateOrProvinceCode: String? = null,
        val phone: String? = null,
) {

    /**
     * Checks whether every field of the PersonInfo is null or blank.
     */
    fun isEmpty(): Boolean = listOf(
            name, street, city, postalCode, countryCode, stateOrProvinceCode, phone
    ).all { it.isNullOrBlank() }

    companion object {
        /**
         * A null location leaves all five address fields null through the safe calls, and blank
         * strings are kept unchanged.
         */
        fun fromOrderAddress(orderAddress: OrderAddress): PersonInfo {
            return orderAddress.run {
                PersonInfo(
                        name = name,
                        street = location?.street,
                        city = location?.city,
                        postalCode = location?.postalCode,
                        countryCode = location?.countryCode,
                        stateOrProvinceCode = location?.stateOrProvinceCode,
                        phone = phone
                )
            }
        }

        /**
         * Similar to [fromOrderAddress], but returns `null` if every field of the resulting
         * PersonInfo is null or blank.
         */
        fun fromOrderAddressOrNull(orderAddress: OrderAddress): PersonInfo? {
            // Example: a name of "  " with a null location gives an all-null PersonInfo, which
            // takeIf turns into null. A phone of "123" keeps the record.
            return orderAddress.run {
                // Blank values are already null here, so the isEmpty check below only has to find
                // nulls.
                PersonInfo(
                        name = name.nullIfBlank(),
                        street = location?.street.nullIfBlank(),
                        city = location?.city.nullIfBlank(),
                        postalCode = location?.postalCode.nullIfBlank(),
                        countryCode = location?.countryCode.nullIfBlank(),
                        stateOrProvinceCode = location?.stateOrProvinceCode.nullIfBlank(),
                        phone = phone.nullIfBlank()
                )
            }.takeIf { !it.isEmpty() }
        }

        /**
         * Transforms null or blank (as defined by [String.isBlank]) Strings to `null`.
         */
        fun String?.nullIfBlank(): String? = if (this.isNullOrBlank()) null else this
    }
}
