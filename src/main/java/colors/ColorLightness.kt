package colors

import androidx.core.graphics.ColorUtils

/**
 * True when dark text reads on this ARGB color: its luminance is above one half. Color 0 is never
 * light, as in AppHelpers.isLightColor. Written from its callers (the ribbon views).
 */
fun Int.isLight(): Boolean = this != 0 && ColorUtils.calculateLuminance(this) > 0.5
