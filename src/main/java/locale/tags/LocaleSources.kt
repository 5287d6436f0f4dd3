/*
 * Chooses the `LocaleSource` once, by API level: `CoroutineDelays` from Android N on, and
 * `ModuleDsl` below it.
 */
package locale.tags

import android.os.Build
import coroutines.CoroutineDelays
import dsl.ModuleDsl

internal object LocaleSources {
	val sources: LocaleSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) CoroutineDelays() else ModuleDsl()
}
