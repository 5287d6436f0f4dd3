/*
 * Request body for creating a product variation. Only variationId is required, and every other
 * field defaults to null.
 */
package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep
import model.ProductVariationOption

@Keep
data class CreateVariationBody(
  val variationId :Long,
  val sku: String? = null,
  val options: List<VariationOptionJson>? = null,
  val quantity: Long? = null,
  val warningLimit: Long? = null,
  val unlimited: Boolean? = null,
  val price: Double? = null,
  val weight: Double? = null,
  val isShippingRequired: Boolean? = null,
  val orderInList: Long? = null,
  val attributes: List<AttributeValue>? = null,
  val compareToPrice: Double? = null
) {

  @Keep
  data class VariationOptionJson(
    val name: String,
    val value: String
  ) {

    /**
     * Builds an option directly from a ProductVariationOption by copying its name and value.
     */
    constructor(option: ProductVariationOption) : this(
      name = option.name,
      value = option.value
    )
  }

  @Keep
  data class AttributeValue(
    val id: Long?,
    val alias: String?,
    val value: String?
  )

  /**
   * An empty companion object gives companion extension functions a receiver to attach to.
   */
  companion object
}
