package app.model4

import app.storage.CascadeDeletion
import app.storage.contract.CascadeDeletable
import epoch.Epoch
import io.realm.RealmObject

open class StoreLink : RealmObject(), CascadeDeletable {

  init {
    // reads the shared epoch date; the value itself is not used
    Epoch.EPOCH
  }

  var title: String? = null

  var storeId: String? = null

  var settings: AuthSession? = null
  var order: OrderRecord? = null

  /**
   * Deletes the linked order before this row, because a deleted row can no longer be read.
   */
  final override fun deleteCascadeFromRealm() {
    CascadeDeletion.deleteObjects(order)
    this.deleteFromRealm()
  }

}
