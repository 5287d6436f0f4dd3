/*
 * Saves the inverse of the callback's boolean as the userNoNeedShipping flag. It writes the flag
 * to preferences at once, then runs SetUserNoNeedShipping on an IO thread with the result observed
 * on the main thread.
 */
package app.di18

import app.customers.IndexedConsumer
import app.util2.ThrowableIgnorerB
import app.util2.UnitResultIgnorerB
import appstorage.AppFlags
import appstorage.SetUserNoNeedShipping
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.auth4.BooleanCallback

class ShippingPreferences : BooleanCallback {
    private val profile: AppFlags by lazy { AppFlags() }

    override fun onResult(value: Boolean) {
        val flags = profile
        // Inverted: onResult(true) stores false, and onResult(false) stores true, both locally and
        // in the background action.
        val isChecked = !value
        flags.prefs.saveBoolean("userNoNeedShipping", isChecked)
        Single.fromCallable(SetUserNoNeedShipping(flags, isChecked)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IndexedConsumer(2, UnitResultIgnorerB), ThrowableIgnorerB)
    }
}
