package app.model4

import app.storage.contract.CascadeDeletable
import epoch.Epoch
import io.realm.RealmObject

open class AuthSession : RealmObject(), CascadeDeletable {

  init {
    // reads the shared epoch date; the value itself is not used
    Epoch.EPOCH
  }

  var title: String? = null
  var subtitle: String? = null

  /**
   * Deletes only this row, since a session holds no linked Realm objects.
   */
  final override fun deleteCascadeFromRealm() {
    this.deleteFromRealm()
  }

}
