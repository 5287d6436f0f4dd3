/*
 * Share event that carries the uploaded receipt link to be copied to the clipboard.
 */
package app.receipt.share

data class CopyToClipboard(val receiptUrl: String): ShareEvent
