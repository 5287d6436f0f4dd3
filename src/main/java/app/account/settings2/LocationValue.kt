/*
 * Holds a postal address as strings, each empty by default, and is Java-Serializable.
 */
package app.account.settings2

import java.io.Serializable

data class LocationValue(
    val address: String = "",
    val city: String = "",
    val zip: String = "",
    val state: String = "",
    val countryCode: String = "",
    val countryName: String = ""
) : Serializable
