/*
 * Getter and setter pairs for a ProductImages reference, an int limit, code and label strings, and
 * an enabled flag.
 */
package io.realm;

import app.model.ProductImages;

public interface a7_2 {

    ProductImages P5();

    void S4(ProductImages validity);

    int r();

    void Za(int limit);

    String a();

    void e(String code);

    String d();

    void f(String label);

    boolean sc();

    void H8(boolean enabled);
}
