package app.action;

import android.database.Cursor;

import app.prilera.RalreLio;
import app.database.QueryRunner;
import app.functions.MapFunction;
import app.contracts.Scheduler;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;

import transliteration.Transliterator;

/**
 * What apply does depends on kind: 0 transforms a cart, and any other value reads a cursor.
 */
public final class CouponCodeMigration implements MapFunction, RealmObjectSchema.Function, QueryRunner.RowMapper {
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
    public final void apply(DynamicRealmObject realmObject) {
        // A null code leaves the case-insensitive field null too, so both fields agree on absence.
        String uniqueCouponCode = realmObject.getString("uniqueCouponCode");
        String insensitiveUse = uniqueCouponCode != null ?
                Transliterator.normalize(uniqueCouponCode) : null;
        realmObject.setString("uniqueCouponCodeInsensitive",
                insensitiveUse);
    }
}
