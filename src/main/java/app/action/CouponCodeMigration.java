package app.action;

import app.prilera.RalreLio;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;

import transliteration.Transliterator;

/**
 * As a map function it transforms a cart; as a schema function it fills the case-insensitive
 * coupon code. (Its cursor role was the event transport's store code the shrinker merged in:
 * MergedLibraryCode.java.)
 */
public final class CouponCodeMigration implements io.reactivex.functions.Function, RealmObjectSchema.Function {
    public final int kind;

    public CouponCodeMigration(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                RalreLio it = (RalreLio) input;

                // Returns a new hidden copy rather than modifying the cart in place.
                return it.hiddenCopy();
            default:
                return null;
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
