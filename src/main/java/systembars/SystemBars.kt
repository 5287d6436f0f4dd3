package systembars

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Applies the navigation bar appearance flags ([WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS])
 * to this window. Written from its caller (BottomSheetFragment).
 */
fun Window.applyNavigationBarFlags(appearance: Int) {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars =
        appearance and WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS != 0
}
