package app.account2

import android.provider.Settings
import app.contracts.MotionSettings


/**
 * Supplies the system's animation setting, which the navigators read before animating a
 * transition.
 */
object LazyObjectProvider : () -> Any {

    override fun invoke(): Any {
        return SystemMotionSettings
    }

    /**
     * Reduced motion is on when the user has switched animations off (animator duration scale 0).
     */
    private object SystemMotionSettings : MotionSettings {
        override fun isReducedMotionEnabled(): Boolean =
            Settings.Global.getFloat(NavigationModule.requireApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
    }
}
