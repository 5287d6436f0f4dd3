package app.onboarding

/**
 * Every flag defaults to false, so a fresh state has collapsed buttons and nothing loading.
 */
data class OnboardingLoginViewState(
    val buttonsExpanded: Boolean = false,   //Permite expandir los botones de inicio de sesión
    val qrLoading: Boolean = false,         //Indica que el QR esta cargando
    val googleLoading: Boolean = false,     //Indica que el botón de Google Login está cargando
    val isScannedOpened : Boolean = false   //Indica que se está abriendo la pantalla de escaneo QR
)
