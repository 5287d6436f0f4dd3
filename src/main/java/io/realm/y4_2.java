/*
 * Declares string, Double and Boolean accessors for one model. Reads take no argument, and writes
 * take one value and return nothing.
 */
package io.realm;

public interface y4_2 {
    public void B1(String value);
    public Double C9();
    public void F9(String value);
    public void Nc(String value);
    public String O0();
    public String O6();
    public String U4();
    public void Va(Double value);
    public void Z2(String value);
    public String b4();
    public String ga();
    public void i5(String value);
    public void rb(String value);
    public void v3(Boolean value);
    public Boolean wc();
    public String y5();
    public String y8();
    public void za(String value);
}
