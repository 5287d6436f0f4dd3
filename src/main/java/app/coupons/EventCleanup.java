/*
 * Has two roles, and the caller chooses which one through the type of self. accept wraps a
 * Throwable and timestampMs in a DiscountCouponDeleteError for an ErrorCallback. apply takes a
 * SQLiteDatabase for an EventDatabase, removes every event older than timestampMs and returns the
 * number of rows deleted.
 */
package app.coupons;

import android.database.sqlite.SQLiteDatabase;

import app.callbacks.ErrorCallback;
import cursors.CursorCallback;
import app.discount.coupon.DiscountCouponDeleteError;
import encoding.EventEncoding;
import eventstore.EventDatabase;
import functions.ResultConsumer;

public final class EventCleanup implements ResultConsumer, EventDatabase.Transaction {
  public final Object self;
  public final long timestampMs;

  public EventCleanup(Object self, long timestampMs) {
    this.self = self;
    this.timestampMs = timestampMs;
  }

  @Override
  public final void accept(Object data) {
    DiscountCouponDeleteError error = new DiscountCouponDeleteError(timestampMs, (Throwable) data);
    ((ErrorCallback) self).error(error);
  }

  @Override
  public final Object apply(Object data) {
    EventDatabase db = (EventDatabase) self;
    SQLiteDatabase database = (SQLiteDatabase) data;
    EventEncoding encoding = EventDatabase.ENCODING;
    // The cutoff is passed as a bound argument, and the strict less-than test keeps events stamped
    // exactly at timestampMs.
    String limit = String.valueOf(timestampMs);
    String[] args = new String[] { limit };
    // Report how many events of each transport are dropped, then delete them.
    EventDatabase.readCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new CursorCallback(db, 4));
    return database.delete("events", "timestamp_ms < ?", args);
  }
}
