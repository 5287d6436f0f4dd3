/*
 * Moves RealmAny values between Java and a managed native list. Each write casts the element to
 * RealmAny, passes it with the realm through i_2.c and hands on the long from realmAny.a(). Each
 * read wraps the stored native value back into a RealmAny.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

public final class z0_2 extends ManagedListOperator {
    public z0_2(final BaseRealm baseRealm,
                OsList osList,
                Class className) {
        super(baseRealm, osList, className);
    }
    @Override
    public final void a(Object object) {
        // The unchecked cast throws ClassCastException for a non-RealmAny element. c is the method
        // that reports such values with a readable message.
        RealmAny realmAnyObject = (RealmAny) object;

        RealmAny realmAny = i_2.c(a, realmAnyObject);
        long nativeValue = realmAny.a();
        b.j(nativeValue);
    }
    @Override
    public final boolean d() {
        return false;
    }
    @Override
    public final void c(Object value) {
        // A null value passes this check without error. Any other non-RealmAny value raises
        // IllegalArgumentException naming its runtime class.
        if (value == null) return;

        if (!(value instanceof RealmAny)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.util.RealmAny",
                            value.getClass().getName()));
        }
    }
    @Override
    public final Object e(int position) {
        NativeRealmAny nativeObject = (NativeRealmAny) b.t(position);

        // An empty slot yields a fresh NativeRealmAny, so e always returns a RealmAny object
        // rather than null.
        if (nativeObject == null) {
            nativeObject = new NativeRealmAny();
        }

        return new RealmAny(b1_2.b(a, nativeObject));
    }
    @Override
    public final void g(int position, Object object) {
        b(position);
        RealmAny realmAny = (RealmAny) object;

        realmAny = i_2.c(a, realmAny);
        long nativeValue = realmAny.a();
        app.customtabs.D(position, nativeValue);
    }
    @Override
    public final void i(int position, Object object) {
        RealmAny realmAny = (RealmAny) object;

        realmAny = i_2.c(a, realmAny);
        long nativeValue = realmAny.a();
        app.customtabs.U(position, nativeValue);
    }

}
