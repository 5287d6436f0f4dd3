/*
 * Keeps an order record in Realm together with its date ranges, filter lists and cached
 * attachments, and removes its owned child objects before itself when deleted.
 */
package app.model4

import app.storage.CascadeDeletion
import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

open class OrderRecord : RealmObject(), CascadeDeletable {

  var period: StoredDateRange? = null
  var tags: RealmList<String> = RealmList<String>()
  var notes: RealmList<String> = RealmList<String>()
  var quantities: RealmList<Int> = RealmList<Int>()

  var comparisonPeriod: StoredDateRange? = null
  var paidInFull: Boolean = false
  var shipped: Boolean = false
  var refunded: Boolean = false
  var lineItems: RealmList<OrderFilter> = RealmList<OrderFilter>()
  var discounts: RealmList<OrderFilter> = RealmList<OrderFilter>()
  var payments: RealmList<OrderFilter> = RealmList<OrderFilter>()
  var cancelled: Boolean = false
  var archived: Boolean = false
  var attachments: RealmList<CachedItem> = RealmList<CachedItem>()

  /**
   * Children go first because a Realm object can no longer be read after deleteFromRealm. Only the
   * two date ranges and the three OrderFilter lists are passed to CascadeDeletion.
   */
  final override fun deleteCascadeFromRealm() {
    CascadeDeletion.deleteObjects(
      period,
      comparisonPeriod
    )
    CascadeDeletion.deleteLists(
      lineItems,
      discounts,
      payments
    )
    this.deleteFromRealm()
  }

}
