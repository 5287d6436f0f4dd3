/*
 * ViewModel holding a storage instance, an IxviVoManager tracker and analytics, with no behaviour
 * of its own.
 */
package app.ui.store

import androidx.lifecycle.ViewModel
import app.analytics4.Analytics
import app.billing.IxviVoManager
import storage.RealmStorage

class SyncViewModel(
  private val navigator: RealmStorage,
  val tracker: IxviVoManager,
  private val analytics: Analytics
) : ViewModel()
