/*
 * Holds one AwaitAllHelper instance that TrialStartDateFetcher reads through its storage field.
 */
package app.coupons.handlers

import app.channel.AwaitAllHelper

internal class StorageHolder {
    val storage = AwaitAllHelper()
}
