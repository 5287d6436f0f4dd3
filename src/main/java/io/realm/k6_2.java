/*
 * Declares two String setters and two String getters, nothing else.
 */
package io.realm;

public interface k6_2 {
    void F1(String value);
    String N3();
    void Pc(String value);
    String s0();
}
