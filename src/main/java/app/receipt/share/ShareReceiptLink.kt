/*
 * Share event that pairs a display file name with the link string to share.
 */
package app.receipt.share

data class ShareReceiptLink(val fileName: String, val link: String) : ShareEvent
