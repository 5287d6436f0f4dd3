/*
 * Mutable holder for a product type with its id, name, taxonomy string and attribute list; it and
 * each nested Attribute keep every field null until assigned.
 */
package com.ecwid.android.data.producttypes.api.network.objects

import io.realm.internal.Keep

import java.util.ArrayList

@Keep
class ProductTypeResponse {
    var id: Long? = null
    var name: String? = null
    var googleTaxonomy: String? = null
    var attributes: ArrayList<Attribute>? = null

    @Keep
    class Attribute {
        var id: Long? = null
        var name: String? = null
        var show: String? = null
        var type: String? = null
    }
}
