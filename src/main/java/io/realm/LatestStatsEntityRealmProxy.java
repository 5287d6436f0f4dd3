/*
 * Maps the LatestStatsEntity model onto a Realm table with an int primary key `id` and seven
 * required date columns. Each proxy instance reads and writes one stored row through its
 * ProxyState, using column indexes resolved once per schema in LatestStatsEntityColumnInfo. The
 * static methods move data between unmanaged objects and the table in four ways: copyOrUpdate
 * returns managed proxies, createDetachedCopy builds plain copies, insert adds rows, and
 * insertOrUpdate upserts rows by primary key. All of them rely on the thread-local
 * BaseRealm.objectContext being set just before a proxy is constructed and cleared right after.
 */
package io.realm;

import app.stats2.LatestStatsEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed view of one LatestStatsEntity row: every getter and setter goes to the database row
 * rather than to the inherited fields.
 */
public final class LatestStatsEntityRealmProxy extends LatestStatsEntity
    implements RealmObjectProxy {

  /**
   * Expected table layout, built once when the class loads; the column indexes in
   * LatestStatsEntityColumnInfo are looked up against a schema with this shape.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Column indexes for the Realm this proxy belongs to, taken from the object context during
   * realm$injectObjectContext.
   */
  public LatestStatsEntityColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the bound row and the construction flags; it is null until
   * realm$injectObjectContext has run, and every accessor depends on it.
   */
  public ProxyState<LatestStatsEntity> proxyState;

  public LatestStatsEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early makes injection run at most once, so a later call cannot rebind an existing
    // proxy to a different row.
    if (proxyState != null) {
      return;
    }
    // The context must have been filled with set(...) by the caller before the proxy is created,
    // as copyOrUpdate does, or the realm, row and columnInfo copied here will not be the ones
    // intended.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (LatestStatsEntityColumnInfo) context.columnInfo;
    proxyState = new ProxyState<LatestStatsEntity>(this);
    proxyState.realm = context.realm;
    proxyState.row  = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields  = context.excludeFields;
  }

  @SuppressWarnings("cast")
  @Override
  public int getId() {
    // Fails fast if the Realm is closed or used from the wrong thread, before the row is touched.
    proxyState.realm.checkIfValid();
    // The column holds a long; the cast keeps only its low 32 bits, so the stored value is
    // expected to fit in an int.
    return (int) proxyState.row.getLong(columnInfo.idIndex);
  }

  @Override
  public void setId(int value) {
    final ProxyState<LatestStatsEntity> proxyState = this.proxyState;
    // Outside construction any call throws, so the key of a managed object can never be changed;
    // during construction the call returns without writing, and the key comes from the row the
    // proxy was bound to.
    if (!proxyState.underConstruction) {
      // The primary key may only be set while the object is being constructed
      throw ProxyErrors.realmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Returns the stored timestamp as a Date; the column is required, so a valid row has a value
   * here.
   */
  @Override
  public Date getProductsUpdated() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.productsUpdatedIndex);
  }

  @Override
  public void setProductsUpdated(Date value) {
    final ProxyState<LatestStatsEntity> proxyState = this.proxyState;
    // While the proxy is still being built, the row is written only when default values are
    // accepted; otherwise the call returns without writing, leaving whatever the row already
    // holds.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // During construction the value is written through the table by object key instead of
      // through the row accessor.
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'productsUpdated' to null.");
      }
      row.getTable().setDate(columnInfo.productsUpdatedIndex, row.getObjectKey(), value);
      return;
    }
    // After construction the Realm is checked first, so a closed or wrong-thread Realm fails
    // before the null check is reached.
    proxyState.realm.checkIfValid();
    // The column is declared required in the schema, so null is rejected here with
    // IllegalArgumentException instead of being stored.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'productsUpdated' to null.");
    }
    proxyState.row.setDate(columnInfo.productsUpdatedIndex, value);
  }

  @Override
  public Date getOrdersUpdated() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.ordersUpdatedIndex);
  }

  /**
   * Same rules as setProductsUpdated: a construction-time write depends on acceptDefaultValue, a
   * later write needs a valid Realm, and null always throws.
   */
  @Override
  public void setOrdersUpdated(Date value) {
    final ProxyState<LatestStatsEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ordersUpdated' to null.");
      }
      row.getTable().setDate(columnInfo.ordersUpdatedIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'ordersUpdated' to null.");
    }
    proxyState.row.setDate(columnInfo.ordersUpdatedIndex, value);
  }

  @Override
  public Date getProfileUpdated() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.profileUpdatedIndex);
  }

  /**
   * Same rules as the other date setters, applied to the profileUpdated column.
   */
  @Override
  public void setProfileUpdated(Date value) {
    final ProxyState<LatestStatsEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'profileUpdated' to null.");
      }
      row.getTable().setDate(columnInfo.profileUpdatedIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'profileUpdated' to null.");
    }
    proxyState.row.setDate(columnInfo.profileUpdatedIndex, value);
  }

  @Override
  public Date getCategoriesUpdated() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.categoriesUpdatedIndex);
  }

  /**
   * Same rules as the other date setters, applied to the categoriesUpdated column.
   */
  @Override
  public void setCategoriesUpdated(Date value) {
    final ProxyState<LatestStatsEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'categoriesUpdated' to null.");
      }
      row.getTable().setDate(columnInfo.categoriesUpdatedIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'categoriesUpdated' to null.");
    }
    proxyState.row.setDate(columnInfo.categoriesUpdatedIndex, value);
  }

  @Override
  public Date getDiscountCouponsUpdated() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.discountCouponsUpdatedIndex);
  }

  /**
   * Same rules as the other date setters, applied to the discountCouponsUpdated column.
   */
  @Override
  public void setDiscountCouponsUpdated(Date value) {
    final ProxyState<LatestStatsEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'discountCouponsUpdated' to null.");
      }
      row.getTable().setDate(columnInfo.discountCouponsUpdatedIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'discountCouponsUpdated' to null.");
    }
    proxyState.row.setDate(columnInfo.discountCouponsUpdatedIndex, value);
  }

  @Override
  public Date getAbandonedSalesUpdated() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.abandonedSalesUpdatedIndex);
  }

  /**
   * Same rules as the other date setters, applied to the abandonedSalesUpdated column.
   */
  @Override
  public void setAbandonedSalesUpdated(Date value) {
    final ProxyState<LatestStatsEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'abandonedSalesUpdated' to null.");
      }
      row.getTable().setDate(columnInfo.abandonedSalesUpdatedIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'abandonedSalesUpdated' to null.");
    }
    proxyState.row.setDate(columnInfo.abandonedSalesUpdatedIndex, value);
  }

  @Override
  public Date getCustomersUpdated() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.customersUpdatedIndex);
  }

  /**
   * Same rules as the other date setters, applied to the customersUpdated column.
   */
  @Override
  public void setCustomersUpdated(Date value) {
    final ProxyState<LatestStatsEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'customersUpdated' to null.");
      }
      row.getTable().setDate(columnInfo.customersUpdatedIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'customersUpdated' to null.");
    }
    proxyState.row.setDate(columnInfo.customersUpdatedIndex, value);
  }

  /**
   * Describes the table Realm expects for this class; the property names here must match the names
   * used in LatestStatsEntityColumnInfo, or the index lookups there will not find these columns.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 8 matches the eight properties added below: one key and seven dates.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LatestStatsEntity", 8);
    // The flags passed are primary key true, indexed false and required true, so `id` is the
    // unique, non-null key of the table.
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
    // Each date is added as a non-key, non-indexed, required property; the setters reject null for
    // the same reason.
    builder.addPersistedProperty("productsUpdated", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("ordersUpdated", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("profileUpdated", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("categoriesUpdated", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("discountCouponsUpdated", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("abandonedSalesUpdated", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("customersUpdated", RealmFieldType.DATE, false, false, true);
    return builder.build();
  }

  /**
   * Caches the column index of each property so that accessors do not have to look columns up by
   * name on every read or write.
   */
  @SuppressWarnings("hiding")
  public static final class LatestStatsEntityColumnInfo extends ColumnInfo {
    public long idIndex;
    public long productsUpdatedIndex;
    public long ordersUpdatedIndex;
    public long profileUpdatedIndex;
    public long categoriesUpdatedIndex;
    public long discountCouponsUpdatedIndex;
    public long abandonedSalesUpdatedIndex;
    public long customersUpdatedIndex;

    /**
     * Resolves each property name against the live schema; the first argument is the Java field
     * name and the second is the internal column name, and here they are the same.
     */
    public LatestStatsEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LatestStatsEntity");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.productsUpdatedIndex = addColumnDetails("productsUpdated", "productsUpdated", objectSchemaInfo);
      this.ordersUpdatedIndex = addColumnDetails("ordersUpdated", "ordersUpdated", objectSchemaInfo);
      this.profileUpdatedIndex = addColumnDetails("profileUpdated", "profileUpdated", objectSchemaInfo);
      this.categoriesUpdatedIndex = addColumnDetails("categoriesUpdated", "categoriesUpdated", objectSchemaInfo);
      this.discountCouponsUpdatedIndex = addColumnDetails("discountCouponsUpdated", "discountCouponsUpdated", objectSchemaInfo);
      this.abandonedSalesUpdatedIndex = addColumnDetails("abandonedSalesUpdated", "abandonedSalesUpdated", objectSchemaInfo);
      this.customersUpdatedIndex = addColumnDetails("customersUpdated", "customersUpdated", objectSchemaInfo);
    }

    /**
     * Copies every index from one info object into another, so both point at the same columns;
     * both arguments must really be LatestStatsEntityColumnInfo, or the casts throw
     * ClassCastException.
     */
    @Override
    @SuppressWarnings("hiding")
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final LatestStatsEntityColumnInfo srcInfo = (LatestStatsEntityColumnInfo) src;
      final LatestStatsEntityColumnInfo dstInfo = (LatestStatsEntityColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.productsUpdatedIndex = srcInfo.productsUpdatedIndex;
      dstInfo.ordersUpdatedIndex = srcInfo.ordersUpdatedIndex;
      dstInfo.profileUpdatedIndex = srcInfo.profileUpdatedIndex;
      dstInfo.categoriesUpdatedIndex = srcInfo.categoriesUpdatedIndex;
      dstInfo.discountCouponsUpdatedIndex = srcInfo.discountCouponsUpdatedIndex;
      dstInfo.abandonedSalesUpdatedIndex = srcInfo.abandonedSalesUpdatedIndex;
      dstInfo.customersUpdatedIndex = srcInfo.customersUpdatedIndex;
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the identity of the stored row (Realm file path, table name and object key), not the
   * field values, so two proxies of the same row hash alike even if their dates change.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    // Null path or table name adds 0; with both null the running value is 17*31 = 527 and then
    // 527*31 = 16337 before the key is added.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 (2^32+1) gives
    // 4294967296 ^ ... = 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point at the same row of the same table, in the same
   * Realm file, at the same version and with the same frozen state.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires the exact same proxy class, so a plain unmanaged LatestStatsEntity is never equal
    // to a proxy, even with identical field values.
    if (LatestStatsEntityRealmProxy.class != o.getClass()) return false;

    LatestStatsEntityRealmProxy otherObj = (LatestStatsEntityRealmProxy) o;
    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = otherObj.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    // A frozen copy and a live instance of the same row compare as different objects.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Instances pinned to different versions of the file also differ, even for the same object
    // key.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = otherObj.proxyState.row.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.row.getObjectKey() != otherObj.proxyState.row.getObjectKey()) return false;

    return true;
  }

  /**
   * Returns a managed object for unmanagedObject: either the object itself if it already lives in
   * this Realm, a proxy cached during the same copy operation, or a proxy over a row that is
   * updated or newly created from the object's fields.
   */
  public static LatestStatsEntity copyOrUpdate(Realm realm, LatestStatsEntityColumnInfo columnInfo, LatestStatsEntity unmanagedObject, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied into a new or updated row.
    if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
      RealmObjectProxy proxy = (RealmObjectProxy) unmanagedObject;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // A live object owned by a Realm on another thread cannot be read here, so the copy is
        // refused with IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread means the object is already managed here, and it is
        // returned as is.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return unmanagedObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed proxy, so an object reached twice in one
    // copy operation produces only one row.
    RealmObjectProxy cachedProxy = cache.get(unmanagedObject);
    if (cachedProxy != null) {
      return (LatestStatsEntity) cachedProxy;
    }
    LatestStatsEntity object = null;
    if (update) {
      Table table = realm.getTable(LatestStatsEntity.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Finds an existing row by primary key; for example, an object with id 7 and no stored row
      // with that id gives -1.
      long rowIndex = table.findFirstLong(pkColumnIndex, unmanagedObject.getId());
      if (rowIndex == -1) {
        // With no matching row the update request is dropped and the object is inserted as new in
        // the branch below.
        update = false;
      } else {
        try {
          // Binds the context to the found row just before the constructor runs, so the new proxy
          // reads it through realm$injectObjectContext.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          object = new LatestStatsEntityRealmProxy();
          cache.put(unmanagedObject, (RealmObjectProxy) object);
        } finally {
          // Clearing in finally keeps a failed construction from leaving a stale row in the
          // thread-local context for the next proxy built on this thread.
          objectContext.clear();
        }
      }
    }
    if (update) {
      Table table = realm.getTable(LatestStatsEntity.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Add all non-"object reference" fields
      builder.addInteger(unmanagedObject.getId(), columnInfo.idIndex);
      builder.addDate(columnInfo.productsUpdatedIndex, unmanagedObject.getProductsUpdated());
      builder.addDate(columnInfo.ordersUpdatedIndex, unmanagedObject.getOrdersUpdated());
      builder.addDate(columnInfo.profileUpdatedIndex, unmanagedObject.getProfileUpdated());
      builder.addDate(columnInfo.categoriesUpdatedIndex, unmanagedObject.getCategoriesUpdated());
      builder.addDate(columnInfo.discountCouponsUpdatedIndex, unmanagedObject.getDiscountCouponsUpdated());
      builder.addDate(columnInfo.abandonedSalesUpdatedIndex, unmanagedObject.getAbandonedSalesUpdated());
      builder.addDate(columnInfo.customersUpdatedIndex, unmanagedObject.getCustomersUpdated());

      // Writes all eight values collected above onto the row that has the same primary key,
      // replacing every stored date.
      builder.updateExistingObject();
    } else {
      RealmObjectProxy cachedProxy2 = cache.get(unmanagedObject);
      if (cachedProxy2 != null) {
        object = (LatestStatsEntity) cachedProxy2;
      } else {
        Table table = realm.getTable(LatestStatsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addInteger(unmanagedObject.getId(), columnInfo.idIndex);
        builder.addDate(columnInfo.productsUpdatedIndex, unmanagedObject.getProductsUpdated());
        builder.addDate(columnInfo.ordersUpdatedIndex, unmanagedObject.getOrdersUpdated());
        builder.addDate(columnInfo.profileUpdatedIndex, unmanagedObject.getProfileUpdated());
        builder.addDate(columnInfo.categoriesUpdatedIndex, unmanagedObject.getCategoriesUpdated());
        builder.addDate(columnInfo.discountCouponsUpdatedIndex, unmanagedObject.getDiscountCouponsUpdated());
        builder.addDate(columnInfo.abandonedSalesUpdatedIndex, unmanagedObject.getAbandonedSalesUpdated());
        builder.addDate(columnInfo.customersUpdatedIndex, unmanagedObject.getCustomersUpdated());

        // Creates the row with all fields in one step; a null date reaches a required column here
        // and is not checked before this call.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema here, while the update path uses the
        // columnInfo argument.
        newObjectContext.set(realm, row, realm.schema.getColumnInfo(LatestStatsEntity.class), false, Collections.<String> emptyList());
        object = new LatestStatsEntityRealmProxy();
        // The context is cleared after construction so that later proxies on this thread do not
        // pick up this row.
        newObjectContext.clear();
        cache.put(unmanagedObject, (RealmObjectProxy) object);
      }
    }
    return object;
  }

  /**
   * Builds a plain, unmanaged LatestStatsEntity holding the current values of a managed one; the
   * cache of depth-tagged copies makes each source object map to a single copy.
   */
  public static LatestStatsEntity createDetachedCopy(LatestStatsEntity realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LatestStatsEntity unmanagedObject;
    // First visit: a new plain object is created and recorded at depth 0 before its fields are
    // filled.
    if (cachedObject == null) {
      unmanagedObject = new LatestStatsEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (cachedObject.minDepth <= 0) {
        // A copy already made at depth 0 is complete and is returned without reading the row
        // again.
        return (LatestStatsEntity) cachedObject.object;
      } else {
        // A copy made at a greater depth is reused, marked as depth 0 and filled again below.
        unmanagedObject = (LatestStatsEntity) cachedObject.object;
        cachedObject.minDepth = 0;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

    // Each value is read through the managed getters, so the source Realm must still be valid or
    // the first getter throws.
    unmanagedObject.setId(realmObject.getId());
    unmanagedObject.setProductsUpdated(realmObject.getProductsUpdated());
    unmanagedObject.setOrdersUpdated(realmObject.getOrdersUpdated());
    unmanagedObject.setProfileUpdated(realmObject.getProfileUpdated());
    unmanagedObject.setCategoriesUpdated(realmObject.getCategoriesUpdated());
    unmanagedObject.setDiscountCouponsUpdated(realmObject.getDiscountCouponsUpdated());
    unmanagedObject.setAbandonedSalesUpdated(realmObject.getAbandonedSalesUpdated());
    unmanagedObject.setCustomersUpdated(realmObject.getCustomersUpdated());

    return unmanagedObject;
  }

  /**
   * Adds one row for object and returns its object key, recording it in cache; an object already
   * managed by this Realm file returns its existing key without writing anything.
   */
  public static long insert(Realm realm, LatestStatsEntity object, HashMap<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(LatestStatsEntity.class);
    long tableNativePtr = table.nativeTableRefPtr;
    LatestStatsEntityColumnInfo columnInfo = (LatestStatsEntityColumnInfo) realm.schema.getColumnInfo(LatestStatsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    Integer primaryKeyValue = object.getId();
    // The Integer is autoboxed from an int, so it is never null, and the table is always searched
    // for the key.
    long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId()) : -1;
    if (rowIndex != -1) {
      // An existing row with the same id is an error for a plain insert; for example, inserting id
      // 3 when id 3 is stored throws here.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row is created with its key first, and the date columns are set on it afterwards.
    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
    cache.put(object, rowIndex);
    // Null dates are skipped rather than written, so those columns keep whatever value the new row
    // was created with.
    Date productsUpdatedObj = object.getProductsUpdated();
    if (productsUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.productsUpdatedIndex, rowIndex, productsUpdatedObj.getTime(), false);
    }
    Date ordersUpdatedObj = object.getOrdersUpdated();
    if (ordersUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.ordersUpdatedIndex, rowIndex, ordersUpdatedObj.getTime(), false);
    }
    Date profileUpdatedObj = object.getProfileUpdated();
    if (profileUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.profileUpdatedIndex, rowIndex, profileUpdatedObj.getTime(), false);
    }
    Date categoriesUpdatedObj = object.getCategoriesUpdated();
    if (categoriesUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.categoriesUpdatedIndex, rowIndex, categoriesUpdatedObj.getTime(), false);
    }
    Date discountCouponsUpdatedObj = object.getDiscountCouponsUpdated();
    if (discountCouponsUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.discountCouponsUpdatedIndex, rowIndex, discountCouponsUpdatedObj.getTime(), false);
    }
    Date abandonedSalesUpdatedObj = object.getAbandonedSalesUpdated();
    if (abandonedSalesUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.abandonedSalesUpdatedIndex, rowIndex, abandonedSalesUpdatedObj.getTime(), false);
    }
    Date customersUpdatedObj = object.getCustomersUpdated();
    if (customersUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.customersUpdatedIndex, rowIndex, customersUpdatedObj.getTime(), false);
    }
    return rowIndex;
  }

  /**
   * Upserts one object by primary key and returns the row's object key; unlike insert, an existing
   * id reuses that row, and every date column is overwritten.
   */
  public static long insertOrUpdate(Realm realm, LatestStatsEntity object, HashMap<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(LatestStatsEntity.class);
    long tableNativePtr = table.nativeTableRefPtr;
    LatestStatsEntityColumnInfo columnInfo = (LatestStatsEntityColumnInfo) realm.schema.getColumnInfo(LatestStatsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    // Integer.valueOf never returns null, so the table is always searched for the id.
    long rowIndex = Integer.valueOf(object.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId()) : -1;
    // For example, id 3 with no stored row creates a new one, while an existing id 3 keeps its row
    // and has its dates replaced below.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getId()));
    }
    // The key is cached before the columns are written, so the cache refers to the row even if a
    // later column write fails.
    cache.put(object, rowIndex);
    Date productsUpdatedObj = object.getProductsUpdated();
    if (productsUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.productsUpdatedIndex, rowIndex, productsUpdatedObj.getTime(), false);
    } else {
      // A null date is written as null, clearing any earlier value, whereas insert leaves such a
      // column untouched.
      Table.nativeSetNull(tableNativePtr, columnInfo.productsUpdatedIndex, rowIndex, false);
    }
    Date ordersUpdatedObj = object.getOrdersUpdated();
    if (ordersUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.ordersUpdatedIndex, rowIndex, ordersUpdatedObj.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ordersUpdatedIndex, rowIndex, false);
    }
    Date profileUpdatedObj = object.getProfileUpdated();
    if (profileUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.profileUpdatedIndex, rowIndex, profileUpdatedObj.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.profileUpdatedIndex, rowIndex, false);
    }
    Date categoriesUpdatedObj = object.getCategoriesUpdated();
    if (categoriesUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.categoriesUpdatedIndex, rowIndex, categoriesUpdatedObj.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.categoriesUpdatedIndex, rowIndex, false);
    }
    Date discountCouponsUpdatedObj = object.getDiscountCouponsUpdated();
    if (discountCouponsUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.discountCouponsUpdatedIndex, rowIndex, discountCouponsUpdatedObj.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.discountCouponsUpdatedIndex, rowIndex, false);
    }
    Date abandonedSalesUpdatedObj = object.getAbandonedSalesUpdated();
    if (abandonedSalesUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.abandonedSalesUpdatedIndex, rowIndex, abandonedSalesUpdatedObj.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.abandonedSalesUpdatedIndex, rowIndex, false);
    }
    Date customersUpdatedObj = object.getCustomersUpdated();
    if (customersUpdatedObj != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.customersUpdatedIndex, rowIndex, customersUpdatedObj.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customersUpdatedIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Upserts a sequence of objects with the same per-object rules as the single-object
   * insertOrUpdate; the table, native pointer and column indexes are looked up once, before the
   * loop.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
    Table table = realm.getTable(LatestStatsEntity.class);
    long tableNativePtr = table.nativeTableRefPtr;
    LatestStatsEntityColumnInfo columnInfo = (LatestStatsEntityColumnInfo) realm.schema.getColumnInfo(LatestStatsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    LatestStatsEntity object = null;
    while (objects.hasNext()) {
      object = (LatestStatsEntity) objects.next();
      // Objects already in the cache are skipped, so an object listed twice, or one handled
      // earlier with the same cache, is written only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          // An object already managed by this Realm file is only recorded under its existing key;
          // none of its columns are written.
          cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      // Each object either reuses the row that has its id or gets a new one; later objects with
      // the same id overwrite earlier ones, because every date column is written, with nulls
      // cleared.
      long rowIndex = Integer.valueOf(object.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId()) : -1;
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
      }
      cache.put(object, rowIndex);
      Date productsUpdatedObj = object.getProductsUpdated();
      if (productsUpdatedObj != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.productsUpdatedIndex, rowIndex, productsUpdatedObj.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.productsUpdatedIndex, rowIndex, false);
      }
      Date ordersUpdatedObj = object.getOrdersUpdated();
      if (ordersUpdatedObj != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.ordersUpdatedIndex, rowIndex, ordersUpdatedObj.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ordersUpdatedIndex, rowIndex, false);
      }
      Date profileUpdatedObj = object.getProfileUpdated();
      if (profileUpdatedObj != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.profileUpdatedIndex, rowIndex, profileUpdatedObj.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.profileUpdatedIndex, rowIndex, false);
      }
      Date categoriesUpdatedObj = object.getCategoriesUpdated();
      if (categoriesUpdatedObj != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.categoriesUpdatedIndex, rowIndex, categoriesUpdatedObj.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.categoriesUpdatedIndex, rowIndex, false);
      }
      Date discountCouponsUpdatedObj = object.getDiscountCouponsUpdated();
      if (discountCouponsUpdatedObj != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.discountCouponsUpdatedIndex, rowIndex, discountCouponsUpdatedObj.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.discountCouponsUpdatedIndex, rowIndex, false);
      }
      Date abandonedSalesUpdatedObj = object.getAbandonedSalesUpdated();
      if (abandonedSalesUpdatedObj != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.abandonedSalesUpdatedIndex, rowIndex, abandonedSalesUpdatedObj.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.abandonedSalesUpdatedIndex, rowIndex, false);
      }
      Date customersUpdatedObj = object.getCustomersUpdated();
      if (customersUpdatedObj != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.customersUpdatedIndex, rowIndex, customersUpdatedObj.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customersUpdatedIndex, rowIndex, false);
      }
    }
  }

}
