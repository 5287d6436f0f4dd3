/*
 * Wraps one row of the Realm table "ProductAttributeRealmEntity" as a ProductAttribute, so each
 * getter and setter reads or writes a column of that row through proxyState instead of a Java
 * field. The column keys live in the nested a_2 column-info object, filled by name from the
 * schema, and the static schema block declares the eight properties that table is expected to
 * have. Static helpers move data in both directions: copyOrUpdate, insert and insertOrUpdate write
 * plain objects into a Realm, and createDetachedCopy reads a managed one back into a plain
 * ProductAttribute. realm$injectObjectContext must bind columnInfo and proxyState from the
 * thread's object context before any accessor runs, which is why copyOrUpdate sets that context
 * just before constructing the proxy.
 */
package io.realm;

import app.model.ProductAttribute;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsMap;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class r6_2 extends ProductAttribute
    implements RealmObjectProxy {

    /**
     * Holds the schema built once in the static block: eight properties, in the same order as the
     * key fields of a_2, with both map properties declared as STRING_TO_STRING_MAP.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Returns at once if proxyState is already set, so a second call never rebinds the proxy to
     * another row. Otherwise it copies the realm, row, default-value flag and excluded field names
     * from the thread-local BaseRealm.objectContext, so that context must have been set on this
     * same thread beforehand.
     */
    @Override
    
    public void realm$injectObjectContext() {if (this.proxyState != null) {return;}BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();this.columnInfo = (r6_2.a_2)context.getColumnInfo();this.proxyState = new ProxyState<ProductAttribute>(this);this.proxyState.setRealm$realm(context.getRealm());this.proxyState.setRow$realm(context.getRow());this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());this.proxyState.setExcludeFields$realm(context.getExcludeFields());

    }

    /**
     * Each getter first checks that the owning realm is still valid, then reads the column by the
     * key stored in columnInfo, so a proxy whose columnInfo was never injected cannot read
     * anything.
     */
    @Override
    
    public long getAttributeId2() {this.proxyState.getRealm$realm().checkIfValid();return this.proxyState.getRow$realm().getLong(this.columnInfo.attributeIdIndex);
    }

    /**
     * Two paths: while the proxy is under construction, the value is written through the table by
     * object key only if default values are accepted, and is otherwise dropped. After
     * construction, the realm is checked and the value goes straight into the row.
     */
    @Override
    
    public void setAttributeId2(long value) {if (this.proxyState.isUnderConstruction()) {if (!this.proxyState.getAcceptDefaultValue$realm()) {return;}Row row$realm = this.proxyState.getRow$realm();row$realm.getTable().I(this.columnInfo.attributeIdIndex, row$realm.getObjectKey(), value);return;}this.proxyState.getRealm$realm().checkIfValid();this.proxyState.getRow$realm().setLong(this.columnInfo.attributeIdIndex, value);
    }

    @Override
    
    public String realmGet$name() {this.proxyState.getRealm$realm().checkIfValid();return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
    }

    /**
     * Wraps the native map only on the first call and keeps the wrapper in nameTranslatedCache, so
     * later calls return the same RealmDictionary instance. Nothing in this class ever resets that
     * cache.
     */
    @Override
    
    public RealmDictionary<String> realmGet$nameTranslated() {this.proxyState.getRealm$realm().checkIfValid();if (this.nameTranslatedCache != null) {return this.nameTranslatedCache;}OsMap osmap = this.proxyState.getRow$realm().getValueMap(this.columnInfo.nameTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);this.nameTranslatedCache = new RealmDictionary<>(this.proxyState.getRealm$realm(), osmap);return this.nameTranslatedCache;
    }

    /**
     * Null is rejected with IllegalArgumentException on both the construction path and the normal
     * path, and the check always comes before any write, so a failed call leaves the column
     * unchanged.
     */
    @Override
    
    public void realmSet$name(String value) {if (this.proxyState.isUnderConstruction()) {if (!this.proxyState.getAcceptDefaultValue$realm()) {return;}Row row$realm = this.proxyState.getRow$realm();if (value == null) {throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");}row$realm.getTable().K(value, this.columnInfo.nameIndex, row$realm.getObjectKey());return;}this.proxyState.getRealm$realm().checkIfValid();if (value == null) {throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");}this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, value);
    }

    /**
     * During construction the call also stops if "nameTranslated" is among the excluded fields.
     * Otherwise the stored map is cleared and refilled from value, so it replaces rather than
     * merges: stored {en:"Red"} with value {de:"Rot"} ends as {de:"Rot"} alone. A null value skips
     * the clear and leaves the stored map as it was.
     */
    @Override
    
    public void realmSet$nameTranslated(RealmDictionary<String> value) {if (this.proxyState.isUnderConstruction()) {if (!this.proxyState.getAcceptDefaultValue$realm()) {return;}if (this.proxyState.getExcludeFields$realm().contains("nameTranslated")) {return;}}this.proxyState.getRealm$realm().checkIfValid();OsMap osmap = this.proxyState.getRow$realm().getValueMap(this.columnInfo.nameTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);if (value != null) {osmap.clear();for (Map.Entry<String, String> entry : value.entrySet()) {osmap.k(entry.getKey(), entry.getValue());}}
    }

    @Override
    
    public String getValue3() {this.proxyState.getRealm$realm().checkIfValid();return this.proxyState.getRow$realm().getString(this.columnInfo.valueIndex);
    }

    /**
     * Unlike name, this column takes null. A null value becomes a null cell on both paths, and any
     * other string is stored as given.
     */
    @Override
    
    public void setValue3(String value) {if (this.proxyState.isUnderConstruction()) {if (!this.proxyState.getAcceptDefaultValue$realm()) {return;}Row row$realm = this.proxyState.getRow$realm();if (value == null) {row$realm.getTable().J(this.columnInfo.valueIndex, row$realm.getObjectKey());return;}row$realm.getTable().K(value, this.columnInfo.valueIndex, row$realm.getObjectKey());return;}this.proxyState.getRealm$realm().checkIfValid();if (value == null) {this.proxyState.getRow$realm().setNull(this.columnInfo.valueIndex);} else {this.proxyState.getRow$realm().setString(this.columnInfo.valueIndex, value);}
    }

    /**
     * Same lazy wrapping as the nameTranslated getter, cached separately in valueTranslatedCache
     * so the two maps never share a wrapper.
     */
    @Override
    
    public RealmDictionary<String> getValueTranslated2() {this.proxyState.getRealm$realm().checkIfValid();if (this.valueTranslatedCache != null) {return this.valueTranslatedCache;}OsMap osmap = this.proxyState.getRow$realm().getValueMap(this.columnInfo.valueTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);this.valueTranslatedCache = new RealmDictionary<>(this.proxyState.getRealm$realm(), osmap);return this.valueTranslatedCache;
    }

    /**
     * The excluded-field check uses the literal "valueTranslated", so it only matches if the
     * exclude set holds exactly that property name. The clear-then-copy and null-skip rules are
     * the same as for nameTranslated.
     */
    @Override
    
    public void setValueTranslated2(RealmDictionary<String> value) {if (this.proxyState.isUnderConstruction()) {if (!this.proxyState.getAcceptDefaultValue$realm()) {return;}if (this.proxyState.getExcludeFields$realm().contains("valueTranslated")) {return;}}this.proxyState.getRealm$realm().checkIfValid();OsMap osmap = this.proxyState.getRow$realm().getValueMap(this.columnInfo.valueTranslatedIndex, RealmFieldType.STRING_TO_STRING_MAP);if (value != null) {osmap.clear();for (Map.Entry<String, String> entry : value.entrySet()) {osmap.k(entry.getKey(), entry.getValue());}}
    }

    @Override
    
    public String getType2() {this.proxyState.getRealm$realm().checkIfValid();return this.proxyState.getRow$realm().getString(this.columnInfo.typeIndex);
    }

    /**
     * Same nullable-string pattern as setValue3, writing to the type column instead.
     */
    @Override
    
    public void setType2(String value) {if (this.proxyState.isUnderConstruction()) {if (!this.proxyState.getAcceptDefaultValue$realm()) {return;}Row row$realm = this.proxyState.getRow$realm();if (value == null) {row$realm.getTable().J(this.columnInfo.typeIndex, row$realm.getObjectKey());return;}row$realm.getTable().K(value, this.columnInfo.typeIndex, row$realm.getObjectKey());return;}this.proxyState.getRealm$realm().checkIfValid();if (value == null) {this.proxyState.getRow$realm().setNull(this.columnInfo.typeIndex);} else {this.proxyState.getRow$realm().setString(this.columnInfo.typeIndex, value);}
    }

    @Override
    
    public String getShow2() {this.proxyState.getRealm$realm().checkIfValid();return this.proxyState.getRow$realm().getString(this.columnInfo.showIndex);
    }

    /**
     * Same nullable-string pattern, writing to the show column; null becomes a null cell rather
     * than an empty string.
     */
    @Override
    
    public void setShow2(String value) {if (this.proxyState.isUnderConstruction()) {if (!this.proxyState.getAcceptDefaultValue$realm()) {return;}Row row$realm = this.proxyState.getRow$realm();if (value == null) {row$realm.getTable().J(this.columnInfo.showIndex, row$realm.getObjectKey());return;}row$realm.getTable().K(value, this.columnInfo.showIndex, row$realm.getObjectKey());return;}this.proxyState.getRealm$realm().checkIfValid();if (value == null) {this.proxyState.getRow$realm().setNull(this.columnInfo.showIndex);} else {this.proxyState.getRow$realm().setString(this.columnInfo.showIndex, value);}
    }

    @Override
    
    public String getValueInsensitive() {this.proxyState.getRealm$realm().checkIfValid();return this.proxyState.getRow$realm().getString(this.columnInfo.valueInsensitiveIndex);
    }

    /**
     * The schema flags this column differently from the other strings, but its setter follows
     * exactly the same null-or-string logic as setValue3.
     */
    @Override
    
    public void setValueInsensitive(String value) {if (this.proxyState.isUnderConstruction()) {if (!this.proxyState.getAcceptDefaultValue$realm()) {return;}Row row$realm = this.proxyState.getRow$realm();if (value == null) {row$realm.getTable().J(this.columnInfo.valueInsensitiveIndex, row$realm.getObjectKey());return;}row$realm.getTable().K(value, this.columnInfo.valueInsensitiveIndex, row$realm.getObjectKey());return;}this.proxyState.getRealm$realm().checkIfValid();if (value == null) {this.proxyState.getRow$realm().setNull(this.columnInfo.valueInsensitiveIndex);} else {this.proxyState.getRow$realm().setString(this.columnInfo.valueInsensitiveIndex, value);}
    }

    /**
     * An invalid proxy yields the fixed text "Invalid object" without touching the row. Otherwise
     * each getter runs its own validity check again. Maps appear only by size, e.g. a two-entry
     * nameTranslated prints as "RealmDictionary<String>[2]", and null strings print as "null".
     */
    @Override
    public String toString() {return !RealmObject.isValid(this) ? "Invalid object" : "ProductAttributeRealmEntity = proxy[{attributeId:" + this.getAttributeId2() + "}" + ",{name:" + this.realmGet$name() + "}" + ",{nameTranslated:" + "RealmDictionary<String>[" + this.realmGet$nameTranslated().size() + "]" + "}" + ",{value:" + (this.getValue3() != null ? this.getValue3() : "null") + "}" + ",{valueTranslated:" + "RealmDictionary<String>[" + this.getValueTranslated2().size() + "]" + "}" + ",{type:" + (this.getType2() != null ? this.getType2() : "null") + "}" + ",{show:" + (this.getShow2() != null ? this.getShow2() : "null") + "}" + ",{valueInsensitive:" + (this.getValueInsensitive() != null ? this.getValueInsensitive() : "null") + "}]";
    }

    /**
     * equals reads the other proxy's state through this accessor, and the static helpers use it to
     * reach an object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme. The long key
     * is folded to an int by XOR-ing its two halves, e.g. key 4294967297 (high 1, low 1) folds to
     * 0. Frozen state and version are left out, which stays consistent with equals because equals
     * checks more fields, not fewer.
     */
    @Override
    public int hashCode() {String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same proxy class, so a plain ProductAttribute is never equal to a
        // proxy, even if every field value matches.
        if (getClass() != o.getClass()) return false;
        r6_2 aProductAttribute = (r6_2)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProductAttribute.realmGet$proxyState().getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row compare unequal.
        if (proxyState.getRealm$realm().isFrozen() != aProductAttribute.realmGet$proxyState().getRealm$realm().isFrozen()) return false;
        // Snapshots at different versions of the same row also compare unequal, because the shared
        // realms' version IDs must match.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aProductAttribute.realmGet$proxyState().getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductAttribute.realmGet$proxyState().getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Identity finally rests on the row's object key within the same table; field values are
        // never compared.
        if (proxyState.getRow$realm().getObjectKey() != aProductAttribute.realmGet$proxyState().getRow$realm().getObjectKey()) return false;

        return true;
    }
    
    
    static {OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductAttributeRealmEntity", 8);builder.c("attributeId", RealmFieldType.INTEGER, false, false, true);builder.c("name", RealmFieldType.STRING, false, false, true);builder.b("nameTranslated", RealmFieldType.STRING_TO_STRING_MAP);builder.c("value", RealmFieldType.STRING, false, false, false);builder.b("valueTranslated", RealmFieldType.STRING_TO_STRING_MAP);builder.c("type", RealmFieldType.STRING, false, false, false);builder.c("show", RealmFieldType.STRING, false, false, false);builder.c("valueInsensitive", RealmFieldType.STRING, false, true, false);expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Builds a plain ProductAttribute from a managed one. The cache maps each source to its copy
     * and the shallowest depth it was made at. If the source is cached at a depth no greater than
     * currentDepth, the cached copy is returned as is. Otherwise the cached instance is reused and
     * refilled, e.g. cached at depth 2 and called at depth 1, minDepth becomes 1 and all fields
     * are copied again. A null source returns null.
     */
    public static ProductAttribute createDetachedCopy(ProductAttribute realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductAttribute unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductAttribute();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductAttribute)cachedObject.object;
            }
            unmanagedObject = (ProductAttribute) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setAttributeId2(realmObject.getAttributeId2());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // Each map gets a fresh RealmDictionary filled entry by entry from the source map, so the
        // copy holds its own dictionary instance instead of the managed one.
        unmanagedObject.realmSet$nameTranslated(new RealmDictionary<String>());
        Set<Map.Entry<String, String>> nameTranslatedEntrySet = realmObject.realmGet$nameTranslated().entrySet();
        for (Map.Entry<String, String> entry : nameTranslatedEntrySet) {
            unmanagedObject.realmGet$nameTranslated().put(entry.getKey(), entry.getValue());
        }
        unmanagedObject.setValue3(realmObject.getValue3());
        unmanagedObject.setValueTranslated2(new RealmDictionary<String>());
        Set<Map.Entry<String, String>> valueTranslatedEntrySet = realmObject.getValueTranslated2().entrySet();
        for (Map.Entry<String, String> entry : valueTranslatedEntrySet) {
            unmanagedObject.getValueTranslated2().put(entry.getKey(), entry.getValue());
        }
        unmanagedObject.setType2(realmObject.getType2());
        unmanagedObject.setShow2(realmObject.getShow2());
        unmanagedObject.setValueInsensitive(realmObject.getValueInsensitive());

        return unmanagedObject;
    }

    /**
     * If the object is an unfrozen proxy with a realm, another thread's realm causes
     * IllegalArgumentException, and the same realm path returns the object unchanged. Otherwise a
     * cached result is reused. Failing both, a new row is built with all eight columns. The thread
     * context is then set so the new r6_2 can bind to that row, and cleared right after, so the
     * context does not stay stale on this thread. The new proxy is cached under the source object.
     */
    public static ProductAttribute copyOrUpdate(Realm realm, r6_2.a_2 columnInfo, ProductAttribute object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {if (object instanceof RealmObjectProxy) {RealmObjectProxy proxy = (RealmObjectProxy)object;if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();if (otherRealm.threadId != realm.threadId) {throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");}if (otherRealm.getPath().equals(realm.getPath())) {return object;}}}BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();RealmObjectProxy cachedRealmObject = cache.get(object);if (cachedRealmObject != null) {return (ProductAttribute)cachedRealmObject;} else {ProductAttribute obj = null;cachedRealmObject = cache.get(object);if (cachedRealmObject != null) {obj = (ProductAttribute)cachedRealmObject;return obj;} else {Table table = realm.getTable(ProductAttribute.class);OsObjectBuilder builder = new OsObjectBuilder(table, flags);builder.addInteger(columnInfo.attributeIdIndex, object.getAttributeId2());builder.addString(columnInfo.nameIndex, object.realmGet$name());builder.C(columnInfo.nameTranslatedIndex, object.realmGet$nameTranslated());builder.addString(columnInfo.valueIndex, object.getValue3());builder.C(columnInfo.valueTranslatedIndex, object.getValueTranslated2());builder.addString(columnInfo.typeIndex, object.getType2());builder.addString(columnInfo.showIndex, object.getShow2());builder.addString(columnInfo.valueInsensitiveIndex, object.getValueInsensitive());UncheckedRow row = builder.createNewObject();localContext.set(realm, row, realm.getSchema().getColumnInfo(ProductAttribute.class), false, Collections.emptyList());obj = new r6_2();localContext.clear();cache.put(object, (RealmObjectProxy)obj);return obj;}}}

    /**
     * An unfrozen proxy already in this realm just returns its existing object key. Otherwise a
     * row is created and cached before any field is written. The long is always set, but null
     * strings are skipped entirely, leaving those cells at whatever the new row starts with.
     * Non-null maps are copied entry by entry into the row's native map.
     */
    public static long insert(Realm realm, ProductAttribute object, HashMap<RealmModel, Long> cache) {if (object instanceof RealmObjectProxy) {RealmObjectProxy proxy = (RealmObjectProxy)object;if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {return proxy.realmGet$proxyState().getRow$realm().getObjectKey();}}Table table = realm.getTable(ProductAttribute.class);long tableNativePtr = table.getNativePtr();r6_2.a_2 columnInfo = (r6_2.a_2)realm.getSchema().getColumnInfo(ProductAttribute.class);long rowIndex = OsObject.createRow(table);cache.put(object, rowIndex);Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdIndex, rowIndex, object.getAttributeId2(), false);String realmGetterResult = object.realmGet$name();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterResult, false);}RealmMap<String, String> mapMapResult = object.realmGet$nameTranslated();if (mapMapResult != null) {OsMap osMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.nameTranslatedIndex);for (Map.Entry<String, String> entry : mapMapResult.entrySet()) {osMap.k(entry.getKey(), entry.getValue());}}realmGetterResult = object.getValue3();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGetterResult, false);}mapMapResult = object.getValueTranslated2();if (mapMapResult != null) {OsMap osMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.valueTranslatedIndex);for (Map.Entry<String, String> entry : mapMapResult.entrySet()) {osMap.k(entry.getKey(), entry.getValue());}}realmGetterResult = object.getType2();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterResult, false);}realmGetterResult = object.getShow2();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.showIndex, rowIndex, realmGetterResult, false);}realmGetterResult = object.getValueInsensitive();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.valueInsensitiveIndex, rowIndex, realmGetterResult, false);}return rowIndex;}
    /**
     * Follows the same steps as insert, except that every null string is written explicitly with
     * nativeSetNull instead of being skipped. The key of the row written is returned.
     */
    public static long insertOrUpdate(Realm realm, ProductAttribute object, HashMap<RealmModel, Long> cache) {if (object instanceof RealmObjectProxy) {RealmObjectProxy proxy = (RealmObjectProxy)object;if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {return proxy.realmGet$proxyState().getRow$realm().getObjectKey();}}Table table = realm.getTable(ProductAttribute.class);long tableNativePtr = table.getNativePtr();r6_2.a_2 columnInfo = (r6_2.a_2)realm.getSchema().getColumnInfo(ProductAttribute.class);long rowIndex = OsObject.createRow(table);cache.put(object, rowIndex);Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdIndex, rowIndex, object.getAttributeId2(), false);String realmGetterResult = object.realmGet$name();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);}RealmMap<String, String> mapMapResult = object.realmGet$nameTranslated();if (mapMapResult != null) {OsMap osMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.nameTranslatedIndex);for (Map.Entry<String, String> entry : mapMapResult.entrySet()) {osMap.k(entry.getKey(), entry.getValue());}}realmGetterResult = object.getValue3();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);}mapMapResult = object.getValueTranslated2();if (mapMapResult != null) {OsMap osMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.valueTranslatedIndex);for (Map.Entry<String, String> entry : mapMapResult.entrySet()) {osMap.k(entry.getKey(), entry.getValue());}}realmGetterResult = object.getType2();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);}realmGetterResult = object.getShow2();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.showIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.showIndex, rowIndex, false);}realmGetterResult = object.getValueInsensitive();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.valueInsensitiveIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.valueInsensitiveIndex, rowIndex, false);}return rowIndex;}
    /**
     * Looks up the table, native pointer and column info once and reuses them for every object.
     * Objects already in the cache are skipped, so one that appears twice in the iterator is
     * written once. Unfrozen proxies of this realm are cached under their existing key, and every
     * other object gets a new row written with the same null handling as the single-object
     * version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {Table table = realm.getTable(ProductAttribute.class);long tableNativePtr = table.getNativePtr();r6_2.a_2 columnInfo = (r6_2.a_2)realm.getSchema().getColumnInfo(ProductAttribute.class);while (objects.hasNext()) {ProductAttribute object = (ProductAttribute)objects.next();if (cache.containsKey(object)) {continue;}if (object instanceof RealmObjectProxy) {RealmObjectProxy proxy = (RealmObjectProxy)object;if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());continue;}}long rowIndex = OsObject.createRow(table);cache.put(object, rowIndex);Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdIndex, rowIndex, object.getAttributeId2(), false);String realmGetterResult = object.realmGet$name();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);}RealmMap<String, String> mapMapResult = object.realmGet$nameTranslated();if (mapMapResult != null) {OsMap osMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.nameTranslatedIndex);for (Map.Entry<String, String> entry : mapMapResult.entrySet()) {osMap.k(entry.getKey(), entry.getValue());}}realmGetterResult = object.getValue3();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);}mapMapResult = object.getValueTranslated2();if (mapMapResult != null) {OsMap osMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.valueTranslatedIndex);for (Map.Entry<String, String> entry : mapMapResult.entrySet()) {osMap.k(entry.getKey(), entry.getValue());}}realmGetterResult = object.getType2();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);}realmGetterResult = object.getShow2();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.showIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.showIndex, rowIndex, false);}realmGetterResult = object.getValueInsensitive();if (realmGetterResult != null) {Table.nativeSetString(tableNativePtr, columnInfo.valueInsensitiveIndex, rowIndex, realmGetterResult, false);} else {Table.nativeSetNull(tableNativePtr, columnInfo.valueInsensitiveIndex, rowIndex, false);}}}
    /**
     * Holds the column key for each of the eight properties; accessors and static helpers index
     * rows with these keys, not with positions.
     */
    public static final class a_2 extends ColumnInfo {
        public long attributeIdIndex;
        public long nameIndex;
        public long nameTranslatedIndex;
        public long valueIndex;
        public long valueTranslatedIndex;
        public long typeIndex;
        public long showIndex;
        public long valueInsensitiveIndex;

        /**
         * Declares eight columns to the base class, then looks up each key by property name in the
         * "ProductAttributeRealmEntity" schema. Both name arguments are the same string because
         * each property name matches its column name.
         */
        public a_2(OsSchemaInfo schemaInfo) {super(8, true);OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductAttributeRealmEntity");this.attributeIdIndex = this.addColumnDetails("attributeId", "attributeId", objectSchemaInfo);this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);this.nameTranslatedIndex = this.addColumnDetails("nameTranslated", "nameTranslated", objectSchemaInfo);this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);this.valueTranslatedIndex = this.addColumnDetails("valueTranslated", "valueTranslated", objectSchemaInfo);this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);this.showIndex = this.addColumnDetails("show", "show", objectSchemaInfo);this.valueInsensitiveIndex = this.addColumnDetails("valueInsensitive", "valueInsensitive", objectSchemaInfo);}

        /**
         * Overwrites every key in dst with the one from src. Both arguments must be a_2 instances,
         * or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {r6_2.a_2 src = (r6_2.a_2)rawSrc;r6_2.a_2 dst = (r6_2.a_2)rawDst;dst.attributeIdIndex = src.attributeIdIndex;dst.nameIndex = src.nameIndex;dst.nameTranslatedIndex = src.nameTranslatedIndex;dst.valueIndex = src.valueIndex;dst.valueTranslatedIndex = src.valueTranslatedIndex;dst.typeIndex = src.typeIndex;dst.showIndex = src.showIndex;dst.valueInsensitiveIndex = src.valueInsensitiveIndex;}
    }
    
    /**
     * Assigned only by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    public r6_2.a_2 columnInfo;
    public ProxyState<ProductAttribute> proxyState;
    /**
     * Stays null until the first call to realmGet$nameTranslated.
     */
    public RealmDictionary<String> nameTranslatedCache;
    /**
     * Stays null until the first call to getValueTranslated2.
     */
    public RealmDictionary<String> valueTranslatedCache;


    /**
     * Ending construction changes how the setters behave: afterwards they skip the table-level
     * branch and write through the row after checking the realm.
     */
    public r6_2() {proxyState.setConstructionFinished();
    }
}
