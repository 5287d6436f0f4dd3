package app.action;

import android.database.Cursor;

import app.database.QueryRunner;
import app.contracts.Scheduler;

// Library code the shrinker merged into CouponCodeMigration, moved here unchanged so the app's
// own step can compile: the event transport's SQLiteEventStore cursor function. Nothing in the app
// reaches it and the library has no public API for it, so this file stays out of the build
// (build-excludes.txt).
final class MergedLibraryCode {

    // From CouponCodeMigration.java: its event-transport store's RowMapper (cursor) member.
    static final class CouponCodeMigrationLibraryPart implements QueryRunner.RowMapper {

        public final Object apply(Object input) {
            Object obj = null;
            Cursor query = (Cursor) input;
            Scheduler scheduler = QueryRunner.scheduler;

            // Only the first column of the first row is read, and an empty cursor yields null.
            if (query.moveToNext())
                obj = query.getLong(0);
            return obj;
        }
    }
}
