/*
 * Declares six getters and six setters under short names, all typed Double, so every value is
 * boxed and may be null.
 */
package io.realm;

public interface g3_2 {
    public void C7(Double value);
    public void E5(Double value);
    public void H6(Double value);
    public Double K5();
    public void N2(Double value);
    public void N7(Double value);
    public void V5(Double value);
    public Double g7();
    public Double i6();
    public Double k4();
    public Double k5();
    public Double n8();
}
