/*
 * LocationState variant carrying a decoded LocationValue; equality compares that value.
 */
package app.account.settings2

data class LocationDecoded(val location: LocationValue): LocationState()
