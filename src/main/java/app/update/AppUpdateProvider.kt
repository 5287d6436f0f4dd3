package app.update

import android.content.Context
import android.view.View

import app.account2.ResourceStrings

import com.google.android.gms.internal.measurement.b1_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.h_2
import com.google.android.play.core.appupdate.k_2
import com.google.android.play.core.appupdate.l_2

import l60.Provider

/**
 * Holds two dependencies whose meaning depends on the constructor used:
 * a play-core app update factory, a snackbar host with its string source,
 * or a measurement service with its client.
 */
class AppUpdateProvider : Provider<k_2> {
    /**
     * These fields hold different types depending on the constructor. Each method casts them to
     * the types one constructor stores, so calling it on an instance built another way throws
     * ClassCastException.
     */
    val first: Any
    val second: Any

    constructor(service: AppMeasurementDynamiteService, client: b1_2) {
        second = service
        first = client
    }

    fun showSnackbar(stringRes: Int) {
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(first as View, (second as ResourceStrings).getStringRes(stringRes), 0)
            .show()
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

    /**
     * ResourceStrings becomes the string source that showSnackbar resolves its resource id
     * through.
     */
    constructor(view: View) {
        first = view
        second = ResourceStrings
    }
}
