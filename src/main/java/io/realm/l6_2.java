/*
 * Backs OrderStatusRealmEntity objects with a row of a Realm table: getters read, and setters
 * write, the columns of the row held in proxyState, using column keys kept in the nested a_2. The
 * static schema declares six fields, and statusId acts as the primary key. The static helpers move
 * plain objects into a Realm and back. copyOrUpdate returns a bound proxy, insert and
 * insertOrUpdate write straight to the table and return row keys, and createDetachedCopy fills a
 * plain object from a managed one. A proxy works only after realm$injectObjectContext has read the
 * thread-local object context, which callers set just before construction and clear afterwards.
 */
package io.realm;

import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity;

import io.realm.internal.OsMap;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class l6_2 extends OrderStatusRealmEntity implements RealmObjectProxy {
  /**
   * Built once when the class loads and shared by all instances; it describes the table named
   * "OrderStatusRealmEntity".
   */
  public static final OsObjectSchemaInfo schemaInfo = createOrderStatusRealmEntitySchema();
  /**
   * Column capacity that a_2 passes to its base class; it matches the six fields declared in the
   * schema.
   */
  private static final int ROOTNODE_FLATTENED_SPEC_SIZE = 6;

  /**
   * Column keys for this proxy's table, taken from the object context during injection.
   */
  public a_2 columnInfo;

  /**
   * Holds the realm, the row and the construction flags; it stays null until
   * realm$injectObjectContext runs.
   */
  public ProxyState<OrderStatusRealmEntity> proxyState;

  /**
   * Dictionary view created lazily by realmGet$nameTranslated, so repeated reads return the same
   * instance.
   */
  public RealmDictionary<String> nameTranslatedCache;

  /**
   * Dereferences proxyState, so the context must already be injected when this body runs. After
   * this call the setters write to the row instead of following their under-construction rules.
   */
  public l6_2() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (a_2) context.getColumnInfo();
    this.proxyState = new ProxyState<OrderStatusRealmEntity>(this);
    proxyState.realm = context.getRealm();
    proxyState.row = context.getRow();
    proxyState.acceptDefaultValue = context.getAcceptDefaultValue();
    proxyState.excludeFields = context.getExcludeFields();
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$statusId() {
    // Validates the realm before each read, so a closed realm or wrong thread fails here rather
    // than in the row access.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.statusIdIndex);
  }

  @Override
  public void realmSet$statusId(String value) {
    // Once construction has finished, any attempt to change the key throws. During construction
    // the call does nothing, because the key is written when the row is created, for example by
    // the builder in copyOrUpdate or by createRowWithPrimaryKey in insert.
    if (!proxyState.underConstruction) {
      // Primary Key
      throw u2_2.b(proxyState.realm, "Primary key field 'statusId' cannot be changed after object was created.");
    }
    // statusId is treated as the PK, no need to set it here
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$statusType() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.statusTypeIndex);
  }

  @Override
  public void realmSet$statusType(String value) {
    // During construction, the write is skipped entirely unless acceptDefaultValue is set, and
    // when allowed it goes through the row's table with the object key. After construction, the
    // realm is checked and the row's string is set directly.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Null is rejected on both paths, since statusType has no null branch the way name does.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'statusType' to null.");
      }
      proxyState.row.getTable().K(value, columnInfo.statusTypeIndex, proxyState.row.getObjectKey());
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'statusType' to null.");
      }
      proxyState.row.setString(columnInfo.statusTypeIndex, value);
    }
  }

  @Override
  public boolean realmGet$isDefault() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.isDefaultIndex);
  }

  @Override
  public void realmSet$isDefault(boolean value) {
    // Same two-path pattern as statusType, without a null check because the value is a primitive.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.getTable().E(columnInfo.isDefaultIndex, proxyState.row.getObjectKey(), value);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.isDefaultIndex, value);
    }
  }

  @Override
  public boolean realmGet$isEnabled() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.isEnabledIndex);
  }

  @Override
  public void realmSet$isEnabled(boolean value) {
    // Mirrors realmSet$isDefault, but for the isEnabled column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.getTable().E(columnInfo.isEnabledIndex, proxyState.row.getObjectKey(), value);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.isEnabledIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Unlike statusType, a null name is stored by clearing the column instead of throwing, on both
    // the construction path and the normal path.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        proxyState.row.getTable().J(columnInfo.nameIndex, proxyState.row.getObjectKey());
      } else {
        proxyState.row.getTable().K(value, columnInfo.nameIndex, proxyState.row.getObjectKey());
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.nameIndex);
      } else {
        proxyState.row.setString(columnInfo.nameIndex, value);
      }
    }
  }

  @Override
  public RealmDictionary<String> realmGet$nameTranslated() {
    proxyState.realm.checkIfValid();
    // After the first call the cached dictionary is returned, without reading the row again.
    if (nameTranslatedCache != null) {
      return nameTranslatedCache;
    }
    // Reads the column as a string-to-string map bound to this row, so edits to the returned
    // dictionary reach the stored data.
    OsMap osMap = proxyState.row.getValueMap(columnInfo.nameTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);
    nameTranslatedCache = new RealmDictionary<String>(proxyState.realm, osMap);
    return nameTranslatedCache;
  }

  @Override
  public void realmSet$nameTranslated(RealmDictionary<String> value) {
    // During construction the write is skipped when acceptDefaultValue is off, and also when
    // "nameTranslated" appears in excludeFields. After construction it always proceeds.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("nameTranslated")) {
        return;
      }
    }
    proxyState.realm.checkIfValid();
    OsMap osMap = proxyState.row.getValueMap(columnInfo.nameTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);
    // A null argument leaves the stored map unchanged rather than emptying it.
    if (value == null) {
      return;
    }
    // Clearing first makes the stored map equal the argument exactly: stored {en:A, de:B} set with
    // {fr:C} ends as {fr:C}.
    osMap.clear();
    Iterator<HashMap.Entry<String,String>> stringIterator = value.entrySet().iterator();
    int i = 0;
    // Bounded by value.size() and advancing the iterator once per pass, so each entry is copied
    // once. An empty dictionary leaves the map cleared.
    while (i < value.size()) {
      Map.Entry<String, String> stringEntry = stringIterator.next();
      osMap.k(stringEntry.getKey(), (String) stringEntry.getValue());
      i++;
    }
  }

  private static OsObjectSchemaInfo createOrderStatusRealmEntitySchema() {
    // Declares the six persisted fields under the table name that a_2 later looks up. The 6 given
    // to the builder equals the number of fields added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderStatusRealmEntity", 6);
    builder.c("statusId", RealmFieldType.STRING, true, false, true);
    builder.c("statusType", RealmFieldType.STRING, false, false, true);
    builder.c("isDefault", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("isEnabled", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("name", RealmFieldType.STRING, false, false, false);
    builder.b("nameTranslated", RealmFieldType.STRING_TO_STRING_MAP);
    return builder.build();
  }

  // Returns the object itself when it already belongs to this Realm, otherwise a managed copy
  // (updating the existing row with the same primary key when update is requested).
  public static OrderStatusRealmEntity copyOrUpdate(Realm realm, a_2 columnInfo, OrderStatusRealmEntity object,
      boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    // An unfrozen proxy owned by this same realm path is returned unchanged. One from a realm on
    // another thread throws. Frozen objects, plain objects and proxies of another path fall
    // through to copying.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the proxy already made for it in this copy, so an
    // object reached twice yields one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (OrderStatusRealmEntity) cachedRealmObject;
    }

    OrderStatusRealmEntity realmObject = null;
    // With update set, the existing row is found by its statusId. When none exists, update is
    // turned off and the object is created as new below.
    if (update) {
      Table table = realm.getTable(OrderStatusRealmEntity.class);
      long objectKey = table.findFirstString(columnInfo.statusIdIndex, object.realmGet$statusId());
      if (objectKey == Table.NO_MATCH) {
        update = false;
      } else {
        try {
          // The context must hold this row while the proxy is constructed, so that injection binds
          // it. The finally block clears the context even if construction throws, so the next
          // proxy built on this thread cannot pick up this row.
          objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new l6_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Overwrites all six fields of the row found above with the source values, and returns the
    // proxy created for that row.
    if (update) {
      Table table = realm.getTable(OrderStatusRealmEntity.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.statusIdIndex, object.realmGet$statusId());
      builder.addString(columnInfo.statusTypeIndex, object.realmGet$statusType());
      builder.addBoolean(columnInfo.isDefaultIndex, object.realmGet$isDefault());
      builder.addBoolean(columnInfo.isEnabledIndex, object.realmGet$isEnabled());
      builder.addString(columnInfo.nameIndex, object.realmGet$name());
      builder.C(columnInfo.nameTranslatedIndex, object.realmGet$nameTranslated());
      builder.updateExistingTopLevelObject();
    } else {
      // Only reached when no row was updated, so a new row is created unless the cache already
      // holds a proxy.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (OrderStatusRealmEntity) cachedCopy;
      } else {
        Table table = realm.getTable(OrderStatusRealmEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.statusIdIndex, object.realmGet$statusId());
        builder.addString(columnInfo.statusTypeIndex, object.realmGet$statusType());
        builder.addBoolean(columnInfo.isDefaultIndex, object.realmGet$isDefault());
        builder.addBoolean(columnInfo.isEnabledIndex, object.realmGet$isEnabled());
        builder.addString(columnInfo.nameIndex, object.realmGet$name());
        builder.C(columnInfo.nameTranslatedIndex, object.realmGet$nameTranslated());
        // Creates the row with every field from the builder. A fresh proxy is then bound to it
        // through the context, using column info taken from the realm's schema rather than from
        // the parameter.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderStatusRealmEntity.class), false, Collections.<String>emptyList());
        realmObject = new l6_2();
        newObjectContext.clear();
        // Recorded so later references to the same source object reuse this proxy.
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  public static long insert(Realm realm, OrderStatusRealmEntity object, HashMap<RealmModel, Long> cache) {
    // Writes one object straight into the table without making a proxy, and returns its row key.
    // An unfrozen object already managed by this realm path just returns its own key.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(OrderStatusRealmEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OrderStatusRealmEntity.class);
    long primaryKeyColumnIndex = columnInfo.statusIdIndex;
    String primaryKeyValue = object.realmGet$statusId();
    long rowIndex = Table.NO_MATCH;
    // A null key skips the lookup, so rowIndex stays NO_MATCH and a row is created with the null
    // key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    } else {
      // Unlike insertOrUpdate, an existing row with this statusId is an error: "s1" stored and
      // "s1" inserted again throws here.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Maps the object to its row key before the other fields are written.
    cache.put(object, rowIndex);
    // Null strings are skipped, leaving the new row's initial value in those columns.
    String realmGet$statusType = object.realmGet$statusType();
    if (realmGet$statusType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusTypeIndex, rowIndex, realmGet$statusType, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    // Each translation is added to the new row's map one at a time; a null map leaves that map
    // untouched.
    RealmDictionary<String> nameTranslatedMap = object.realmGet$nameTranslated();
    if (nameTranslatedMap != null) {
      OsMap osMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.nameTranslatedIndex);
      for (Map.Entry<String, String> entry : nameTranslatedMap.entrySet()) {
        osMap.k(entry.getKey(), entry.getValue());
      }
    }
    return rowIndex;
  }

  public static long insertOrUpdate(Realm realm, OrderStatusRealmEntity object,
      HashMap<RealmModel, Long> cache) {
    // Same steps as insert, but a row with a matching statusId is reused and its columns are
    // overwritten. Null strings are written as null. For example, with a stored row "s1" named
    // "Old", an object with statusId "s1" and a null name finds that row and sets its name column
    // to null.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(OrderStatusRealmEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OrderStatusRealmEntity.class);
    long primaryKeyColumnIndex = columnInfo.statusIdIndex;
    String primaryKeyValue = object.realmGet$statusId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // The cache entry is made whether the row was found or created.
    cache.put(object, rowIndex);
    String realmGet$statusType = object.realmGet$statusType();
    if (realmGet$statusType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusTypeIndex, rowIndex, realmGet$statusType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusTypeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    RealmDictionary<String> nameTranslatedMap = object.realmGet$nameTranslated();
    // Entries are added onto the row's existing map without clearing it first, so on a reused row,
    // keys the object lacks remain stored.
    if (nameTranslatedMap != null) {
      OsMap osMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.nameTranslatedIndex);
      for (Map.Entry<String, String> entry : nameTranslatedMap.entrySet()) {
        osMap.k(entry.getKey(), entry.getValue());
      }
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      HashMap<RealmModel, Long> cache) {
    // The table, native pointer and column info are fetched once and shared by every object in the
    // loop.
    Table table = realm.getTable(OrderStatusRealmEntity.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OrderStatusRealmEntity.class);
    long primaryKeyColumnIndex = columnInfo.statusIdIndex;
    while (objects.hasNext()) {
      OrderStatusRealmEntity object = (OrderStatusRealmEntity) objects.next();
      // Objects already written earlier in the batch, or by an earlier call sharing this cache,
      // are skipped, so a duplicate in the iterator is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // A managed object of this realm is not rewritten; its row key is only recorded.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // From here each object follows the same steps as the single-object insertOrUpdate.
      String primaryKeyValue = object.realmGet$statusId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$statusType = object.realmGet$statusType();
      if (realmGet$statusType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.statusTypeIndex, rowIndex, realmGet$statusType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.statusTypeIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      RealmDictionary<String> nameTranslatedMap = object.realmGet$nameTranslated();
      if (nameTranslatedMap != null) {
        OsMap osMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.nameTranslatedIndex);
        for (Map.Entry<String, String> entry : nameTranslatedMap.entrySet()) {
          osMap.k(entry.getKey(), entry.getValue());
        }
      }
    }
  }

  public static OrderStatusRealmEntity createDetachedCopy(OrderStatusRealmEntity realmObject,
      HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    OrderStatusRealmEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new OrderStatusRealmEntity();
      // Registered at depth 0 before the fields are filled, so any later lookup of the same source
      // finds this copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      if (cachedObject.minDepth <= 0) {
        return (OrderStatusRealmEntity) cachedObject.object;
      }
      unmanagedObject = (OrderStatusRealmEntity) cachedObject.object;
      cachedObject.minDepth = 0;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$statusId(realmObject.realmGet$statusId());
    unmanagedObject.realmSet$statusType(realmObject.realmGet$statusType());
    unmanagedObject.realmSet$isDefault(realmObject.realmGet$isDefault());
    unmanagedObject.realmSet$isEnabled(realmObject.realmGet$isEnabled());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    // A new dictionary is set first and the managed entries are copied into it, so the copy does
    // not share the managed map.
    unmanagedObject.realmSet$nameTranslated(new RealmDictionary<String>());
    Iterator<Map.Entry<String, String>> it = realmObject.realmGet$nameTranslated().entrySet().iterator();
    while(it.hasNext()) {
      Map.Entry<String, String> entry = it.next();
      unmanagedObject.realmGet$nameTranslated().put(entry.getKey(), entry.getValue());
    }
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("OrderStatusRealmEntity = proxy[");
    stringBuilder.append("{statusId:");
    stringBuilder.append(realmGet$statusId() != null ? realmGet$statusId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{statusType:");
    stringBuilder.append(realmGet$statusType() != null ? realmGet$statusType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDefault:");
    stringBuilder.append(realmGet$isDefault());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isEnabled:");
    stringBuilder.append(realmGet$isEnabled());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nameTranslated:");
    stringBuilder.append("RealmDictionary<String>");
    stringBuilder.append("[").append(realmGet$nameTranslated().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    l6_2 aOrderStatusRealmEntity = (l6_2)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aOrderStatusRealmEntity.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.q() != otherRealm.q()) {
      return false;
    }
    OsSharedRealm.VersionID sharedRealmVersion = realm.sharedRealm.getVersionID();
    OsSharedRealm.VersionID otherVersion = otherRealm.sharedRealm.getVersionID();
    if (!sharedRealmVersion.equals(otherVersion)) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aOrderStatusRealmEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.getRow$realm().getObjectKey() != aOrderStatusRealmEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Holds one column key per persisted field, looked up by field name from the
   * "OrderStatusRealmEntity" schema when constructed.
   */
  public static final class a_2 extends io.realm.internal.ColumnInfo {
    public long statusIdIndex;
    public long statusTypeIndex;
    public long isDefaultIndex;
    public long isEnabledIndex;
    public long nameIndex;
    public long nameTranslatedIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(ROOTNODE_FLATTENED_SPEC_SIZE, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderStatusRealmEntity");
      this.statusIdIndex = addColumnDetails("statusId", "statusId", objectSchemaInfo);
      this.statusTypeIndex = addColumnDetails("statusType", "statusType", objectSchemaInfo);
      this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
      this.isEnabledIndex = addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.nameTranslatedIndex = addColumnDetails("nameTranslated", "nameTranslated", objectSchemaInfo);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.statusIdIndex = src.statusIdIndex;
      dst.statusTypeIndex = src.statusTypeIndex;
      dst.isDefaultIndex = src.isDefaultIndex;
      dst.isEnabledIndex = src.isEnabledIndex;
      dst.nameIndex = src.nameIndex;
      dst.nameTranslatedIndex = src.nameTranslatedIndex;
    }
  }
}
