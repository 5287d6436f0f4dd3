/*
 * Declares getter/setter pairs for text and isDefault, plus a9/v6 for a String and e8/K8 for a
 * double.
 */
package io.realm;

public interface c7_2 {
    public String a9();
    public double e8();
    public String realmGet$text();
    public boolean realmGet$isDefault();
    public void realmSet$text(String value);
    public void realmSet$isDefault(boolean value);
    public void v6(String value);
    public void K8(double value);
}
