/*
 * Declares name, description and other string accessors, plus primitive long ones that cannot hold
 * null.
 */
package io.realm;

public interface y6_2 {
    public void H(long value);
    public long a();
    public void b(long value);
    public void c1(String value);
    public long l();
    public String p0();
    public String realmGet$description();
    public String realmGet$name();
    public void realmSet$description(String value);
    public void realmSet$name(String value);
}
