/*
 * Acts as a FooterProvider that returns the same MainTabScreen, created along with the holder, on
 * every call.
 */
package app.di18

import app.navigation2.MainTabScreen
import app.auth4.FooterProvider

class RegistryHolder : FooterProvider {
    @JvmField
    val registry = MainTabScreen()
    override fun provideFooter(): MainTabScreen = registry
}
