package app.model4

import app.storage.contract.CascadeDeletable
import epoch.Epoch
import io.realm.RealmObject
import java.util.Date

open class StoredDateRange : RealmObject(), CascadeDeletable {

  init {
    // reads the shared epoch date; the value itself is not used
    Epoch.EPOCH
  }

  var alias: String? = null
  var createdDate: Date? = null
  var expiryDate: Date? = null

  /**
   * Deletes only this row, since the range holds no linked Realm objects.
   */
  final override fun deleteCascadeFromRealm() {
    this.deleteFromRealm()
  }

}
