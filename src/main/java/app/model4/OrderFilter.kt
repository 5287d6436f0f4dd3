package app.model4

import app.storage.contract.CascadeDeletable
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import epoch.Epoch
import io.realm.RealmObject

open class OrderFilter() : RealmObject(), CascadeDeletable {

  init {
    // reads the shared epoch date; the value itself is not used
    Epoch.EPOCH
  }

  var text: String? = null
  var selected: Boolean = false

  /**
   * Builds a stored filter from a selection item, taking selected from its isNullableItem flag.
   */
  constructor(item: FilterOrdersSelectionItem) : this() {
    this.text = item.text
    this.selected = item.isNullableItem
  }

  final override fun deleteCascadeFromRealm() {
    this.deleteFromRealm()
  }

}
