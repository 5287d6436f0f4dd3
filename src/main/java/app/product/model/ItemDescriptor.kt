/*
 * Describes a selectable item by its API, JSON and Realm names, a description, and whether
 * selection is mandatory or single.
 */
package app.product.model

interface ItemDescriptor {
    fun apiName(): String
    fun jsonName(): String
    fun realmName(): String
    val description: String
    fun selectionMandatory(): Boolean
    fun singleSelection(): Boolean
}
