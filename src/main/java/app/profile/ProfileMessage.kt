package app.profile

/**
 * Every action the profile (website and storefront) store handles: events, storefront state
 * updates and the effects its navigator carries out.
 */
abstract class ProfileMessage
