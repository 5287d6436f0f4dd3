/*
 * Saves tracking rules in the background. The ListSaveAction runs on the computation scheduler and
 * its result is ignored, so invoke returns before the save finishes.
 */
package app.sync5

import app.barcode.TrackingNumberRule
import app.util2.UnitResultIgnorerC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object ScheduleSaveTask : Function1<List<TrackingNumberRule>, Unit> {
    override fun invoke(items: List<TrackingNumberRule>) {
        Single.fromCallable(ListSaveAction(items))
                .subscribeOn(Schedulers.computation())
                .subscribe(UnitResultIgnorerC)
    }
}
