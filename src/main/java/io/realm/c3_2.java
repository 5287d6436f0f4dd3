/*
 * Declares realmGet$/realmSet$ pairs for five String fields: goods, forSomeone, alreadySelling,
 * website and platform.
 */
package io.realm;

public interface c3_2 {
    public String realmGet$goods();
    public String realmGet$forSomeone();
    public String realmGet$alreadySelling();
    public String realmGet$website();
    public String realmGet$platform();
    public void realmSet$goods(String value);
    public void realmSet$forSomeone(String value);
    public void realmSet$alreadySelling(String value);
    public void realmSet$website(String value);
    public void realmSet$platform(String value);
}
