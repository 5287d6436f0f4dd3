/*
 * Stores an order status as a Realm object and converts it back. The secondary constructor copies
 * an OrderStatus into flat fields, saving the type as its realm name. toOrderStatus reverses this:
 * a null id becomes an empty string, and the stored type name is looked up among
 * OrderStatusType.realmNames with OTHER as the fallback.
 */
package com.ecwid.android.data.orderstatus.api.storage.entities

import androidx.annotation.Keep
import converters.toStringMap
import io.realm.RealmDictionary
import io.realm.RealmObject
import order2.OrderStatus
import order2.OrderStatusType
import app.util2.EnumLookup.find

@Keep
open class OrderStatusRealmEntity() : RealmObject() {

  constructor(orderStatus: OrderStatus) : this() {
    statusId = orderStatus.statusId
    statusType = orderStatus.statusType.realmName()
    isDefault = orderStatus.default
    isEnabled = orderStatus.enabled
    name = orderStatus.name
    // putAll adds to the dictionary made by the field initializer, which has already run because
    // this() is called first.
    nameTranslated.putAll(orderStatus.nameTranslated)
  }

  var statusId: String? = ""
  var statusType: String? = ""
  var isDefault: Boolean = false
  var isEnabled: Boolean = false
  var name: String? = null
  var nameTranslated: RealmDictionary<String> = RealmDictionary()

  fun toOrderStatus(): OrderStatus {
    return OrderStatus(
      statusId = statusId.orEmpty(),
      statusType = find(
        OrderStatusType.realmNames,
        statusType,
        OrderStatusType.OTHER
      ),
      default = isDefault,
      enabled = isEnabled,
      name = name,
      nameTranslated = nameTranslated.toStringMap()
    )
  }
}
