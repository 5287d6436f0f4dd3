/*
 * Handles float elements for a list built over an OsList. Incoming values are checked in c,
 * narrowed with Number.floatValue() and passed to b, and e returns b's value cast to Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class v_2 extends g0_2 {
    public v_2(BaseRealm baseRealm, OsList osList, Class cls) {
        super(baseRealm, osList, cls);
    }

    @Override
    public final void a(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        b.f(floatValue);
    }

    /**
     * Null passes, but any other non-Number throws IllegalArgumentException naming the actual
     * class.
     */
    @Override
    public final void c(Object obj) {
        if (obj != null && !(obj instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.Number", obj.getClass().getName()}));
        }
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final Object e(int i) {
        return (Float) this.b.t(i);
    }

    /**
     * Narrows as in a, so Integer 3 becomes 3.0f before the indexed call on b.
     */
    @Override
    public final void g(int i, Object obj) {
        float floatValue = ((Number) obj).floatValue();
        b.z(i, floatValue);
    }

    @Override
    public final void i(int i, Object obj) {
        float floatValue = ((Number) obj).floatValue();
        b.Q(i, floatValue);
    }
}
