/*
 * Backs a stored record that has two nullable boolean columns and a list of links to
 * RecurringSettings objects, and presents it through the PurchaseOptions getters and setters. The
 * nested a_2 looks up the three column keys once from the schema. W9 then binds the proxy to its
 * realm, row and those keys from the context held in BaseRealm.j, and every accessor works through
 * that bound state. The static methods move data in and out of the Realm: copyOrUpdate and the
 * insert methods write plain objects into it, and createDetachedCopy builds plain copies of stored
 * ones. Each of them passes a cache map through to the nested RecurringSettings calls, so an
 * object that is reached twice maps to one result.
 */
package io.realm;

import androidx.camera.core.impl.x_2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.PurchaseOptions;
import app.model.RecurringSettings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Realm proxy for the SubscriptionSettingsRealmEntity model.
 */
public final class t7_2 extends PurchaseOptions
        implements RealmObjectProxy {

  /**
   * Holds the column keys for the three stored properties; the static methods get an instance from
   * realm.m.d(PurchaseOptions.class), and W9 gets one from its context.
   */
  public static final class a_2 extends ColumnInfo {
    public long subscriptionAllowedIndex;
    public long oneTimePurchaseAllowedIndex;
    public long recurringChargeSettingsIndex;

    /**
     * Each key is looked up by property name in the schema entry named
     * SubscriptionSettingsRealmEntity. The three names match the three persisted properties
     * declared in createExpectedObjectSchemaInfo, so a rename there must be repeated here.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SubscriptionSettingsRealmEntity");
      this.subscriptionAllowedIndex = this.a("subscriptionAllowed", "subscriptionAllowed",
          objectSchemaInfo);
      this.oneTimePurchaseAllowedIndex = this.a("oneTimePurchaseAllowed",
          "oneTimePurchaseAllowed", objectSchemaInfo);
      this.recurringChargeSettingsIndex = this.a("recurringChargeSettings",
          "recurringChargeSettings", objectSchemaInfo);
    }

    /**
     * Copies all three keys from src to dst; both arguments are cast to a_2, so passing any other
     * ColumnInfo subtype throws ClassCastException.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.subscriptionAllowedIndex = src1.subscriptionAllowedIndex;
      dst1.oneTimePurchaseAllowedIndex = src1.oneTimePurchaseAllowedIndex;
      dst1.recurringChargeSettingsIndex = src1.recurringChargeSettingsIndex;
    }
  }

  /**
   * Bound in W9 and read by every accessor without a null check, so no getter or setter may run
   * before W9 has.
   */
  public a_2 columnInfo;
  /**
   * Stays null until W9 runs, and W9 uses that null as its only guard, so a second W9 call keeps
   * the existing binding.
   */
  public ProxyState<PurchaseOptions> proxyState;
  /**
   * Filled on the first getBadges call; after that, getBadges returns this same instance on every
   * call, so all callers share one list.
   */
  public RealmList<RecurringSettings> recurringChargeSettingsList;

  public t7_2() {
    proxyState.c();
  }

  @Override
  public void W9() {
    // Returning here keeps the row and realm already bound instead of replacing them with whatever
    // the context holds now.
    if (this.proxyState != null) {
      return;
    }
    // The context supplies the realm, the row, the column info and two more values; copyOrUpdate
    // calls threadContext.b with a realm, a new row and column info just before it creates a
    // proxy.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    this.columnInfo = (a_2) context.c;
    ProxyState proxyState = new ProxyState<PurchaseOptions>(this);
    this.proxyState = proxyState;
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Reads the subscriptionAllowed column. A stored null comes back as null rather than false, so
   * unboxing the result directly throws NullPointerException in that case.
   */
  @Override
  public Boolean getEnabled() {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.subscriptionAllowedIndex)) {
      return null;
    }
    return (proxyState.c.getBoolean(columnInfo.subscriptionAllowedIndex));
  }

  /**
   * Writes the oneTimePurchaseAllowed column. When proxyState.b is set, the write goes through the
   * row's table by object key and is skipped unless proxyState.f is set; otherwise it goes
   * straight to the row.
   */
  @Override
  public void setEnabled(Boolean enabled) {
    if (proxyState.b) {

      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      // A null argument clears the column instead of storing false.
      if (enabled == null) {
        row.getTable().J(columnInfo.oneTimePurchaseAllowedIndex, row.getObjectKey());
      } else {
        row.getTable().E(columnInfo.oneTimePurchaseAllowedIndex, row.getObjectKey(), enabled);
      }
    } else {
      proxyState.e.e();
      if (enabled == null) {
        proxyState.c.setNull(columnInfo.oneTimePurchaseAllowedIndex);
      } else {
        proxyState.c.setBoolean(columnInfo.oneTimePurchaseAllowedIndex, enabled);
      }
    }
  }

  /**
   * Reads the oneTimePurchaseAllowed column, with the same null handling as getEnabled.
   */
  @Override
  public Boolean getVisible() {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.oneTimePurchaseAllowedIndex)) {
      return null;
    }
    return (proxyState.c.getBoolean(columnInfo.oneTimePurchaseAllowedIndex));
  }

  /**
   * Writes the subscriptionAllowed column, using the same b and f gating and the same null
   * clearing as setEnabled.
   */
  @Override
  public void setVisible(Boolean visible) {
    if (proxyState.b) {

      // Returning here drops the value silently, and the caller gets no exception telling it the
      // value was ignored.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (visible == null) {
        row.getTable().J(columnInfo.subscriptionAllowedIndex, row.getObjectKey());
      } else {
        row.getTable().E(columnInfo.subscriptionAllowedIndex, row.getObjectKey(), visible);
      }
    } else {
      proxyState.e.e();
      if (visible == null) {
        proxyState.c.setNull(columnInfo.subscriptionAllowedIndex);
      } else {
        proxyState.c.setBoolean(columnInfo.subscriptionAllowedIndex, visible);
      }
    }
  }

  /**
   * Builds the RealmList from the row's model list for recurringChargeSettings on the first call
   * and caches it; later calls return that instance without going back to the row.
   */
  @Override
  public RealmList<RecurringSettings> getBadges() {
    // Runs before the cache check, so even a cached list is returned only after this call on the
    // realm.
    proxyState.e.e();
    if (this.recurringChargeSettingsList != null) {
      return this.recurringChargeSettingsList;
    } else {
      final OsList modelList = proxyState.c
          .getModelList(columnInfo.recurringChargeSettingsIndex);
      this.recurringChargeSettingsList = new RealmList<RecurringSettings>(proxyState.e,
          modelList, RecurringSettings.class);
    }
    return this.recurringChargeSettingsList;
  }

  /**
   * Replaces the stored links with the given list. When proxyState.b is set, the call does nothing
   * unless proxyState.f is set and proxyState.g lacks the name recurringChargeSettings. A null
   * argument reaches the K() call and then returns without adding anything.
   */
  @Override
  public void setBadges(RealmList<RecurringSettings> rechargeBadges) {
    if (proxyState.b) {

      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("recurringChargeSettings")) {
        return;
      }
      // Rebuilds the list in the same order: null and managed items pass through unchanged, and
      // every other item is replaced by what realm.z returns for it. The caller's list object is
      // left as it was; only the parameter is rebound.
      if (rechargeBadges != null && !rechargeBadges.q()) {
        final Realm realm = (Realm) proxyState.e;
        final RealmList<RecurringSettings> original = rechargeBadges;
        rechargeBadges = new RealmList<RecurringSettings>();
        for (RecurringSettings item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            rechargeBadges.add(item);
          } else {
            rechargeBadges.add(realm.z(item));
          }
        }
      }
    }

    proxyState.e.e();
    final OsList linkList = proxyState.c
        .getModelList(columnInfo.recurringChargeSettingsIndex);
    final long oldSize = linkList.Y();

    // The size is compared with the Y() value read above. For example, 3 items against Y() = 3
    // take the first loop, while 4 items against Y() = 3 take the K() branch.
    if (rechargeBadges != null && rechargeBadges.size() == oldSize) {
      // The header has no increment; i moves only by the value that t2_2.a returns, so the loop
      // ends only once that value reaches size.
      for (int i = 0, size = rechargeBadges.size(); i < size; ) {
        final RealmModel linkedObject = rechargeBadges.get(i);
        // Each element goes through proxyState.a before its row is read via f6().c, and the cast
        // to RealmObjectProxy throws ClassCastException for an element that is not a proxy.
        proxyState.a(linkedObject);
        i = t2_2.a(((RealmObjectProxy) linkedObject).f6().c,
            linkList, i, i, 1);
      }
    } else {
      linkList.K();
      if (rechargeBadges == null) {
        return;
      }
      // Here too the index advances only through the value that s2_2.b returns.
      for (int i = 0, count = rechargeBadges.size(); i < count; ) {
        final RealmModel linkedObject = rechargeBadges.get(i);
        proxyState.a(linkedObject);
        i = s2_2.b(((RealmObjectProxy) linkedObject).f6().c,
            linkList, i, 1);
      }
    }
  }

  /**
   * Returns a stored counterpart of object in realm. That is the object itself when it already
   * belongs to a realm with the same d.c, the proxy already held in cache, or a new row built from
   * its two booleans and its list.
   */
  public static PurchaseOptions copyOrUpdate(Realm realm,
      a_2 columnInfo,
      PurchaseOptions object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache,
      Set fields) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.f6().e != null) {
        final BaseRealm otherRealm = proxy.f6().e;
        // Realms whose c values differ are rejected with IllegalArgumentException before any cache
        // lookup or write happens.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances " +
              "in other threads cannot be copied into this Realm instance.");
        }
        // When the d.c values are equal, the object is returned as is: no row is created and no
        // cache entry is added.
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadContext =
        (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    // A cache hit returns the proxy already made for this object, so an object that appears twice
    // in the source graph gets only one row.
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PurchaseOptions) cachedRealmObject;
    } else {
      final RealmObjectProxy cachedRealmObjectAfterSync = cache.get(object);
      if (cachedRealmObjectAfterSync != null) {
        return (PurchaseOptions) cachedRealmObjectAfterSync;
      } else {
        t7_2 realmObject = null;
        final Table table = realm.D(PurchaseOptions.class);
        final OsObjectBuilder builder =
            new OsObjectBuilder(table, fields);
        // Only the two booleans go through the builder; the link list is written afterwards
        // through the new proxy's getBadges.
        builder.f(
            columnInfo.subscriptionAllowedIndex, object.getEnabled());
        builder.f(
            columnInfo.oneTimePurchaseAllowedIndex, object.getVisible());

        // The row from builder.D() and the column info are passed to threadContext.b before the
        // proxy is created, and threadContext.a is called right after it.
        threadContext.b(realm, builder.D(),
            realm.m.d(PurchaseOptions.class),
            false, Collections.<String>emptyList());
        realmObject = new t7_2();

        threadContext.a();
        // The proxy is cached before the list is walked, so any lookup of this object through the
        // same cache during that walk already finds it.
        cache.put(object, realmObject);

        final RealmList<RecurringSettings> rechargeBadgesList = object.getBadges();
        if (rechargeBadgesList != null) {
          final RealmList<RecurringSettings> rechargeBadgesManagedList =
              realmObject.getBadges();
          // Clearing first makes the stored list end up holding the source items in their order,
          // with cached copies reused and every other item passed to j7.copyOrUpdate.
          rechargeBadgesManagedList.clear();
          for (int i = 0, count = rechargeBadgesList.size(); i < count; i++) {
            final RecurringSettings rechargeBadgesItem =
                rechargeBadgesList.get(i);
            final RecurringSettings cachedrechargeBadges =
                (RecurringSettings) cache.get(rechargeBadgesItem);
            if (cachedrechargeBadges != null) {
              rechargeBadgesManagedList.add(cachedrechargeBadges);
            } else {
              rechargeBadgesManagedList.add(
                  j7.copyOrUpdate(realm,
                      (j7.a_2) realm.m
                          .d(RecurringSettings.class),
                      rechargeBadgesItem, cache, fields));
            }
          }
        }
        return (PurchaseOptions) realmObject;
      }
    }
  }

  /**
   * Builds a plain PurchaseOptions from a stored one and recurses into the list at depth + 1. The
   * cache maps each source to its copy and to the shallowest depth at which it was reached.
   */
  public static PurchaseOptions createDetachedCopy(
      PurchaseOptions realmObject, int currentDepth,
      HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source returns null instead of a copy.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final PurchaseOptions standaloneObject;
    if (cachedObject != null) {
      // For example, an object cached at depth 2 and reached again at depth 3 is returned as is.
      // Reached at depth 1, it reuses the same copy, records depth 1 and is filled again, so its
      // list is copied from the shallower level.
      if (currentDepth >= cachedObject.a) {
        return (PurchaseOptions) cachedObject.b;
      }

      standaloneObject = (PurchaseOptions) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      standaloneObject = new PurchaseOptions();
      cache.put(realmObject,
          new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
    {
      standaloneObject.setVisible(realmObject.getEnabled());
      standaloneObject.setEnabled(realmObject.getVisible());
    }
    // At Integer.MAX_VALUE the list is set to null and nextDepth is never computed, so
    // currentDepth + 1 cannot wrap to a negative value.
    if (currentDepth == Integer.MAX_VALUE) {
      standaloneObject.setBadges(null);
    } else {
      final RealmList<RecurringSettings> managedBadgesList =
          realmObject.getBadges();
      final RealmList<RecurringSettings> standaloneBadgesList =
          new RealmList<RecurringSettings>();
      // The new list is passed to setBadges before the loop fills it, and the loop adds to that
      // same local reference.
      standaloneObject.setBadges(standaloneBadgesList);
      final int nextDepth = currentDepth + 1;
      final int size = managedBadgesList.size();
      for (int i = 0; i < size; i++) {
        standaloneBadgesList.add(j7
            .createDetachedCopy(managedBadgesList.get(i), nextDepth, cache));
      }
    }
    return standaloneObject;
  }

  /**
   * Writes object as a new row directly through native table calls, without a proxy, and returns
   * the new object key. An object already stored in a realm with the same d.c is not written; its
   * existing key is returned instead.
   */
  public static long insert(Realm realm, PurchaseOptions object,
      HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).f6().e != null
        && ((RealmObjectProxy) object).f6().e.d.c.equals(realm.d
        .c)) {
      return ((RealmObjectProxy) object).f6().c.getObjectKey();
    }
    final Table table = realm.D(
        PurchaseOptions.class);
    final long tableNativePtr = table.b;
    final a_2 columnInfo = (a_2) realm.m
        .d(PurchaseOptions.class);
    final long objKey = OsObject.createRow(table);
    // The key is cached before the fields and list are written, so a lookup of this object through
    // the same cache during the list walk returns this key.
    cache.put(object, objKey);

    final Boolean subscriptionAllowed = object.getEnabled();
    // A null Boolean is skipped, which leaves the column as the new row created it; insertOrUpdate
    // writes an explicit null instead.
    if (subscriptionAllowed != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriptionAllowedIndex,
          objKey, subscriptionAllowed, false);
    }
    final Boolean oneTimePurchaseAllowed = object.getVisible();
    if (oneTimePurchaseAllowed != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePurchaseAllowedIndex,
          objKey, oneTimePurchaseAllowed, false);
    }

    final RealmList<RecurringSettings> rechargeBadgesList = object.getBadges();
    // A null list writes no links. Each item is looked up in cache first, only uncached items go
    // to j7.insert, and the resulting key is passed to k.
    if (rechargeBadgesList != null) {
      OsList rechargeBadgesOsList =
          new OsList(table.u(objKey),
              columnInfo.recurringChargeSettingsIndex);
      for (RecurringSettings rechargeBadgesItem : rechargeBadgesList) {
        Long cacheItemIndexrechargeBadges = cache.get(rechargeBadgesItem);
        if (cacheItemIndexrechargeBadges == null) {
          cacheItemIndexrechargeBadges = j7
              .insert(realm, rechargeBadgesItem, cache);
        }
        rechargeBadgesOsList.k(cacheItemIndexrechargeBadges);
      }
    }
    return objKey;
  }

  /**
   * Takes the same early return and new-row path as insert, but writes null Booleans as explicit
   * nulls and splits the list handling on the Y() count, as setBadges does.
   */
  public static long insertOrUpdate(Realm realm, PurchaseOptions object,
      HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).f6().e != null
        && ((RealmObjectProxy) object).f6().e.d.c.equals(realm.d
        .c)) {
      return ((RealmObjectProxy) object).f6().c.getObjectKey();
    }
    final Table table = realm.D(
        PurchaseOptions.class);
    final long tableNativePtr = table.b;
    final a_2 columnInfo = (a_2) realm.m
        .d(PurchaseOptions.class);
    final long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    final Boolean subscriptionAllowed = object.getEnabled();
    if (subscriptionAllowed != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriptionAllowedIndex,
          objKey, subscriptionAllowed, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAllowedIndex, objKey, false);
    }
    final Boolean oneTimePurchaseAllowed = object.getVisible();
    if (oneTimePurchaseAllowed != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePurchaseAllowedIndex,
          objKey, oneTimePurchaseAllowed, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.oneTimePurchaseAllowedIndex, objKey, false);
    }

    OsList rechargeBadgesOsList =
        new OsList(table.u(objKey), columnInfo.recurringChargeSettingsIndex);
    final RealmList<RecurringSettings> rechargeBadgesList = object.getBadges();
    // For example, 2 items with Y() = 2 take the index-driven loop, while 2 items with Y() = 0
    // take the K() branch and append both items with k.
    if (rechargeBadgesList != null && rechargeBadgesList.size()
        == rechargeBadgesOsList.Y()) {
      // The header has no increment; i advances only by the value that x_2.b returns.
      for (int i = 0, size = rechargeBadgesList.size(); i < size; ) {
        RecurringSettings rechargeBadgesItem = rechargeBadgesList.get(i);
        Long cacheItemIndexrechargeBadges = cache.get(rechargeBadgesItem);
        if (cacheItemIndexrechargeBadges == null) {
          cacheItemIndexrechargeBadges =
              j7.insertOrUpdate(realm,
                  rechargeBadgesItem, cache);
        }
        i = x_2.b(cacheItemIndexrechargeBadges, rechargeBadgesOsList,
            i, i, 1);
      }
    } else {
      rechargeBadgesOsList.K();
      if (rechargeBadgesList != null) {
        for (RecurringSettings rechargeBadgesItem : rechargeBadgesList) {
          Long cacheItemIndexrechargeBadges = cache.get(rechargeBadgesItem);
          if (cacheItemIndexrechargeBadges == null) {
            cacheItemIndexrechargeBadges = j7
                .insertOrUpdate(realm, rechargeBadgesItem, cache);
          }
          rechargeBadgesOsList.k(cacheItemIndexrechargeBadges);
        }
      }
    }

    return objKey;
  }

  /**
   * Applies the single-object insertOrUpdate steps to each element, sharing one table, one column
   * info and one cache. Elements already in cache are skipped, so duplicates in the iterator
   * produce one row. Each element is cast to PurchaseOptions, so any other model type throws
   * ClassCastException.
   */
  public static void insertOrUpdate(Realm realm,
      Iterator<? extends RealmModel> objects,
      HashMap<RealmModel, Long> cache) {
    final Table table = realm.D(
        PurchaseOptions.class);
    final long tableNativePtr = table.b;
    final a_2 columnInfo = (a_2) realm.m
        .d(PurchaseOptions.class);
    PurchaseOptions object = null;
    while (objects.hasNext()) {
      object = (PurchaseOptions) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      // A proxy from a realm with the same d.c is not written; its existing key is cached, so a
      // later occurrence in the iterator is skipped by the check above.
      if (object instanceof RealmObjectProxy && !RealmObject
          .isFrozen(object) && ((RealmObjectProxy) object).f6().e != null
          && ((RealmObjectProxy) object).f6().e.d.c.equals(realm.d
          .c)) {
        cache.put(object, ((RealmObjectProxy) object).f6().c.getObjectKey());
        continue;
      }
      final long objKey = OsObject.createRow(table);
      cache.put(object, objKey);

      final Boolean subscriptionAllowed = object.getEnabled();
      if (subscriptionAllowed != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriptionAllowedIndex,
            objKey, subscriptionAllowed, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAllowedIndex, objKey, false);
      }
      final Boolean oneTimePurchaseAllowed = object.getVisible();
      if (oneTimePurchaseAllowed != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePurchaseAllowedIndex,
            objKey, oneTimePurchaseAllowed, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.oneTimePurchaseAllowedIndex, objKey, false);
      }

      OsList rechargeBadgesOsList =
          new OsList(table.u(objKey),
              columnInfo.recurringChargeSettingsIndex);
      final RealmList<RecurringSettings> rechargeBadgesList = object.getBadges();
      if (rechargeBadgesList != null && rechargeBadgesList.size()
          == rechargeBadgesOsList.Y()) {
        for (int i = 0, size = rechargeBadgesList.size(); i < size; ) {
          RecurringSettings rechargeBadgesItem = rechargeBadgesList.get(i);
          Long cacheItemIndexrechargeBadges = cache.get(rechargeBadgesItem);
          if (cacheItemIndexrechargeBadges == null) {
            cacheItemIndexrechargeBadges = j7
                .insertOrUpdate(realm, rechargeBadgesItem, cache);
          }
          i = x_2.b(cacheItemIndexrechargeBadges, rechargeBadgesOsList,
              i, i, 1);
        }
      } else {
        rechargeBadgesOsList.K();
        if (rechargeBadgesList != null) {
          for (RecurringSettings rechargeBadgesItem : rechargeBadgesList) {
            Long cacheItemIndexrechargeBadges = cache.get(rechargeBadgesItem);
            if (cacheItemIndexrechargeBadges == null) {
              cacheItemIndexrechargeBadges = j7
                  .insertOrUpdate(realm, rechargeBadgesItem, cache);
            }
            rechargeBadgesOsList.k(cacheItemIndexrechargeBadges);
          }
        }
      }
    }
  }

  /**
   * Exposes proxyState; the static methods read its e (realm) and c (row) to recognise stored
   * objects and to get their object keys.
   */
  @Override
  public ProxyState<?> f6() {
    return proxyState;
  }

  /**
   * Returns Invalid object when RealmObject.isValid fails. Otherwise it prints both Booleans,
   * writing null for a missing value, and only the size of the list, not its items.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("SubscriptionSettingsRealmEntity = proxy[");
    stringBuilder.append("{subscriptionAllowed:");
    stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{oneTimePurchaseAllowed:");
    stringBuilder.append(getVisible() != null ? getVisible() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recurringChargeSettings:");
    stringBuilder.append("RealmList<RecurringChargeSettingsRealmEntity>[").append(
        getBadges().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the d.c string, the table name and the object key, all of which equals also checks.
   * For example, a key of 2^32 + 1 XORed with itself shifted right by 32 gives 2^32, which casts
   * to int 0, so the high and low halves are folded together.
   */
  @Override
  public int hashCode() {
    final String realmName = proxyState.e.d.c;
    final String tableName = proxyState.c.getTable().s();
    final long rowIndex = proxyState.c.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two objects are equal only when both are exactly t7_2 and their realms share the d.c path, the
   * q() result and the version ID, and they point to the same table and object key. Subclasses and
   * plain PurchaseOptions instances never compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (t7_2.class != o.getClass()) {
      return false;
    }
    t7_2 aSubscriptionSettings = (t7_2) o;

    final BaseRealm realm = proxyState.e;
    final BaseRealm otherRealm = aSubscriptionSettings.proxyState.e;
    final String path = realm.d.c;
    final String otherPath = otherRealm.d.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) {
      return false;
    }
    if (realm.q() != otherRealm.q()) {
      return false;
    }
    // Because version IDs must also match, the same row read through realms at different versions
    // compares unequal.
    if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
      return false;
    }

    final String tableName = proxyState.c.getTable().s();
    final String otherTableName = aSubscriptionSettings.proxyState.c.getTable().s();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }
    if (proxyState.c.getObjectKey() != aSubscriptionSettings.proxyState.c
        .getObjectKey()) {
      return false;
    }

    return true;
  }

  /**
   * Built once, when the class is loaded.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Declares the schema this proxy expects under the name SubscriptionSettingsRealmEntity: two
   * boolean properties and one list linking to RecurringChargeSettingsRealmEntity. The array
   * length must match the number of properties set below, or each unset slot is passed on as 0.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final long[] persistedProperties = new long[3];
    final long[] computedProperties = new long[0];
    final RealmFieldType booleanType = RealmFieldType.BOOLEAN;

    persistedProperties[0] = Property.nativeCreatePersistedProperty("subscriptionAllowed", "",
        Property.a(booleanType, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("oneTimePurchaseAllowed", "",
        Property.a(booleanType, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("recurringChargeSettings", "",
        Property.a(RealmFieldType.LIST, false), "RecurringChargeSettingsRealmEntity");

    final OsObjectSchemaInfo info = new OsObjectSchemaInfo("",
        "SubscriptionSettingsRealmEntity", false);
    OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);

    return info;
  }
}
