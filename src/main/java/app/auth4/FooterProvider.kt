/*
 * Supplies a MainTabScreen on request; the implementation chooses which one.
 */
package app.auth4

import app.navigation2.MainTabScreen

interface FooterProvider {
    fun provideFooter(): MainTabScreen
}
