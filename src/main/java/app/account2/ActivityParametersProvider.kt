/*
 * Each call packs the held Activity reference, not the Activity itself, as the sole value of a new
 * Koin ParametersHolder.
 */
package app.account2

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import java.lang.ref.Reference

@Suppress("ClassName")
class ActivityParametersProvider(
    private val activityRef: Reference<Activity>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(activityRef)
    }
}
