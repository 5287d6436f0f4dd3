/*
 * Handles Date elements for a list built on g0_2 and an OsList. a, g and i cast the value to Date
 * before passing it to b, with g and i also passing the index. e casts what b.t returns, and d
 * returns false.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

public final class j_2 extends g0_2 {

    public j_2(BaseRealm baseRealm, OsList osList, Class cls) {
        super(baseRealm, osList, cls);
    }

    @Override
    public final void a(Object obj) {
        b.c((Date) obj);
    }

    /**
     * Null passes without error; any non-Date throws IllegalArgumentException naming
     * java.util.Date and the actual class.
     */
    @Override
    public final void c(Object value) {
        if (value == null) return;
        if (!(value instanceof Date))
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Date.class.getName(), value.getClass().getName()));
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final Object e(int i) {
        return (Date) b.t(i);
    }

    @Override
    public final void g(int i, Object value) {
        Date date = (Date) value;
        b.w(i, date);
    }

    @Override
    public final void i(int i, Object value) {
        Date date = (Date) value;
        b.N(i, date);
    }
}
