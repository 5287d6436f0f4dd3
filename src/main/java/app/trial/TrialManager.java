/*
 * Holds the trial's status storage, date storage and cache, with one shared instance available
 * through InstanceHolder.
 */
package app.trial;

import app.action.CartRepository;
import app.coupons.handlers.ApplicationStatusRepository;
import app.coupons.handlers.StorageHolder;
import app.preferences.AppStatusPreferences;

public final class TrialManager {
    public final ApplicationStatusRepository storage = new ApplicationStatusRepository();
    public final StorageHolder dateRepository = new StorageHolder();
    public final CartRepository cache = new CartRepository(1);

    /**
     * Removes the status, expiration date, date interval and trial_started flag in one edit. apply
     * changes the in-memory values at once and writes them to disk in the background.
     */
    public final void clearTrialData() {
        ((AppStatusPreferences) this.storage.statusCache.storage).preferences.edit().remove("status").remove("expirationDate").remove("dateInterval").remove("trial_started").apply();
    }

    /**
     * INSTANCE is created when InstanceHolder is first used, and JVM class initialization makes
     * that creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final TrialManager INSTANCE = new TrialManager();
    }
}
