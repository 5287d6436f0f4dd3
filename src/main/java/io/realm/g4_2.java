/*
 * Declares six getters and six setters under short names; five of each use String and one uses
 * Long.
 */
package io.realm;

public interface g4_2 {
    public void G(String value);
    public String I4();
    public void J(Long value);
    public String M();
    public String Ob();
    public String a();
    public String c();
    public void c5(String value);
    public void f(String value);
    public void i(String value);
    public void j9(String value);
    public Long r();
}
