/*
 * Process-wide holder exposing SyncService as logger and one shared Dependencies instance.
 */
package app.tracking3

import app.sync5.SyncService

object Singletons {
    val logger = SyncService
    val dependencies = Dependencies()
}
