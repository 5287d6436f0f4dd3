/*
 * Outcomes a store status check can report, with success included as AVAILABLE.
 */
package app.store.status

enum class ErrorKind { AVAILABLE, SUSPENDED, DELETED, UPGRADE_REQUIRED, AUTH_FAILED, SERVER_ERROR, UNKNOWN }
