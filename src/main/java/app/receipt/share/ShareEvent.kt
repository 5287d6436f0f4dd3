/*
 * Sealed, so implementations stay in this package and module, letting when be exhaustive.
 */
package app.receipt.share

sealed interface ShareEvent
