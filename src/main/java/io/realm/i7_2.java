/*
 * Declares accessors for version, key, visibility, description and a RealmList of Long ids. Title
 * has only a setter, subtitle only a getter, and enabled is read through realmGet$isEnabled.
 */
package io.realm;

public interface i7_2 {

   void setVersion(long version);

   void setIds(RealmList<Long> ids);

   void setTitle(String title);

   void setKey(String key);

   void setVisible(Boolean visible);

   void setEnabled(Boolean enabled);

   Boolean getVisible();

   String getKey();

   RealmList<Long> getIds();

   Boolean realmGet$isEnabled();

   String getSubtitle();

   String getDescription();

   void setDescription(String description);

   long getVersion();
}
