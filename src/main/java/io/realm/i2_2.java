/*
 * Maps FeatureTogglesRealmEntity onto a Realm table of boolean columns and acts as the managed
 * proxy that reads and writes them through a row. The static block declares the expected schema.
 * The nested column-info class resolves each column's key by name, so accessors, copies and
 * inserts all use one set of keys. The static copy, insert, insertOrUpdate and insertAll methods
 * move entities into a Realm, while createDetachedCopy fills a plain entity from a managed one. A
 * proxy gets its realm, row and keys in W9 from the thread-local BaseRealm.j context, which copy
 * fills just before construction; accessors dereference proxyState and columnInfo, so W9 must run
 * first.
 */
package io.realm;

import com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class i2_2 extends FeatureTogglesRealmEntity implements RealmObjectProxy {

   /**
    * Built once by the static block and shared by every instance; it describes the table layout
    * this proxy expects.
    */
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
   /**
    * Column keys for this proxy's table, assigned in W9 from the thread-local context; every
    * getter and setter takes its key from here.
    */
   public io.realm.FeatureTogglesColumnInfo columnInfo;
   /**
    * Carries the realm (e) and row (c) this proxy works through, plus the b and f flags the
    * setters check. It stays null until W9 runs, and W9 uses a non-null value as its sign to do
    * nothing.
    */
   public ProxyState<FeatureTogglesRealmEntity> proxyState;

   // Schema of the FeatureTogglesRealmEntity table: nine required boolean columns
   static {
      // The count 9 matches the nine c calls that follow.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FeatureTogglesRealmEntity", 9);
      RealmFieldType type = RealmFieldType.BOOLEAN;
      builder.c("newLanguageManagement", type, false, false, true);
      builder.c("consecutiveOrderIds", type, false, false, true);
      builder.c("instantSiteV2", type, false, false, true);
      builder.c("customerLoginByLink", type, false, false, true);
      builder.c("newShoppingCartPage", type, false, false, true);
      builder.c("newProductList", type, false, false, true);
      builder.c("newDetailsPage", type, false, false, true);
      builder.c("newCheckoutPage", type, false, false, true);
      builder.c("newStorefront", type, false, false, true);
      expectedObjectSchemaInfo = builder.e();
   }

   /**
    * Holds the resolved key of each of the nine columns, so accessors use stored keys rather than
    * looking columns up by name.
    */
   public static final class FeatureTogglesColumnInfo extends ColumnInfo {
      public long newLanguageManagementIndex;
      public long consecutiveOrderIdsIndex;
      public long instantSiteV2Index;
      public long customerLoginByLinkIndex;
      public long newShoppingCartPageIndex;
      public long newProductListIndex;
      public long newDetailsPageIndex;
      public long newCheckoutPageIndex;
      public long newStorefrontIndex;

      /**
       * Finds the FeatureTogglesRealmEntity entry in schemaInfo and stores the key that a returns
       * for each column name; the 9 passed to super matches the nine fields filled here.
       */
      public FeatureTogglesColumnInfo(OsSchemaInfo schemaInfo) {
         super(9, true);
         OsObjectSchemaInfo realmObjectInfo = schemaInfo.a("FeatureTogglesRealmEntity");
         this.newLanguageManagementIndex = this.a("newLanguageManagement", "newLanguageManagement", realmObjectInfo);
         this.consecutiveOrderIdsIndex = this.a("consecutiveOrderIds", "consecutiveOrderIds", realmObjectInfo);
         this.instantSiteV2Index = this.a("instantSiteV2", "instantSiteV2", realmObjectInfo);
         this.customerLoginByLinkIndex = this.a("customerLoginByLink", "customerLoginByLink", realmObjectInfo);
         this.newShoppingCartPageIndex = this.a("newShoppingCartPage", "newShoppingCartPage", realmObjectInfo);
         this.newProductListIndex = this.a("newProductList", "newProductList", realmObjectInfo);
         this.newDetailsPageIndex = this.a("newDetailsPage", "newDetailsPage", realmObjectInfo);
         this.newCheckoutPageIndex = this.a("newCheckoutPage", "newCheckoutPage", realmObjectInfo);
         this.newStorefrontIndex = this.a("newStorefront", "newStorefront", realmObjectInfo);
      }

      @Override
      public final void b(ColumnInfo src, ColumnInfo dst) {
         final FeatureTogglesColumnInfo srcInfo = (FeatureTogglesColumnInfo) src;
         final FeatureTogglesColumnInfo dstInfo = (FeatureTogglesColumnInfo) dst;
         dstInfo.newLanguageManagementIndex = srcInfo.newLanguageManagementIndex;
         dstInfo.consecutiveOrderIdsIndex = srcInfo.consecutiveOrderIdsIndex;
         dstInfo.instantSiteV2Index = srcInfo.instantSiteV2Index;
         dstInfo.customerLoginByLinkIndex = srcInfo.customerLoginByLinkIndex;
         dstInfo.newShoppingCartPageIndex = srcInfo.newShoppingCartPageIndex;
         dstInfo.newProductListIndex = srcInfo.newProductListIndex;
         dstInfo.newDetailsPageIndex = srcInfo.newDetailsPageIndex;
         dstInfo.newCheckoutPageIndex = srcInfo.newCheckoutPageIndex;
         dstInfo.newStorefrontIndex = srcInfo.newStorefrontIndex;
      }
   }

   public i2_2() {
      proxyState.c();
   }

   /**
    * Turns an entity into a new row in realm and returns a proxy for it. If the entity is already
    * a live proxy in a realm with the same path, it returns the input unchanged. cache maps each
    * source object to its result, so copying the same object again in one operation returns the
    * first proxy instead of adding another row.
    */
   public static FeatureTogglesRealmEntity copy(Realm realm, io.realm.FeatureTogglesColumnInfo columnInfo,
         FeatureTogglesRealmEntity newObject, HashMap cache, Set flags) {
      // Frozen proxies skip these checks and fall through to the cache lookup and a fresh copy.
      if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
         RealmObjectProxy proxy = (RealmObjectProxy) newObject;
         if (proxy.f6().e != null) {
            BaseRealm otherRealm = proxy.f6().e;
            // A live proxy whose realm has a different c value from the target is rejected with
            // IllegalArgumentException instead of being copied.
            if (otherRealm.c != realm.c) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already belongs to this realm, so no row is written.
            if (otherRealm.d.c.equals(realm.d.c)) {
               return newObject;
            }
         }
      }
      ThreadLocal objectContextHolder = BaseRealm.j;
      BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
      if (cachedRealmObject != null) {
         return (FeatureTogglesRealmEntity) cachedRealmObject;
      }
      RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(newObject);
      FeatureTogglesRealmEntity realmObject;
      if (cachedObject != null) {
         realmObject = (FeatureTogglesRealmEntity) cachedObject;
      } else {
         // realm.D gives the entity's table. The builder collects the nine values at their column
         // keys, and builder.D() returns the resulting row.
         Table table = realm.D(FeatureTogglesRealmEntity.class);
         OsObjectBuilder builder = new OsObjectBuilder(table, flags);
         builder.f(columnInfo.newLanguageManagementIndex, newObject.realmGet$newLanguageManagement());
         builder.f(columnInfo.consecutiveOrderIdsIndex, newObject.realmGet$consecutiveOrderIds());
         builder.f(columnInfo.instantSiteV2Index, newObject.realmGet$instantSiteV2());
         builder.f(columnInfo.customerLoginByLinkIndex, newObject.realmGet$customerLoginByLink());
         builder.f(columnInfo.newShoppingCartPageIndex, newObject.realmGet$newShoppingCartPage());
         builder.f(columnInfo.newProductListIndex, newObject.realmGet$newProductList());
         builder.f(columnInfo.newDetailsPageIndex, newObject.realmGet$newDetailsPage());
         builder.f(columnInfo.newCheckoutPageIndex, newObject.realmGet$newCheckoutPage());
         builder.f(columnInfo.newStorefrontIndex, newObject.realmGet$newStorefront());
         UncheckedRow row = builder.D();
         BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
         // The realm, the new row and the column info from realm.m are handed to the thread-local
         // context before the proxy is constructed, because W9 reads them from there; context.a
         // runs only after the proxy exists.
         context.b(realm, row, realm.m.d(FeatureTogglesRealmEntity.class), false, Collections.emptyList());
         realmObject = new i2_2();
         context.a();
         // Caching the proxy under the source object lets later references to newObject in the
         // same operation resolve to this proxy.
         cache.put(newObject, realmObject);
      }
      return realmObject;
   }

   /**
    * Builds a plain FeatureTogglesRealmEntity that holds the nine values of a managed one, and
    * returns null for a null input. cache maps each source to its copy and the depth at which the
    * copy was made.
    */
   public static FeatureTogglesRealmEntity createDetachedCopy(FeatureTogglesRealmEntity realmObject, int currentDepth,
         HashMap cache) {
      if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
         RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
         FeatureTogglesRealmEntity unmanagedObject;
         if (cachedObject == null) {
            unmanagedObject = new FeatureTogglesRealmEntity();
            // The copy is registered before it is filled, so any later lookup for the same source
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
         } else {
            int cachedDepth = cachedObject.a;
            RealmModel cached = cachedObject.b;
            // An object already copied at the same or a shallower depth is reused as it is
            if (currentDepth >= cachedDepth) {
               return (FeatureTogglesRealmEntity) cached;
            }
            // Reaching here means the source is now met at a shallower depth: the cached copy is
            // refilled below and its recorded depth is lowered. For example, a copy cached at
            // depth 3 and met again at depth 1 gets depth 1; a later call at depth 2 sees 2 >= 1
            // and returns that copy unchanged.
            unmanagedObject = (FeatureTogglesRealmEntity) cached;
            cachedObject.a = currentDepth;
         }
         Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
         unmanagedObject.realmSet$newLanguageManagement(realmObject.realmGet$newLanguageManagement());
         unmanagedObject.realmSet$consecutiveOrderIds(realmObject.realmGet$consecutiveOrderIds());
         unmanagedObject.realmSet$instantSiteV2(realmObject.realmGet$instantSiteV2());
         unmanagedObject.realmSet$customerLoginByLink(realmObject.realmGet$customerLoginByLink());
         unmanagedObject.realmSet$newShoppingCartPage(realmObject.realmGet$newShoppingCartPage());
         unmanagedObject.realmSet$newProductList(realmObject.realmGet$newProductList());
         unmanagedObject.realmSet$newDetailsPage(realmObject.realmGet$newDetailsPage());
         unmanagedObject.realmSet$newCheckoutPage(realmObject.realmGet$newCheckoutPage());
         unmanagedObject.realmSet$newStorefront(realmObject.realmGet$newStorefront());
         return unmanagedObject;
      }
      return null;
   }

   /**
    * Writes object as a new row and returns the row's object key without creating a proxy. A live
    * proxy already in a realm with the same path is not written, and its existing key is returned
    * instead. cache maps the object to the key.
    */
   public static long insert(Realm realm, FeatureTogglesRealmEntity object, HashMap cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy) object;
         if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
            return proxy.f6().c.getObjectKey();
         }
      }
      Table table = realm.D(FeatureTogglesRealmEntity.class);
      // The native table pointer is read once and passed to each nativeSetBoolean call below.
      long tableNativePtr = table.b;
      io.realm.FeatureTogglesColumnInfo columnInfo = (io.realm.FeatureTogglesColumnInfo) realm.m.d(FeatureTogglesRealmEntity.class);
      long objKey = OsObject.createRow(table);
      // The key is cached before any value is set, so the cache entry already exists while the
      // nine columns are being written.
      cache.put(object, objKey);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newLanguageManagementIndex, objKey, object.realmGet$newLanguageManagement(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.consecutiveOrderIdsIndex, objKey, object.realmGet$consecutiveOrderIds(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.instantSiteV2Index, objKey, object.realmGet$instantSiteV2(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.customerLoginByLinkIndex, objKey, object.realmGet$customerLoginByLink(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newShoppingCartPageIndex, objKey, object.realmGet$newShoppingCartPage(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newProductListIndex, objKey, object.realmGet$newProductList(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newDetailsPageIndex, objKey, object.realmGet$newDetailsPage(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newCheckoutPageIndex, objKey, object.realmGet$newCheckoutPage(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newStorefrontIndex, objKey, object.realmGet$newStorefront(), false);
      return objKey;
   }

   /**
    * Runs the same steps as insert. A live proxy in a realm with the same path returns its
    * existing key, and any other object gets a fresh row from createRow with all nine booleans
    * set.
    */
   public static long insertOrUpdate(Realm realm, FeatureTogglesRealmEntity object, HashMap cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy) object;
         if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
            return proxy.f6().c.getObjectKey();
         }
      }
      Table table = realm.D(FeatureTogglesRealmEntity.class);
      long tableNativePtr = table.b;
      io.realm.FeatureTogglesColumnInfo columnInfo = (io.realm.FeatureTogglesColumnInfo) realm.m.d(FeatureTogglesRealmEntity.class);
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newLanguageManagementIndex, objKey, object.realmGet$newLanguageManagement(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.consecutiveOrderIdsIndex, objKey, object.realmGet$consecutiveOrderIds(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.instantSiteV2Index, objKey, object.realmGet$instantSiteV2(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.customerLoginByLinkIndex, objKey, object.realmGet$customerLoginByLink(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newShoppingCartPageIndex, objKey, object.realmGet$newShoppingCartPage(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newProductListIndex, objKey, object.realmGet$newProductList(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newDetailsPageIndex, objKey, object.realmGet$newDetailsPage(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newCheckoutPageIndex, objKey, object.realmGet$newCheckoutPage(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.newStorefrontIndex, objKey, object.realmGet$newStorefront(), false);
      return objKey;
   }

   /**
    * Writes each entity from the iterator the way insert does, resolving the table, its pointer
    * and the column info once for the whole loop. Each written or skipped object is cached with
    * its key, so an object met twice is handled once. The iterator must yield
    * FeatureTogglesRealmEntity instances, or the cast throws.
    */
   public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
      Table table = realm.D(FeatureTogglesRealmEntity.class);
      long tableNativePtr = table.b;
      io.realm.FeatureTogglesColumnInfo columnInfo = (io.realm.FeatureTogglesColumnInfo) realm.m.d(FeatureTogglesRealmEntity.class);
      while (objects.hasNext()) {
         FeatureTogglesRealmEntity object = (FeatureTogglesRealmEntity) objects.next();
         if (cache.containsKey(object)) {
            continue;
         }
         if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null && proxy.f6().e.d.c.equals(realm.d.c)) {
               // A live proxy in a realm with the same path is recorded under its existing key and
               // is not written again.
               cache.put(object, proxy.f6().c.getObjectKey());
               continue;
            }
         }
         long objKey = OsObject.createRow(table);
         cache.put(object, objKey);
         Table.nativeSetBoolean(tableNativePtr, columnInfo.newLanguageManagementIndex, objKey, object.realmGet$newLanguageManagement(), false);
         Table.nativeSetBoolean(tableNativePtr, columnInfo.consecutiveOrderIdsIndex, objKey, object.realmGet$consecutiveOrderIds(), false);
         Table.nativeSetBoolean(tableNativePtr, columnInfo.instantSiteV2Index, objKey, object.realmGet$instantSiteV2(), false);
         Table.nativeSetBoolean(tableNativePtr, columnInfo.customerLoginByLinkIndex, objKey, object.realmGet$customerLoginByLink(), false);
         Table.nativeSetBoolean(tableNativePtr, columnInfo.newShoppingCartPageIndex, objKey, object.realmGet$newShoppingCartPage(), false);
         Table.nativeSetBoolean(tableNativePtr, columnInfo.newProductListIndex, objKey, object.realmGet$newProductList(), false);
         Table.nativeSetBoolean(tableNativePtr, columnInfo.newDetailsPageIndex, objKey, object.realmGet$newDetailsPage(), false);
         Table.nativeSetBoolean(tableNativePtr, columnInfo.newCheckoutPageIndex, objKey, object.realmGet$newCheckoutPage(), false);
         Table.nativeSetBoolean(tableNativePtr, columnInfo.newStorefrontIndex, objKey, object.realmGet$newStorefront(), false);
      }
   }

   @Override
   public void W9() {
      if (this.proxyState != null) {
         return;
      }
      final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
      this.columnInfo = (io.realm.FeatureTogglesColumnInfo) context.c;
      this.proxyState = new ProxyState<FeatureTogglesRealmEntity>(this);
      proxyState.e = context.a;
      proxyState.c = context.b;
      proxyState.f = context.d;
      proxyState.g = context.e;
   }

   @Override
   @SuppressWarnings("cast")
   public boolean realmGet$newLanguageManagement() {
      // proxyState.e.e() runs on the realm before the value is read from the row at this field's
      // column key; every getter below follows this pattern.
      proxyState.e.e();
      return (boolean) proxyState.c.getBoolean(columnInfo.newLanguageManagementIndex);
   }

   @Override
   public void realmSet$newLanguageManagement(boolean value) {
      // When proxyState.b is set, the value is written through the table by object key, or dropped
      // silently if proxyState.f is not set. Otherwise proxyState.e.e() runs and the row is set
      // directly. Every setter below follows this pattern with its own column key.
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }
         final Row row = proxyState.c;
         row.getTable().E(columnInfo.newLanguageManagementIndex, row.getObjectKey(), value);
         return;
      }

      proxyState.e.e();
      proxyState.c.setBoolean(columnInfo.newLanguageManagementIndex, value);
   }

   @Override
   @SuppressWarnings("cast")
   public boolean realmGet$consecutiveOrderIds() {
      proxyState.e.e();
      return (boolean) proxyState.c.getBoolean(columnInfo.consecutiveOrderIdsIndex);
   }

   @Override
   public void realmSet$consecutiveOrderIds(boolean value) {
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }
         final Row row = proxyState.c;
         row.getTable().E(columnInfo.consecutiveOrderIdsIndex, row.getObjectKey(), value);
         return;
      }

      proxyState.e.e();
      proxyState.c.setBoolean(columnInfo.consecutiveOrderIdsIndex, value);
   }

   @Override
   @SuppressWarnings("cast")
   public boolean realmGet$instantSiteV2() {
      proxyState.e.e();
      return (boolean) proxyState.c.getBoolean(columnInfo.instantSiteV2Index);
   }

   @Override
   public void realmSet$instantSiteV2(boolean value) {
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }
         final Row row = proxyState.c;
         row.getTable().E(columnInfo.instantSiteV2Index, row.getObjectKey(), value);
         return;
      }

      proxyState.e.e();
      proxyState.c.setBoolean(columnInfo.instantSiteV2Index, value);
   }

   @Override
   @SuppressWarnings("cast")
   public boolean realmGet$customerLoginByLink() {
      proxyState.e.e();
      return (boolean) proxyState.c.getBoolean(columnInfo.customerLoginByLinkIndex);
   }

   @Override
   public void realmSet$customerLoginByLink(boolean value) {
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }
         final Row row = proxyState.c;
         row.getTable().E(columnInfo.customerLoginByLinkIndex, row.getObjectKey(), value);
         return;
      }

      proxyState.e.e();
      proxyState.c.setBoolean(columnInfo.customerLoginByLinkIndex, value);
   }

   @Override
   @SuppressWarnings("cast")
   public boolean realmGet$newShoppingCartPage() {
      proxyState.e.e();
      return (boolean) proxyState.c.getBoolean(columnInfo.newShoppingCartPageIndex);
   }

   @Override
   public void realmSet$newShoppingCartPage(boolean value) {
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }
         final Row row = proxyState.c;
         row.getTable().E(columnInfo.newShoppingCartPageIndex, row.getObjectKey(), value);
         return;
      }

      proxyState.e.e();
      proxyState.c.setBoolean(columnInfo.newShoppingCartPageIndex, value);
   }

   @Override
   @SuppressWarnings("cast")
   public boolean realmGet$newProductList() {
      proxyState.e.e();
      return (boolean) proxyState.c.getBoolean(columnInfo.newProductListIndex);
   }

   @Override
   public void realmSet$newProductList(boolean value) {
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }
         final Row row = proxyState.c;
         row.getTable().E(columnInfo.newProductListIndex, row.getObjectKey(), value);
         return;
      }

      proxyState.e.e();
      proxyState.c.setBoolean(columnInfo.newProductListIndex, value);
   }

   @Override
   @SuppressWarnings("cast")
   public boolean realmGet$newDetailsPage() {
      proxyState.e.e();
      return (boolean) proxyState.c.getBoolean(columnInfo.newDetailsPageIndex);
   }

   @Override
   public void realmSet$newDetailsPage(boolean value) {
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }
         final Row row = proxyState.c;
         row.getTable().E(columnInfo.newDetailsPageIndex, row.getObjectKey(), value);
         return;
      }

      proxyState.e.e();
      proxyState.c.setBoolean(columnInfo.newDetailsPageIndex, value);
   }

   @Override
   @SuppressWarnings("cast")
   public boolean realmGet$newCheckoutPage() {
      proxyState.e.e();
      return (boolean) proxyState.c.getBoolean(columnInfo.newCheckoutPageIndex);
   }

   @Override
   public void realmSet$newCheckoutPage(boolean value) {
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }
         final Row row = proxyState.c;
         row.getTable().E(columnInfo.newCheckoutPageIndex, row.getObjectKey(), value);
         return;
      }

      proxyState.e.e();
      proxyState.c.setBoolean(columnInfo.newCheckoutPageIndex, value);
   }

   @Override
   @SuppressWarnings("cast")
   public boolean realmGet$newStorefront() {
      proxyState.e.e();
      return (boolean) proxyState.c.getBoolean(columnInfo.newStorefrontIndex);
   }

   @Override
   public void realmSet$newStorefront(boolean value) {
      if (proxyState.b) {
         if (!proxyState.f) {
            return;
         }
         final Row row = proxyState.c;
         row.getTable().E(columnInfo.newStorefrontIndex, row.getObjectKey(), value);
         return;
      }

      proxyState.e.e();
      proxyState.c.setBoolean(columnInfo.newStorefrontIndex, value);
   }

   @Override
   @SuppressWarnings("ArrayToString")
   public String toString() {
      // Gives "Invalid object" for a proxy that fails RealmObject.isValid, without reading any
      // column. Otherwise, with the first two values true and false, the output starts
      // "FeatureTogglesRealmEntity =
      // proxy[{newLanguageManagement:true},{consecutiveOrderIds:false}," and ends after
      // newStorefront with "}]".
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      }
      StringBuilder stringBuilder = new StringBuilder("FeatureTogglesRealmEntity = proxy[");
      stringBuilder.append("{newLanguageManagement:");
      stringBuilder.append(realmGet$newLanguageManagement());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{consecutiveOrderIds:");
      stringBuilder.append(realmGet$consecutiveOrderIds());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{instantSiteV2:");
      stringBuilder.append(realmGet$instantSiteV2());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{customerLoginByLink:");
      stringBuilder.append(realmGet$customerLoginByLink());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{newShoppingCartPage:");
      stringBuilder.append(realmGet$newShoppingCartPage());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{newProductList:");
      stringBuilder.append(realmGet$newProductList());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{newDetailsPage:");
      stringBuilder.append(realmGet$newDetailsPage());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{newCheckoutPage:");
      stringBuilder.append(realmGet$newCheckoutPage());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{newStorefront:");
      stringBuilder.append(realmGet$newStorefront());
      stringBuilder.append("}");
      stringBuilder.append("]");
      return stringBuilder.toString();
   }

   @Override
   public ProxyState<?> f6() {
      return proxyState;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null) {
         Class otherClass = o.getClass();
         if (i2_2.class == otherClass) {
            i2_2 other = (i2_2) o;
            BaseRealm realm = proxyState.e;
            BaseRealm otherRealm = other.proxyState.e;
            String path = realm.d.c;
            String otherPath = otherRealm.d.c;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
               return false;
            }
            if (realm.q() != otherRealm.q()) {
               return false;
            }
            if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
               return false;
            }
            String tableName = proxyState.c.getTable().s();
            String otherTableName = other.proxyState.c.getTable().s();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
               return false;
            }
            return proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey();
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      String realmName = proxyState.e.d.c;
      String tableName = proxyState.c.getTable().s();
      long rowIndex = proxyState.c.getObjectKey();

      int result = 17;
      result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
      result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
      // The long key is folded into 32 bits by XOR-ing its high half into its low half. For
      // example, key 5 contributes 5, while key 4294967297 (high half 1, low half 1) becomes
      // 4294967296 after the XOR, which the int cast reduces to 0.
      result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      return result;
   }
}
