package app.action

import app.di6.InjectionProvider
import app.helpers.OrderHelper
import app.providers.ComponentHolder
import com.google.android.gms.common.internal.TelemetryData

// Library code the shrinker merged into CartRepository that nothing in the app calls, moved here
// unchanged so the cart repository can compile: Play services' telemetry logging remote call and
// a Dagger provider of the performance-monitoring component. They are internal APIs of those
// libraries with no public equivalent, so this file stays out of the build (build-excludes.txt).
class MergedLibraryCode(
    @JvmField val delegate: Any?
) : t30.o_2, InjectionProvider {

    override fun a(client: com.google.android.gms.common.api.a_2.e_2?, result: Any?) {
        val telemetryData = delegate as TelemetryData
        val service = (client as w30.d_2).B() as w30.a_2
        val parcel = service.n()
        p40.c_2.c(parcel, telemetryData)
        // The parcel is recycled even if transact throws; the result is completed only after a
        // successful call.
        try {
            service.a.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        (result as m50.h_2<Any?>).b(null)
    }

    override fun get(): Any? {
        val component = (delegate as ComponentHolder).component
        OrderHelper.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method")
        return component
    }
}
