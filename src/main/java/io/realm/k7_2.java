/*
 * Sets and reads a String code and a boxed, nullable Long priority.
 */
package io.realm;

public interface k7_2 {
    void j8(String code);
    void m8(Long priority);
    String C3();
    Long s8();
}
