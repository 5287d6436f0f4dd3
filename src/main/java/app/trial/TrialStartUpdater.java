/*
 * Handles a trial status result by recording that the trial started and storing the current time
 * as the trial start date. The trial_started preference decides whether the analytics and Intercom
 * start events fire. The start date is written on every call. The date write runs on the io
 * scheduler and is observed on the main thread.
 */
package app.trial;

import android.util.Log;

import app.callbacks.ErrorCallback;
import app.coupons.handlers.ApplicationStatusRepository;
import app.coupons.handlers.DelegatingConsumer;
import app.coupons.handlers.FunctionConsumer;
import app.coupons.handlers.IgnoreErrorFunction;
import app.coupons.handlers.IgnoreUnitFunction;
import app.coupons.handlers.StorageHolder;
import app.coupons.handlers.TaskCallable;
import app.preferences.AppStatusPreferences;
import app.subscription.ApplicationStatusResult;

import app.analytics4.Analytics;
import app.analytics4.AnalyticsEvent;
import app.analytics4.IntercomManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrialStartUpdater implements ErrorCallback, Function1 {
    public final TrialManager controller;

    public TrialStartUpdater(TrialManager trialManager) {
        this.controller = trialManager;
    }

    // The Application subscribes this to the mapped trial status; the result goes to error().
    @Override
    public final Object invoke(Object obj) {
        error(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void error(Object obj) {
        ApplicationStatusResult result = (ApplicationStatusResult) obj;
        TrialManager trialManager = this.controller;
        ApplicationStatusRepository applicationStatusRepository = trialManager.storage;
        // The flag makes the start events fire once per stored flag. Once clearTrialData removes
        // it, the next call fires them again.
        if (!((AppStatusPreferences) applicationStatusRepository.statusCache.storage).preferences.getBoolean("trial_started", false)) {
            ((AppStatusPreferences) applicationStatusRepository.statusCache.storage).preferences.edit().putBoolean("trial_started", true).apply();
            Analytics.INSTANCE.getClass();
            Analytics.createScreenLogger().logEvent(AnalyticsEvent.TRIAL_STARTED.getEventName());
            IntercomManager.INSTANCE.getImpl().logEvent4("android_trial_started");
            IntercomManager.INSTANCE.getLog().i("trialStarted");
        }
        // This log line and the date update below run on every call, whether or not the flag was
        // already set.
        Log.e("<#>", "updateTrialStartDate");
        StorageHolder storageHolder = trialManager.dateRepository;
        storageHolder.getClass();
        // TaskCallable writes "trialStartDate" with the current time on the io thread, so each
        // call moves the stored start date to now. The outcome, success or error, goes only to
        // IgnoreUnitFunction and IgnoreErrorFunction.
        Single.fromCallable(new TaskCallable(storageHolder, 0, "trialStartDate", Calendar.getInstance().getTime())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(IgnoreUnitFunction.INSTANCE), new DelegatingConsumer(IgnoreErrorFunction.INSTANCE));
    }
}
