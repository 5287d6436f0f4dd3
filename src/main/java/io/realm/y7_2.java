/*
 * Declares a primitive long, a name and other string accessors for one model.
 */
package io.realm;

public interface y7_2 {
    public long a();
    public void b(long value);

    public String d();
    public void e(String value);

    public void r2(String value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public String z0();
}
