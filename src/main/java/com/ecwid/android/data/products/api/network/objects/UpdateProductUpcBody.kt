/*
 * Wraps a UPC string as the only entry of a private attributes list, under alias "UPC".
 */
package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep

@Keep
class UpdateProductUpcBody(upc: String) {

    private val attributes = listOf(
        UpcAttributeValue(value = upc)
    )

    @Keep
    data class UpcAttributeValue(
        val alias: String = "UPC",
        val value: String
    )
}
