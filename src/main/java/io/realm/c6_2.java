/*
 * Declares a getter and a setter for one String and two Date values.
 */
package io.realm;

import java.util.Date;

public interface c6_2 {
    public String d();
    public Date ec();
    public Date l7();
    public void e(String value);
    public void k8(Date value);
    public void va(Date value);
}
