/*
 * Gives calendar helpers that clamp a moment to the first or last millisecond of its day, or shift
 * the current moment by whole days. It also has a query for the newest creation date among stored
 * orders. Every value is computed through Calendar.getInstance(), so it uses the default time zone
 * and locale.
 */
package app.date;

import app.database.RealmManager;
import app.orders.pickup.OrdersStorage;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.io.CloseableKt;

public final class DateUtils2 {

    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    /**
     * Reminders closer than this are checked for being too soon.
     */
    public static final long THRESHOLD_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Read once when the class loads, so a later change of the default locale does not change this
     * value.
     */
    public static final int FIRST_DAY_OF_WEEK = Calendar.getInstance().getFirstDayOfWeek();

    /**
     * Mutates the given calendar in place, setting each time field to its maximum, which gives
     * 23:59:59.999 on the same date.
     */
    public static void setMaxTime(final Calendar dateTime) {
        dateTime.set(Calendar.HOUR_OF_DAY, dateTime.getMaximum(Calendar.HOUR_OF_DAY));
        dateTime.set(Calendar.MINUTE, dateTime.getMaximum(Calendar.MINUTE));
        dateTime.set(Calendar.SECOND, dateTime.getMaximum(Calendar.SECOND));
        dateTime.set(Calendar.MILLISECOND, dateTime.getMaximum(Calendar.MILLISECOND));
    }

    /**
     * The counterpart of setMaxTime: it sets the time fields to their minimums, giving
     * 00:00:00.000 on the same date.
     */
    public static void setMinTime(final Calendar dateTime) {
        dateTime.set(Calendar.HOUR_OF_DAY, dateTime.getMinimum(Calendar.HOUR_OF_DAY));
        dateTime.set(Calendar.MINUTE, dateTime.getMinimum(Calendar.MINUTE));
        dateTime.set(Calendar.SECOND, dateTime.getMinimum(Calendar.SECOND));
        dateTime.set(Calendar.MILLISECOND, dateTime.getMinimum(Calendar.MILLISECOND));
    }

    public static Date now() {
        return Calendar.getInstance()
                .getTime();
    }

    public static Date startOfToday() {
        final Calendar dateTime = Calendar.getInstance();
        setMinTime(dateTime);

        return dateTime.getTime();
    }

    public static Date endOfToday() {
        final Calendar dateTime = Calendar.getInstance();
        setMaxTime(dateTime);

        return dateTime.getTime();
    }

    /**
     * Keeps the current time of day and moves the date, so a shift of -1 at 10:30 gives yesterday
     * at 10:30. Adding to DAY_OF_YEAR rolls over month and year boundaries.
     */
    public static Date addDays(final int shift) {
        final Date result = now();

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(result);
        calendar.add(Calendar.DAY_OF_YEAR, shift);

        return calendar.getTime();
    }

    /**
     * A shift of 0 gives the start of today, and -1 the first millisecond of yesterday.
     */
    public static Date startOfDayAfterDays(final int shift) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(addDays(shift));
        setMinTime(calendar);

        return calendar.getTime();
    }

    /**
     * Like startOfDayAfterDays but clamps to the end of the day, so a shift of 1 gives tomorrow at
     * 23:59:59.999.
     */
    public static Date endOfDayAfterDays(final int shift) {
        final Date result = addDays(shift);

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(result);
        setMaxTime(calendar);

        return calendar.getTime();
    }

    public static Date getLatestCreateDate() {
        Date date;

        OrdersStorage ordersStorage = new OrdersStorage();
        Realm realm = RealmManager.getUserRealmInstance();

        // The realm is closed on both paths. On failure, closeFinally closes it and attaches any
        // close exception to the original before it is rethrown.
        try {
            // The maximum is taken over the query from queryNonDeleted after excludeSampleOrders
            // narrows it.
            RealmQuery orderQuery = ordersStorage.queryNonDeleted(realm, true);
            ordersStorage.excludeSampleOrders(orderQuery);

            date = orderQuery.maximumDate("createDate");
        } catch (Throwable e) {
            CloseableKt.closeFinally(realm, e);
            throw e;
        }
        CloseableKt.closeFinally(realm, null);

        // When no order matches, maximumDate yields null, so the current moment is returned
        // instead.
        return date == null ? DateUtils2.now() : date;
    }
}
