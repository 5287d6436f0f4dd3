/*
 * List operations for UUID elements: reads cast the stored element to UUID, writes cast the given
 * value to UUID before passing it on, and the validation method checks element types.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;
import java.util.UUID;

public final class a2_2 extends g0_2 {

    public a2_2(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final Object e(int index) {
        // A stored element that is not a UUID throws ClassCastException here.
        return (UUID) b.t(index);
    }

    @Override
    public final void g(int index, Object value) {
        // A non-UUID value throws ClassCastException at this cast, while null passes through.
        UUID uuid = (UUID) value;
        app.customtabs.G(index, uuid);
    }

    @Override
    public final void i(int index, Object value) {
        UUID uuid = (UUID) value;
        app.customtabs.X(index, uuid);
    }

    @Override
    public final void a(Object value) {
        UUID uuid = (UUID) value;
        b.m(uuid);
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final void c(Object value) {
        // Null is accepted; any other non-UUID value throws IllegalArgumentException naming both
        // the expected and the actual class.
        if (value == null) return;
        if(!(value instanceof UUID)){
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    UUID.class.getName(), value.getClass().getName()));
        }
    }
}
