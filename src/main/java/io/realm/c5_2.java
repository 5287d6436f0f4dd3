/*
 * Declares one Date getter and six String getters, one Date setter and six String setters under
 * short names, plus a realmGet$/realmSet$ pair for description.
 */
package io.realm;

import java.util.Date;

public interface c5_2 {
    public Date I2();
    public String Eb();
    public String K7();
    public String M();
    public String g();
    public String o4();
    public String u6();
    public void W3(Date value);
    public void G(String value);
    public void Y9(String value);
    public void ba(String value);
    public void c9(String value);
    public void fc(String value);
    public void h(String value);
    public String realmGet$description();
    public void realmSet$description(String value);

}
