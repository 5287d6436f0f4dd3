/*
 * Callbacks for sync start, stop, visibility status and progress counts with a message.
 */
package app.sync.callback

import app.product.model.Product.Visibility

interface SyncListener {
  fun onSyncStatus(visibility: Visibility)
  fun onSyncStart()
  fun onSyncStop()
  fun onSyncProgress(completed: Long, total: Long, message: String)
}
