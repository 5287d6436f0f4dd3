/*
 * Getter and setter pairs for title, description, int quantity and long timestamp.
 */
package io.realm;

public interface a6_2 {

    String E();

    void P(String title);

    String E1();

    void V1(String description);

    int D();

    void y(int quantity);

    long I();

    void N(long timestamp);
}
