/*
 * When run, invokes the sync time updater through a Single on the computation scheduler. The
 * result goes to an IndexedConsumer built with index 1 and a unit-result ignorer.
 */
package app.sync5;

import logging.Logger2;

import app.customers.IndexedConsumer;

import app.util2.UnitResultIgnorerC;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;

import orderstats.OrderNotificationStats;
import orderstats.SyncTimeUpdater;

public final class PrecomputeAction implements Action {
    public PrecomputeAction() {
        OrderNotificationStats orderNotificationStats = OrderNotificationStats.INSTANCE;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        OrderNotificationStats orderNotificationStats = OrderNotificationStats.INSTANCE;
        final Function0 function0 = SyncTimeUpdater.INSTANCE;
        // subscribeOn moves the invoke off the calling thread, so run can return before the update
        // finishes.
        Single.fromCallable(() -> function0.invoke()).subscribeOn(Schedulers.computation()).subscribe(new IndexedConsumer(1, UnitResultIgnorerC.INSTANCE));
    }
}
