/*
 * Wraps a free-form option string as an ItemDescriptor, returning that string for every name and
 * the description, and reporting single selection.
 */
package app.product.model

class CustomProductOption(
    val value: String
): ItemDescriptor {
    override fun apiName(): String = value

    override val description: String
        get() = value

    override fun jsonName(): String = value

    override fun realmName(): String = value

    override fun selectionMandatory(): Boolean = (this as ItemDescriptor) == ProductOptionType.RADIO

    override fun singleSelection(): Boolean = true
}
