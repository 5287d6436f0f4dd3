/*
 * Shares one ProviderRegistry whose four binding and factory maps are all empty.
 */
package app.di5

object DefaultProviders {
    @JvmField
    internal val EMPTY: ProviderRegistry = ProviderRegistry(emptyMap(), emptyMap(), emptyMap(), emptyMap())
}
