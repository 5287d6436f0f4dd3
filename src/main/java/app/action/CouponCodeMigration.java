package app.action;

import android.database.Cursor;

import app.prilera.RalreLio;
import app.database.QueryRunner;
import app.functions.MapFunction;
import app.scheduling.Scheduler;

import io.realm.r1_2;
import io.realm.s_2;

import transliteration.Transliterator;

/**
 * What apply does depends on kind: 0 transforms a cart, and any other value reads a cursor.
 */
public final class CouponCodeMigration implements MapFunction, r1_2.c_2, QueryRunner.RowMapper {
    public final int kind;

    public CouponCodeMigration(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object obj = null;
        switch (kind) {
            case 0:
                RalreLio it = (RalreLio) input;

                // Returns a new copy built with TRUE rather than modifying the cart in place.
                return RalreLio.copy(it, Boolean.TRUE,
                        null, 0x1ffff);
            default:
                Cursor query = (Cursor) input;
                Scheduler scheduler = QueryRunner.scheduler;

                // Only the first column of the first row is read, and an empty cursor yields null.
                if (query.moveToNext())
                    obj = query.getLong(0);
                return obj;
        }
    }

    @Override
    public final void c(s_2 realmObject) {
        // A null code leaves the case-insensitive field null too, so both fields agree on absence.
        String uniqueCouponCode = realmObject.ad("uniqueCouponCode");
        String insensitiveUse = uniqueCouponCode != null ?
                Transliterator.normalize(uniqueCouponCode) : null;
        realmObject.ed("uniqueCouponCodeInsensitive",
                insensitiveUse);
    }
}
