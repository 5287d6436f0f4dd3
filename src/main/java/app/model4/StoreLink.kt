package app.model4

import app.channel.EventSender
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
    EventSender.deleteObjects(order)
    this.deleteFromRealm()
  }

}
