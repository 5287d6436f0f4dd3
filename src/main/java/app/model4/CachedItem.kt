package app.model4

import app.storage.contract.CascadeDeletable
import epoch.Epoch
import io.realm.RealmObject

open class CachedItem : RealmObject(), CascadeDeletable {

  init {
    // reads the shared epoch date; the value itself is not used
    Epoch.EPOCH
  }

  var title: String? = null
  var description: String? = null
  var quantity: Int = 0
  var timestamp: Long = 0

  /**
   * Deletes only this row, since the item holds no linked Realm objects.
   */
  final override fun deleteCascadeFromRealm() {
    this.deleteFromRealm()
  }

}
