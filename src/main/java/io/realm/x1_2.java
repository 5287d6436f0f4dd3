/*
 * Specialises the list base class for String elements. e, i, g and a each cast to String and
 * forward to a call on the inherited b, and c rejects values that are not Strings.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class x1_2 extends g0_2 {

    public x1_2(a_2 holder,
                OsList list,
                Class<?> valueClass) {
        super(holder, list, valueClass);
    }

    @Override
    public final Object e(int index) {
        return (String) b.t(index);
    }

    @Override
    public final boolean d() {
        // d returns false for every instance of this class.
        return false;
    }

    @Override
    public final void i(int index, Object value) {
        b.W(index, (String) value);
    }

    @Override
    public final void g(int pos, Object newValue) {
        String newValueStr = (String) newValue;
        b.F(pos, newValueStr);
    }

    @Override
    public final void a(Object value) {
        b.l((String) value);
    }

    @Override
    public final void c(Object newValue) {
        // Null passes this check without error, so null values are not rejected here.
        if (newValue == null) {
            return;
        }
        if (!(newValue instanceof String)) {
            // Locale.ENGLISH keeps the message format fixed. For example, an Integer produces
            // "Acceptable: java.lang.String, actual: java.lang.Integer .".
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    String.class.getName(),
                    newValue.getClass().getName()));
        }
    }
}
