/*
 * Asks UtilsModule's component for the APK type after checking that the module is initialized.
 */
package app.util2

import app.account2.UtilsModule

object BrandResolver {

    fun resolveBrand(): BrandType {
        UtilsModule.checkInitialized()
        return UtilsModule.component.apkType()
    }

    enum class BrandType {
        DEV,
        SUPPORT,
        ECWID,
        ECOM,
        LIGHTSPEED,
        WHITE_LABEL,
        IONOS,
        MITIEN,
        UNDEFINED
    }
}
