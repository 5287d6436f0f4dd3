package app.applications

/**
 * Posted (sticky) once the store's installed applications are known; the promo presenter reloads
 * its state on it.
 */
class ApplicationsLoadedEvent
