/*
 * Share event emitted whenever a timed action ends, whether or not it succeeded.
 */
package app.receipt.share

object DismissEvent: ShareEvent
