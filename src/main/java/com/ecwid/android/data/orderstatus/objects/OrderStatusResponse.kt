/*
 * Holds one order status as read from the network. Every field is nullable, so callers must handle
 * missing values.
 */
package com.ecwid.android.data.orderstatus.objects

import androidx.annotation.Keep

@Keep
internal data class OrderStatusResponse (
  val statusId : String?,
  val orderStatusType: String?,
  val enabled: Boolean?,
  val defaultStatus: Boolean?,
  val sendNotificationWhenStatusIsAssigned: Boolean?,
  val name : String?,
  val nameTranslations : Map<String, String>?
) {

}
