/*
 * Declares two String-taking setters and two String-returning getters for implementers.
 */
package io.realm;

public abstract interface w3_2 {

    void S8(String value);

    void t5(String title);

    String t9();

    String ya();
}
