/*
 * Keeps one value in c and passes the type, plus an optional native handle, up to b1_2; equals and
 * hashCode agree, both treating a null c as a value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

/**
 * Wraps a single value; equality, hash code and text are taken from it.
 */
public abstract class v0_2 extends b1_2
{
    public final Object c;

    public v0_2(Object value, y0_2.a_2 type)
    {
        super(type);
        this.c = value;
    }

    public v0_2(Serializable value, y0_2.a_2 type, NativeRealmAny nativeRealmAny)
    {
        super(type, nativeRealmAny);
        this.c = value;
    }

    @Override
    public final <T> T d(Class<T> clazz)
    {
        // Throws ClassCastException if c is not a clazz; a null c yields null.
        return clazz.cast(this.c);
    }

    @Override
    public boolean equals(Object o)
    {
        // Requires an exact class match, so two different subclasses wrapping the same value are
        // not equal.
        if (o == null || !getClass().equals(o.getClass()))
        {
            return false;
        }

        v0_2 that = (v0_2) o;
        return this.c == null ? that.c == null : this.c.equals(that.c);
    }

    @Override
    public final int hashCode()
    {
        return c == null ? 0 : c.hashCode();
    }

    @Override
    public final String toString()
    {
        return c.toString();
    }

}
