package app.auth4

/**
 * The onboarding component's data store, as its callers hold it (they call no members on it).
 */
interface DataStore
