/*
 * Declares accessors for currency, an active flag, version, timezone, last sync date and store
 * name. Size has only a setter, and storeId has only a realmGet$ reader.
 */
package io.realm;

import java.util.Date;

public interface i8_2 {

   String getCurrency();

   void setActive(boolean active);

   void setCurrency(String currency);

   void setVersion(long version);

   long getVersion();

   void setTimezone(String timezone);

   String getTimezone();

   void setLastSync(Date lastSync);

   Date getLastSync();

   void setSize(long size);

   boolean isActive();

   long realmGet$storeId();

   String realmGet$storeName();

   void realmSet$storeName(String storeName);
}
