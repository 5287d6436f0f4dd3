package app.account.settings2

/**
 * What a location lookup gave: a decoded address (LocationDecoded) or nothing
 * (EmptyLocationState). Written from its subclasses and callers.
 */
abstract class LocationState
