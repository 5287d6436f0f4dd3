/*
 * LocationState variant that carries no fields or location value.
 */
package app.account.settings2

internal class EmptyLocationState: LocationState()
