/*
 * Declares getters and setters for a model's id and name and for three string lists: tags,
 * favorites and blocked.
 */
package io.realm;

public interface q3_2 {

    public RealmList<String> getTags();

    public void setTags(RealmList<String> value);

    public String getId5();

    public void setId4(String value);

    public void setFavorites(RealmList<String> value);

    public void setBlocked(RealmList<String> value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public RealmList<String> getFavorites();

    public RealmList<String> getBlocked();
}
