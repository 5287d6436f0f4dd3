/*
 * Declares five String getters and five String setters with short names, and no logic.
 */
package io.realm;

public interface q6_2 {
    String A2();

    void L2(String value);

    void W8(String value);

    String X6();

    void Y6(String value);

    void hc(String value);

    String k7();

    void q4(String value);

    String s5();

    String t4();
}
