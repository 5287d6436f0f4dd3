/*
 * Adapts a managed OsList to Decimal128 elements. checkValidValue rejects any non-null value of
 * another type, so the casts in appendValue, insertValue and setValue depend on that check having
 * passed first. get casts whatever getValue returns.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

public final class Decimal128ListOperator extends ManagedListOperator<Decimal128> {
    public Decimal128ListOperator(BaseRealm realm, OsList osList, Class<Decimal128> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final void appendValue(Object value) {
        osList.addDecimal128((Decimal128) value);
    }

    @Override
    public final void checkValidValue(Object value) {
        // Null passes the check and reaches the OsList calls as a null Decimal128.
        if (value == null) {
            // null is accepted without a type check
        } else if (!(value instanceof Decimal128)) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "org.bson.types.Decimal128",
                            value.getClass().getName()));
        }
    }

    /**
     * Returns false because the elements are plain values, not model objects.
     */
    @Override
    public final boolean forRealmModel() {
        return false;
    }

    @Override
    public final Decimal128 get(int index) {
        return (Decimal128) osList.getValue(index);
    }

    @Override
    public final void insertValue(int index, Object value) {
        osList.insertDecimal128(index, (Decimal128) value);
    }

    @Override
    public final void setValue(int index, Object value) {
        osList.setDecimal128(index, (Decimal128) value);
    }
}
