package app.migrations;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import tasks.AsyncResult;
import tasks.AsyncResults;
import tasks.ResultContinuation;

public final class InstantSiteMigration2 implements RealmObjectSchema.Function, ResultContinuation {
@Override
    public AsyncResult then(final Object value) {
        // The incoming value is ignored, and the result is already completed with null.
        return AsyncResults.completed(null);
    }

@Override
    public void apply(DynamicRealmObject dateSelectionListener) {
        // Every migrated object gets true unconditionally.
        dateSelectionListener.setBoolean("instantSiteAvailable", true);
    }
}
