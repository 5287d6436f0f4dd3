/*
 * Keeps one shared LocationData behind a soft reference, creating a new one whenever none exists
 * or it was reclaimed.
 */
package app.account.settings2

import java.lang.ref.SoftReference
import java.util.Locale

object SharedStateHolder {

    internal var instance: SoftReference<LocationData>? = null

    fun getInstance(): LocationData = instance?.get() ?: LocationData().also {
        instance = SoftReference(it)
    }

    val restrictedCountries = listOf("BY", "RU")

    val defaultCountry: String = Locale.US.country
}
