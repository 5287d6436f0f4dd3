package app.update

import android.content.Context

import com.google.android.gms.internal.measurement.b1_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.play.core.appupdate.h_2
import com.google.android.play.core.appupdate.k_2
import com.google.android.play.core.appupdate.l_2

import l60.Provider

// Library code the shrinker merged into AppUpdateProvider that nothing in the app calls, moved here
// unchanged so the app's snackbar helper can compile: Play Core's internal Dagger provider of its
// AppUpdateManager implementation, and a measurement service constructor. Internal API of those
// libraries with no public equivalent, so this file stays out of the build (build-excludes.txt).
class AppUpdateManagerProvider : Provider<k_2> {
    val first: Any
    val second: Any

    constructor(service: AppMeasurementDynamiteService, client: b1_2) {
        second = service
        first = client
    }

    override fun zza(): k_2 {
        // A null context is not passed on; it throws with the @Provides message instead.
        val context = (first as h_2).b.a as Context?
        if (context == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        } else {
            return k_2(context, (second as Provider<*>).zza() as l_2)
        }
    }

    constructor(component: h_2, factory: Provider<*>) {
        first = component
        second = factory
    }
}
