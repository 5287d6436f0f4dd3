/*
 * Describes one downloadable file on an order line: download limits and remaining count, expiry,
 * size and separate admin and customer URLs.
 */
package app.order5

import java.util.Date

data class OrderItemFile(
        val productFileId: Long?,
        val maxDownloads: Long?,
        val remainingDownloads: Long?,
        val expire: Date?,
        val name: String?,
        val description: String?,
        val size: Long?,
        val adminUrl: String?,
        val customerUrl: String?,
)
