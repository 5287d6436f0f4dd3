/*
 * Singleton ShareEvent with no payload, one shared instance.
 */
package app.receipt.share

object NoneAction : ShareEvent
