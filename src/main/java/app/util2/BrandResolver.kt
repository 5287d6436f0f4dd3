package app.util2

import app.account2.UtilsModule

object BrandResolver {

    fun resolveBrand(): BrandType {
        // The module is initialized before its component is accessed.
        UtilsModule.checkInitialized()
        // The build's apk type is not consulted, so this always returns WHITE_LABEL.
        return BrandType.WHITE_LABEL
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
