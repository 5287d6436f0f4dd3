/*
 * Declares accessors for an AuthSession, an OrderRecord, a store URL and a store id; the store id
 * is read and written through realmGet$ and realmSet$.
 */
package io.realm;

import app.model4.AuthSession;
import app.model4.OrderRecord;

public interface i6_2 {

   void setAuthSession(AuthSession authSession);

   void setOrderRecord(OrderRecord orderRecord);

   void setStoreUrl(String storeUrl);

   OrderRecord getOrderRecord();

   String getStoreUrl();

   AuthSession getAuthSession();

   String realmGet$storeId();

   void realmSet$storeId(String storeId);
}
