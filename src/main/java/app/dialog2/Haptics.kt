/*
 * Maps a HapticType to a platform HapticFeedbackConstants value and plays it on the given view.
 * CONFIRM and REJECT are used only on API 30 (R) and later. Below that, every type except
 * LONG_PRESS falls back to CONTEXT_CLICK.
 */
package app.dialog2

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

object Haptics {

    @JvmStatic
    fun performHaptic(view: View, type: HapticType) {
        val constant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            when (type) {
                HapticType.CONFIRM -> HapticFeedbackConstants.CONFIRM
                HapticType.REJECT -> HapticFeedbackConstants.REJECT
                HapticType.LONG_PRESS -> HapticFeedbackConstants.LONG_PRESS
                HapticType.EFFECT_CLICK -> HapticFeedbackConstants.CONTEXT_CLICK
            }
        } else {
            // On older releases, REJECT on API 29, for example, plays CONTEXT_CLICK.
            when (type) {
                HapticType.LONG_PRESS -> HapticFeedbackConstants.LONG_PRESS
                else -> HapticFeedbackConstants.CONTEXT_CLICK
            }
        }
        view.performHapticFeedback(constant)
    }

    @JvmStatic
    fun performClick(view: View) {
        performHaptic(view, HapticType.EFFECT_CLICK)
    }
}
